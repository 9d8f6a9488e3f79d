/*
 * Serializable attendance-group settings whose integer flags count as enabled only when equal to
 * 1.
 */
package app.model

import java.io.Serializable

data class AttendanceGroup(
    val id: Int,
    val name: String,
    val is_field_clock: Int,
    val is_location: Int,
    val is_wifi: Int,
    val is_working: Int,
    val up_work_auto_clock_in:Int,
    val down_work_auto_clock_in:Int,
    val attendance_group_to_locations: List<AttendanceGroupToLocation>? = null,
    val attendance_group_to_wifi : List<AttendanceWifi>? = null
) : Serializable {

    /**
     * So 0 or 2 both disable field clock-in.
     */
    fun isAllowOutSide() = is_field_clock == 1
    fun isAllowWifi() = is_wifi == 1

    fun isNeedLocation() = is_location == 1
}
