/*
 * Support message part: a required type, with optional text, image url and mime type.
 */
package app.model

data class TechSupportPart(
    val type: String,
    val text: String? = null,
    val image_url: String? = null,
    val mime_type: String? = null
)
