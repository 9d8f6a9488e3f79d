/*
 * Holds a compliance promise, its review result and nested transfer task; each field defaults to
 * 0L or null, so any subset may be given.
 */
package app.model

data class CompliancePromiseBean(
    val id : Long = 0L,
    val code : String? = null,
    val promised_time : Long = 0L,
    val video_url : String? = null,
    val transfer_task_id : Long = 0L,
    val status : String? = null,
    val reviewed_time : Long = 0L,
    val passed_time : Long = 0L,
    val reviewed_decision : String? = null,
    val reviewed_reason : String? = null,
    val reviewed_sem_coverage : String? = null,
    val employee_id : String? = null,
    val created_at : String? = null,
    val updated_at : String? = null,
    val transfer_task : ComplianceTransferTask? = null,
)
