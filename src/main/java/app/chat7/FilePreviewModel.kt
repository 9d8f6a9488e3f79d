/*
 * Runs one chat-file download at a time and keeps the state needed to resume it. downloadingUrl
 * marks the active URL. offsetUrl and downloadedBytes remember how far the last URL got, and that
 * offset is passed to Downloader.resume. cancelled is polled by the downloader through
 * stopDownload. Progress callbacks update the ChatMsgItem and save it on completion, then forward
 * each status to the caller's listener. clearDownloadedFile cancels the download, then deletes the
 * cached file and clears mediaPath on the io scheduler. The remaining methods wrap a service call
 * and a local message lookup.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.database.DbManager
import app.model.MsgMeta
import app.payment.FileUploader
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import com.fennoza.chat.R
import download.DownloadListener
import download.DownloadStatus
import download.Downloader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

class FilePreviewModel: StringProvider() {
    /**
     * This is the byte offset reached for offsetUrl, used as the resume start.
     */
    private var downloadedBytes: Long = 0L
    /**
     * While this is non-null, a second request for the same URL is refused with a toast.
     */
    private var downloadingUrl: String? = null
    /**
     * This names the URL that downloadedBytes belongs to.
     */
    private var offsetUrl: String? = null


    // 为 true 时下载器会停止下载
    private var cancelled: Boolean = false

    fun queryFileStatus(fileId: Long): Single<Any> {
        return ServiceLocator.getLoginService().createRecord(fileId, true)
    }

    /**
     *
     * 下载聊天消息中的文件，进度通过 listener 回调
     * */
    fun downloadChatMsgFile(msgItem: ChatMsgItem, listener: DownloadListener) {
        if (EmptyUtils.isBlank(msgItem.content)) {
            ErrorToast.showErrorToast(getString(R.string.h_file_download_fail))
            return
        }
        // A repeat request while the same URL is still active is refused with a toast.
        if (downloadingUrl == msgItem.content) {
            ErrorToast.showErrorToast(getString(R.string.h_file_downloading))
            return
        }

        downloadingUrl = msgItem.content
        // If URL A stops at 5000 bytes and A is requested again, the download resumes from 5000.
        // Requesting a different URL resets the offset to 0.
        if (offsetUrl != msgItem.content) {
            downloadedBytes = 0L
            offsetUrl = msgItem.content
        }
        // The flag is reset so that a previous cancel does not stop this new download immediately.
        cancelled = false

        DebugLog.debug("FilePreviewModel downloadChatMsgFile:" + msgItem.content)
        // clearDownloadedFile rebuilds the same cache file name, so the two must stay in step.
        var logName = FileUploader.urlToKey(msgItem.content) + msgItem.msgMeta.title
        Downloader.resume(
            msgItem.content, downloadedBytes, logName,
            object : DownloadListener {
                override fun onProgress(status: DownloadStatus) {
                    // Failure and completion both free downloadingUrl and reset the offset, so the
                    // next attempt starts from byte 0.
                    if (status.isFailed) {
                        downloadingUrl = null
                        downloadedBytes = 0L
                        msgItem.downloadProgress = 0
                        DebugLog.debug("downloadChatMsgFile fail")
                    } else if (status.isComplete) {
                        downloadingUrl = null
                        downloadedBytes = 0L
                        msgItem.downloadProgress = 100
                        msgItem.mediaPath = status.filePath
                        try {
                            // A database failure is only printed; the listener is still notified.
                            DbManager.getSession().getChatMsgDao().update(msgItem)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        DebugLog.debug("downloadChatMsgFile success")
                    } else {
                        msgItem.downloadProgress = status.percent
                        // The size reached is kept so a cancelled download can resume from it.
                        downloadedBytes = status.downloadedSize
                        DebugLog.debug("downloadChatMsgFile ing...")
                    }
                    listener.onProgress(status)
                }

                override fun stopDownload(): Boolean {
                    return cancelled
                }
            })
    }

    /**
     * 加载数据库聊天记录
     * */
    fun loadChatMessage(talkId: String, msgId: Long): Single<ChatMsgItem> {
        return Single.create<ChatMsgItem> {
            var item = MessageUtils.findMessage(talkId, msgId)
            if (item != null) {
                // Unparseable or missing meta falls back to an empty MsgMeta, so msgMeta is never
                // left null here.
                item.msgMeta = GsonUtils.parseObject(item.meta, MsgMeta::class.java) ?: MsgMeta()
                it.onSuccess(item)
            } else {
                it.onError(
                    IOException(
                        "not found"
                    )
                )
            }
        }
    }

    fun isDownloading(url: String?): Boolean {
        return url == downloadingUrl
    }

    fun clearDownloadedFile(chatMsgItem: ChatMsgItem) {
        // The method acts only while this URL is downloading or a cancel is already pending;
        // otherwise the file is left alone.
        if (isDownloading(chatMsgItem.content) || cancelled) {
            cancelDownload()

            Single.create<Boolean> {
                var logName = FileUploader.urlToKey(chatMsgItem.content) + chatMsgItem.msgMeta.title
                var cacheDir = File(FileUtils2.getDownloadCacheDir(), ".")
                var file = File(FileUtils2.getDownloadCacheDir(), logName)
                // The containment check stops a title holding path segments such as ".." from
                // deleting files outside the cache directory.
                if (isInsideDir(cacheDir, file)) {
                    FileUtils2.deleteRecursively(file)
                }
                // mediaPath is cleared and saved even when no file was deleted.
                chatMsgItem.mediaPath = null
                DbManager.getSession().getChatMsgDao().update(chatMsgItem)
                it.onSuccess(true)
            }.subscribeOn(Schedulers.io()).subscribe { t1, t2 ->
                DebugLog.debug("checkIfFinishDownload:t1:$t1,t2:$t2")
            }
        }
    }

    fun cancelDownload() {
        cancelled = true
        downloadingUrl = null
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        val dirPath = dir.canonicalPath
        val filePath = file.canonicalPath
        // The separator is appended so that a file under "/cache2" does not count as inside
        // "/cache".
        val prefix = if (dirPath.endsWith(File.separator)) dirPath else dirPath + File.separator
        return filePath.startsWith(prefix)
    }

    /**
     *
     * 按 id 批量请求，出错时交由 ErrorToast 处理
     * */
    fun fetchFileInfo(vararg ids: Long) {
        // A successful result is ignored; only a null result or an error reaches ErrorToast.
        ServiceLocator.getMessageService().recordFileDownloadTimes(
            ids
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { t1, t2 ->
            if (t1 == null || t2 != null) {
                ErrorToast.extractErrorMessage(t2)
            }
        }
    }

}
