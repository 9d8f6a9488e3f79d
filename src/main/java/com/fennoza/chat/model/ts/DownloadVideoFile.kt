/*
 * Downloads one URL through a DownloadBuilder into the qx_videos directory and returns the local
 * path, swapping in a PNG copy when the download is a valid image. Any exception is logged, shown
 * as an error toast and turned into a null result.
 */
package com.fennoza.chat.model.ts

import com.fennoza.mall.lib.ud.DownloadBuilder
import app.download.fetchFilePaths
import app.util2.ErrorToast

/**
 * 下载视频文件.
 *
 * @property url 文件的URL.
 */
internal class DownloadVideoFile(private val url: String) {

    /**
     * 下载文件.
     *
     * @return 下载后的文件路径，如果下载失败则返回null.
     */
    suspend operator fun invoke(): String? {
        VCLogger.logD("开始下载文件: $url")
        try {
            val downloadBuilder: DownloadBuilder = DownloadBuilder().apply {
                addUrls(url) // 传入需要下载的url
                withRename(false)
                withCache(true)
                withInsert(false)
                withDirName("qx_videos")
                // This callback only logs; the returned path still comes from fetchFilePaths.
                withFailureCallback {
                    VCLogger.logE("文件下载失败: $url -> $it")
                }
            }
            val filesFromUrl = fetchFilePaths(downloadBuilder)
            // Only the first fetched path is used.
            val filePath = filesFromUrl.firstOrNull()
            val finalPath = if (VCUtils.isValidImageFile(filePath).not()) {
                filePath
            } else {
                // Conversion runs over every fetched file, but only its first output is kept.
                val convertedFiles = VCUtils.convertImagesToPng(filesFromUrl)
                val pngPath = convertedFiles.firstOrNull()
                // When conversion yields nothing, the original downloaded path is returned rather
                // than failing.
                if (pngPath == null) {
                    VCLogger.logE("转换图片为png失败: $url")
                    filePath
                } else {
                    VCLogger.logD("转换图片为png: $pngPath")
                    pngPath
                }
            }
            VCLogger.logI("文件下载成功: $url -> $finalPath")
            return finalPath
        } catch (e: Exception) {
            VCLogger.logE("下载文件失败: $url -> ${e.message}")
            ErrorToast.showErrorToast("下载文件失败: $url -> ${e.message}")
            return null
        }
    }
}
