/*
 * Holds an image URL with integer height and width values.
 */
package app.model

/**
 * 图片信息
 */
data class ImageInfo2(
    val hight: Int,
    val url: String,
    val width: Int
) {
    override fun toString(): String {
        return "Img(hight=$hight, url=$url, width=$width)"
    }
}
