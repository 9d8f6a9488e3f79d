/*
 * Holds one GIF tab's id, status, type, remark, URL and timestamps.
 */
package app.model

data class GifTab(
    val created_at: Long,
    val id: Int,
    val remark: String,
    val status: Int,
    val type: Int,
    val updated_at: Long,
    val url: String
)
