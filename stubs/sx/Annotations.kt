// Stand-in: renamed names of androidx.annotation.NonNull and Nullable (markers), handed on.
package sx

typealias NonNull = androidx.annotation.NonNull
typealias Nullable = androidx.annotation.Nullable
