/*
 * Size, pixel dimensions, format and colour model of an image.
 */
package app.model

data class RoomFileImgInfo (
        val size: Long,
        val width: Long,
        val height: Long,
        val format: String?, // 源图格式
        val colorModel: String? // 源图色彩模式
        )
