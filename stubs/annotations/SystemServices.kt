// Stand-in: renamed androidx.annotation.Keep (the app's parcelable location models carry it), handed on to the real annotation.
package annotations

typealias SystemServices = androidx.annotation.Keep
