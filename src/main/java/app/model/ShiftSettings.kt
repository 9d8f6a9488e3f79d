/*
 * Holds one shift's attendance rules: thresholds for lateness and early leaving, plus clock-in,
 * clock-out and break times stored as Long time stamps.
 */
package app.model

import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can go through Java object serialization; every
 * property is an Int or Long, so all of them serialize without extra work.
 */
data class ShiftSettings(
    /** id */
    val id: Int,
    /** 迟到多长时间算旷工 */
    val late_work: Int,
    /** 早退多长时间算旷工 */
    val early_work: Int,
    /** 迟到多长时间算 严重迟到 */
    val severely_late: Int,
    /** 上班打卡时间 时间戳 19:00 */
    val office_attendance_time: Long,
    /** 下班打卡时间 时间戳 19:00 */
    val closing_attendance_time: Long,
    /** 开始休息 */
    val start_break_attendance_time: Long,
    /** 结束休息 */
    val end_break_attendance_time: Long,
) : Serializable {
    /**
     * The printed label is Shifts rather than the class name.
     */
    override fun toString(): String {
        return "Shifts(id=$id, late_work=$late_work, early_work=$early_work, severely_late=$severely_late," +
            " office_attendance_time=$office_attendance_time, closing_attendance_time=$closing_attendance_time," +
            " start_break_attendance_time=$start_break_attendance_time, end_break_attendance_time=$end_break_attendance_time)"
    }
}
