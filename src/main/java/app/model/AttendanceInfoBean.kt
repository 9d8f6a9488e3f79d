/*
 * Holds one employee's attendance snapshot (group, records, leave, outside work, shifts) plus
 * punch-type and punch-method constants; Serializable lets it be stored or passed whole.
 */
package app.model

import java.io.Serializable

data class AttendanceInfoBean(
    val employee: Employee?,
    val attendance_group: AttendanceGroup? = null,
    val attendance_records: List<AttendanceRecord>? = null,
    val vacate_date: VacateDate?,
    val work_outside_data: WorkOutsideData?,
    val key: Key?,
    val shifts: ShiftSettings? = null,
    var cacheTime: Long = 0
) : Serializable {

    /**
     * Punch methods are the string codes "1" and "2", not integers, so compare them as strings.
     */
    companion object {
        // 签到类型 : 上班
        const val punch_type_up_work: String = "上班"

        // 签到类型 : 下班
        const val punch_type_down_work: String = "下班"

        // 签到方式 : GPS定位
        const val punch_location: String = "1"

        // 签到方式 : WIFI
        const val punch_wifi: String = "2"
    }
}
