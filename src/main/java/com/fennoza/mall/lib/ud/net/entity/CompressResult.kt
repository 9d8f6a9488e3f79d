package com.fennoza.mall.lib.ud.net.entity

/**
 * 压缩结果
 *
 * @param isGif 是否gif
 * @param path 压缩图片路径
 * @param width 压缩后的实际宽度
 */
data class CompressResult(
    var isGif: Boolean,
    var path: String,
    var width: Int,
    var height: Int
)
