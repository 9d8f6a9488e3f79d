/*
 * Immutable data record holding one work entry's display, routing, status and timestamp fields.
 */
package app.model

/**
 * Only platform is nullable with a default; every other argument is required.
 */
data class WorkChild(
    val id: Long,
    val name: String,
    val icon: String,
    val route: String,
    val url: String,
    val platform: String? = null,
    val type: Int,
    val status: Int,
    val index: Int,
    val open_external: Int,
    val qrcode :String,
    val path: String,
    val origin_id: String,
    val created_at: Long,
    val updated_at: Long
)
