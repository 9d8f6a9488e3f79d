package app.model

/**
 * PunchInBean
 *
 * @param begin 上班打卡时间
 */
data class PunchInBean(
    val absent: Int,
    val begin: String,
    val begin_address: String,
    val date: String,
    val weekday: Int,
    val end: String,
    val end_address: String,
    val id: Int,
    val late_min: Int,
    val quit_min: Int,
    val staff_id: Int,
    val total_min: Int,
    val unrecord: Int,
    val current_time: Long,
)
