/*
 * Downloads a video by URL into a cache directory and then registers the finished file with the
 * system media store and scanner. The file name is the URL's MD5 plus its extension.
 * downloadingVideos records URLs whose download is under way, which blocks repeat requests. A URL
 * is added before the download starts and removed on failure or completion. Every progress status
 * is passed on to the caller's listener. Two small service calls also record video state and
 * download counts.
 */
package app.chat7

import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.base.StringProvider
import app.core.ServiceLocator
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import go.Md5Util
import com.fennoza.chat.R
import download.DownloadListener
import download.DownloadStatus
import download.Downloader
import core.AppContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class VideoDownloadRepo : StringProvider() {

    /**
     * A URL is added only after the contains check fails, so it is listed at most once while its
     * download runs.
     */
    private val downloadingVideos: MutableList<String> by lazy { mutableListOf() }

    /**
     * paramLong is in milliseconds. DATE_TAKEN keeps it as is, while DATE_MODIFIED and DATE_ADDED
     * get seconds, so 5000 becomes 5.
     */
    fun createVideoValues(paramFile: File, paramLong: Long): ContentValues {
        val localContentValues = ContentValues()
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.name)
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.name)
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*")
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong)
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong / 1000)
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong / 1000)
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.absolutePath)
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length())
        val absolutePath = paramFile.absolutePath
        localContentValues.put(MediaStore.Video.Media.DURATION, FileUtils2.getVideoDuration(absolutePath))
        return localContentValues
    }

    fun markVideoState(fileId: Long): Single<Any> {
        // Returns the service Single unchanged, always passing true with the file id.
        return ServiceLocator.getLoginService().createRecord(fileId, true)
    }

    /*下载视频*/
    fun downloadVideo(videoUrl: String, listener: DownloadListener) {
        // A repeat request shows a toast and returns without calling the listener.
        if (downloadingVideos.contains(videoUrl)) {
            ErrorToast.showErrorToast(getString(R.string.m_loading_video))
            return
        }
        val md5 = Md5Util.getStringMd5(videoUrl)
        val extension = FileUtils2.getFileExtension(videoUrl)
        // The same URL always maps to the same file name, which is what makes the cache check
        // below work.
        val fileName = "$md5$extension"
        val videoFile = File(FileUtils2.getVideoCacheDir(), fileName)
        // With a non-empty cached file, the listener gets one status of 100 out of 100 with the
        // path, and nothing is downloaded.
        if (FileUtils2.isNonEmpty(videoFile)) {
            // 如果文件已存在，提供文件路径
            val status = DownloadStatus()
            status.totalSize = 100
            status.downloadedSize = 100
            status.filePath = videoFile.absolutePath
            listener.onProgress(status)
            downloadingVideos.remove(videoUrl)
        } else {
            // Listed before the download starts, so a second call during the download is rejected.
            downloadingVideos.add(videoUrl)
            Downloader.instance.download(videoUrl, fileName, FileUtils2.getVideoCacheDir(), object : DownloadListener {
                override fun onProgress(status: DownloadStatus) {
                    when {
                        status.isFailed -> {
                            // Removing the URL on failure lets the same URL be requested again.
                            downloadingVideos.remove(videoUrl)
                            DebugLog.debug("downloadVideoFile fail")
                        }
                        status.isComplete -> {
                            downloadingVideos.remove(videoUrl)
                            DebugLog.debug("downloadVideoFile success")
                            try {
                                val file = File(status.filePath)
                                val insetValues = createVideoValues(file, System.currentTimeMillis())
                                // The row is added to the external video collection, with the
                                // current time as all three dates.
                                AppContext.getApp().contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insetValues)
                                // 最后通知图库更新
                                AppContext.getApp().sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(File(file.path))
                                    )
                                )
                                // A scan is requested in addition to the broadcast above.
                                MediaScannerConnection.scanFile(AppContext.getApp(), arrayOf(file.absolutePath), arrayOf("video/*"), null)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                        else -> {
                            DebugLog.debug("downloadVideoFile ing...")
                        }
                    }
                    // Every status, failed and complete included, is forwarded after the local
                    // handling.
                    listener.onProgress(status)
                }
            })
        }
    }

    /**
     * Fire-and-forget: the request runs on the io scheduler and the result is handled on the main
     * thread. A success is ignored, and any error or missing result goes to
     * ErrorToast.extractErrorMessage.
     */
    fun loadVideos(vararg ids: Long) {
        ServiceLocator.getMessageService().recordFileDownloadTimes(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { task, e ->
                when {
                    null != task && null == e -> {
                    }
                    else -> {
                        ErrorToast.extractErrorMessage(e)
                    }
                }
            }
    }
}
