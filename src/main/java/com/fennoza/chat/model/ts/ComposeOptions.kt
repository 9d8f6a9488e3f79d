/*
 * Holds the settings for one compose job: the media list, per-shot duration, background music and
 * its volume, text overlays, total duration, and layout values such as bottom, font size and
 * ratio.
 */
package com.fennoza.chat.model.ts

/**
 * shotDuration and totalDuration have no defaults, so every caller must pass them.
 */
data class ComposeOptions(
    /**
     * 素材列表
     */
    val media: List<String>? = null,
    /**
     * 每个图片片段的时长
     */
    val shotDuration: Double,
    /**
     * 背景音乐
     */
    val music: String? = null,
    /**
     * 背景音乐音量
     */
    var musicVolume: Float = 1f,
    /**
     * 添加文字
     */
    val texts: List<String>? = null,
    /**
     * 总时长
     */
    val totalDuration: Long,

    var webUrl: String? = null,


    val bottom: Float? = 0f,
    //字体大小
    var fontSize: Float? = 0f,

    //视频尺寸
    var ratio: String? = ""
) {

}
