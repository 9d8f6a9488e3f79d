/*
 * Holds one compliance transfer task record, where every field is a nullable string that defaults
 * to null, and prints all fields by name.
 */
package app.model

data class ComplianceTransferTask(
    val task_key: String? = null,
    val url: String? = null,
    val request_id: String? = null,
    val code: String? = null,
    val message: String? = null,
    val tw_task_id: String? = null,
    val task_status: String? = null,
    val timeout: String? = null,
    val updated_at: String? = null,
    val created_at: String? = null,
    val id: String? = null
){
    /**
     * Replaces the data class's generated toString but labels the output
     * ComplianceTransferTaskBean, so logs show that name rather than the class name.
     */
    override fun toString(): String {
        return "ComplianceTransferTaskBean(task_key=$task_key, url=$url, request_id=$request_id, code=$code, message=$message, tw_task_id=$tw_task_id, task_status=$task_status, timeout=$timeout, updated_at=$updated_at, created_at=$created_at, id=$id)"
    }
}
