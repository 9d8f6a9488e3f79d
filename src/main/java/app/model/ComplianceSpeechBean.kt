package app.model

/**
 * 合规话术
 */
data class ComplianceSpeechBean(
    val status: Int = 0,
    val employee_id: Long = 0,
    val code: String? = null,
    val promised_time: Long = 0,
    val updated_at: String? = null,
    val created_at: String? = null,
    val id: Long = 0,
    val employee_name: String? = null,
    val promised_time_text: String? = null,
    val speech: String? = null
)
