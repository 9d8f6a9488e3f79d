/*
 * Image dimensions and url, each nullable but defaulting to zero or empty.
 */
package app.model

data class ImageInfo(
    val width: Int? =0,
    val height: Int? = 0,
    val url: String? = ""
)
