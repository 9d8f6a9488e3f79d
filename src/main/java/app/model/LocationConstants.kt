/*
 * Two integer location flags, exposed as compile-time constants.
 */
package app.model

class LocationConstants {
    companion object {

        const val DefaultLocation = 1
        const val UnLocation = 0
    }
}
