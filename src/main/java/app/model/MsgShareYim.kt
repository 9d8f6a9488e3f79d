/*
 * Share payload whose fields all default to null, so any subset can be given.
 */
package app.model

data class MsgShareYim(
    val img_url: String? = null,
    val video_url: String? = null,
    val title: String?= null,
    val desc: String?= null,
    val href: String?= null,
    val platform: String?= null
)
