/*
 * Media helpers for video composition: choosing an output frame size from the inputs or the
 * screen, detecting videos by extension, re-encoding GIFs as PNG, checking image readability and
 * naming output files. getMediaSize either crops the screen size to an aspect ratio via
 * adjustToRatio, or reads every input's header for the largest width and height and caps the
 * longer side at 1920. convertImagesToPng relies on convertToPng and writes PNGs beside the source
 * files.
 */
package com.fennoza.chat.model.ts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import app.util2.FileUtils2
import core.AppContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

object VCUtils {


    /**
     * Shrinks one side so the box matches the width:height ratio, never enlarging either side; a
     * null, malformed or non-numeric ratio falls back to 9:16. E.g. 1080x2400 with 9:16 (0.5625):
     * 0.45 is not wider, so width stays and height becomes 1080/0.5625 = 1920; 1920x1080 keeps its
     * height and gets width (1080*0.5625).toInt() = 607.
     */
    fun adjustToRatio(width: Int, height: Int, ratio: String? = "9:16"): Pair<Int, Int> {
        //9:16  3:4
        val ratioValue = ratio?.split(":").takeIf { it?.size == 2 }?.let {
            runCatching { it[0].toDouble() / it[1].toDouble() }.getOrNull()
        } ?: (9.0 / 16.0)
        val currentRatio = width.toDouble() / height.toDouble()
        return if (currentRatio > ratioValue) {
            Pair((height * ratioValue).toInt(), height)
        } else {
            Pair(width, (width / ratioValue).toInt())
        }
    }


    /**
     * 文件是否是视频
     */
    fun isVideo(filePath: String): Boolean {
        val videoExtensions = listOf(
            ".mp4", ".avi", ".mov", ".wmv", ".flv", ".mkv",
            ".webm", ".ogg", ".3gp", ".m4v"
        )
        // Matching is by file name only and case-insensitive, so "clip.MP4" counts and the content
        // is never inspected.
        return videoExtensions.any { filePath.lowercase().endsWith(it) }
    }

    /**
     * 将图片转换为PNG
     */
    fun convertToPng(inputPath: String, outputPath: String): Boolean {
        return try {
            // A file that cannot be decoded gives a null bitmap, so nothing is written and false
            // is returned.
            val bitmap = BitmapFactory.decodeFile(inputPath)
            if (bitmap != null) {
                val outputStream = FileOutputStream(outputPath)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
                bitmap.recycle()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 将所有GIF图片转换为PNG
     */
    fun convertImagesToPng(imagePaths: List<String>): List<String> {
        val pngPaths = mutableListOf<String>()
        imagePaths.forEach { inputPath ->
            if (FileUtils2.isGifFile(inputPath)) {
                // The PNG goes next to the source with the last extension swapped, e.g. /a/b.gif
                // becomes /a/b.png; if conversion fails the original path is kept, so the result
                // has one entry per input in the same order.
                val pngPath = inputPath.substringBeforeLast(".") + ".png"
                if (convertToPng(inputPath, pngPath)) {
                    pngPaths.add(pngPath)
                } else {
                    pngPaths.add(inputPath)
                }
            } else {
                pngPaths.add(inputPath)
            }
        }
        return pngPaths
    }

    /**
     * 获取媒体文件尺寸（保持原始比例）
     * @param mediaList 媒体文件路径列表
     * @param current 是否使用当前设备尺寸
     * @param ratio 指定比例，如 "9:16"
     * @return 最终尺寸，保持原始比例
     */
    fun getMediaSize(mediaList: List<String>,current: Boolean=false,ratio: String? = "9:16"): Pair<Int, Int> {

        // With current set, the media list is ignored and the screen's pixel size is cropped to
        // the ratio.
        if (current) {
            val context = AppContext.MainHandler.getContext()
            val displayMetrics = context.resources.displayMetrics
            val pair= adjustToRatio(width=displayMetrics.widthPixels, height=displayMetrics.heightPixels, ratio=ratio)
            val width=pair.first
            val height=pair.second
            VCLogger.logD("获取当前尺寸: $width x $height")
            return Pair(width, height)
        }

        if (mediaList.isEmpty()) {
            return Pair(1080, 1920)
        }
        // 记录最大宽高
        var maxWidth = 0
        var maxHeight = 0
        // Width and height are maximised independently across files, so a 1080x1920 image plus a
        // 1920x1080 video yield 1920x1920. Missing, unreadable or unknown-type files are logged
        // and skipped without failing the call.
        mediaList.forEach { path ->
            try {
                val file = File(path)
                if (!file.exists()) {
                    VCLogger.logW("文件不存在: $path")
                    return@forEach
                }

                if (isVideo(path)) {
                    // 处理视频文件
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(path)
                        val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                        val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0

                        if (videoWidth > 0 && videoHeight > 0) {
                            maxWidth = maxOf(maxWidth, videoWidth)
                            maxHeight = maxOf(maxHeight, videoHeight)
                            VCLogger.logD("获取视频文件尺寸成功: $path, 尺寸: ${videoWidth} x ${videoHeight}")
                        }
                    } finally {
                        retriever.release()
                    }
                } else if (FileUtils2.isImageFile(path)) {
                    // 处理图片文件
                    val options =
                        BitmapFactory.Options().apply {
                            // Bounds-only decoding fills outWidth/outHeight from the header
                            // without loading pixels.
                            inJustDecodeBounds = true
                        }
                    BitmapFactory.decodeFile(path, options)
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        maxWidth = maxOf(maxWidth, options.outWidth)
                        maxHeight = maxOf(maxHeight, options.outHeight)
                        VCLogger.logD("获取图片文件尺寸成功: $path, 尺寸: ${options.outWidth} x ${options.outHeight}")
                    }
                } else {
                    VCLogger.logW("未知文件类型: $path")
                }
            } catch (e: Exception) {
                VCLogger.logW("获取媒体文件尺寸失败: $path, 错误: ${e.message}")
            }
        }

        // 如果没有获取到任何尺寸，返回默认值
        if (maxWidth == 0 || maxHeight == 0) {
            VCLogger.logW("未能获取任何媒体尺寸，使用默认尺寸: 1080 x 1920")
            return Pair(1080, 1920)
        }

        // 限制最大尺寸（比如不要超过1920）
        val maxDimension = 1920
        // Only the longer side is set to 1920 and the other is scaled by the aspect ratio, e.g.
        // 3840x2160 (ratio 1.78) becomes 1920x1080; a square over 1920 takes the height branch and
        // becomes 1920x1920.
        if (maxWidth > maxDimension || maxHeight > maxDimension) {
            val ratio = maxWidth.toDouble() / maxHeight.toDouble()
            if (ratio > 1) {
                // 宽屏，以宽度为基准限制
                maxWidth = maxDimension
                maxHeight = (maxDimension / ratio).toInt()
            } else {
                // 高屏，以高度为基准限制
                maxHeight = maxDimension
                maxWidth = (maxDimension * ratio).toInt()
            }
        }


        // 常见的高清比例
        val commonRatios =
            listOf(
                Pair(1080, 1920), // 9:16 竖屏
                Pair(720, 1280), // 9:16 竖屏小
                Pair(1080, 1080), // 1:1 正方形
                Pair(640, 640),
                Pair(1280, 720), // 16:9 横屏
                Pair(1920, 1080),
            )

        // 计算原始图片的比例
        val originalRatio = maxWidth.toDouble() / maxHeight.toDouble()

        // 找到最接近的常见比例（按比例差异）
        val closestRatio = commonRatios.minByOrNull { ratio ->
            val commonRatioValue = ratio.first.toDouble() / ratio.second.toDouble()
            // 计算比例差异 + 尺寸差异权重
            abs(commonRatioValue - originalRatio) + (abs(ratio.first - maxWidth) + abs(ratio.second - maxHeight)) / 1000.0
        } ?: Pair(1080, 1920)

        VCLogger.logD("最终使用尺寸: ${closestRatio.first} x ${closestRatio.second}  (${closestRatio.first.toDouble() / closestRatio.second})")
        return Pair(maxWidth, maxHeight) // 返回计算后的尺寸
    }

    fun getVideoFile(encode: String?=null): File {
        // Names the file yim_<current milliseconds>.mp4 in the qx_videos files subdirectory
        // without creating it; calls within the same millisecond return the same path.
        val savePath = File(FileUtils2.getFilesSubDir("qx_videos"), "yim_${System.currentTimeMillis()}.mp4")
        return savePath
    }


    fun isValidImageFile(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) return false

        try {
            // Only the header is read; a path that decodes to a positive size counts as valid,
            // anything else, including an exception, gives false.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)
            return options.outWidth > 0 && options.outHeight > 0
        } catch (e: Exception) {
            return false
        }
    }

}
