/*
 * Describes the pixel size and MIME type of an image or video as a sealed hierarchy, so callers
 * test the subtype with isImage or isVideo and read width, height and mimeType from either. Only
 * the video subtype adds duration, rotation and rotation-aware display size.
 */
package com.fennoza.chat.model.syvirel.util

import androidx.annotation.Keep

/**
 * 图片或视频尺寸信息
 * 使用密封类设计，通过 isImage() 和 isVideo() 判断类型
 */
@Keep
sealed class MediaSize {
    abstract val width: Int
    abstract val height: Int
    abstract val mimeType: String?

    /**
     * 判断是否为图片
     */
    fun isImage(): Boolean = this is ImageSize

    /**
     * 判断是否为视频
     */
    fun isVideo(): Boolean = this is VideoSize

    /**
     * 图片尺寸信息
     */
    data class ImageSize(
        override val width: Int,
        override val height: Int,
        override val mimeType: String?,
    ) : MediaSize() {
        override fun toString(): String = "Image(width=$width, height=$height, mimeType=$mimeType)"
    }

    /**
     * 视频尺寸信息
     * @param durationMs 视频时长（毫秒）
     * @param rotation 旋转角度
     */
    data class VideoSize(
        override val width: Int,
        override val height: Int,
        val durationMs: Long,
        val rotation: Int,
        override val mimeType: String?,
    ) : MediaSize() {
        /**
         * 获取显示宽度（考虑旋转后）
         */
        fun getDisplayWidth(): Int {
            // A quarter turn swaps the axes: a 1920x1080 video with rotation 90 displays 1080
            // wide. Any other value, including 180 or -90, keeps the stored width.
            return if (rotation == 90 || rotation == 270) height else width
        }

        /**
         * 获取显示高度（考虑旋转后）
         */
        fun getDisplayHeight(): Int {
            return if (rotation == 90 || rotation == 270) width else height
        }

        override fun toString(): String =
            "Video(width=$width, height=$height, durationMs=$durationMs, rotation=$rotation, mimeType=$mimeType)"
    }
}
