/*
 * Integer codes for an attendance result: normal, late, or leaving early.
 */
package app.model

class AttendanceStatus2 {
    companion object {
        const  val Normal = 0
        const val BeLate = 1
        const val LeaveEarly = 2
    }
}
