/*
 * Integer constants for attendance states, held in a companion object and read as
 * AttendanceStatus.Late.
 */
package app.model

class AttendanceStatus {
    companion object {
        /**
         * 正常
         */
        const val Normal = 0

        /**
         * 迟到
         */
        const val Late = 1

        const val OutSize = 2

        const val Un = 3
    }
}
