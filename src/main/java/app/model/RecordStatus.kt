/*
 * Start, Stop and Over map to compile-time integers 1, 2 and 3.
 */
package app.model

class RecordStatus {
    companion object {
        const val Start = 1
        const val Stop = 2
        const val Over = 3
    }
}
