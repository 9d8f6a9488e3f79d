/*
 * Backs the actions on an image's long-press menu. It builds the menu labels and loads a bitmap
 * from a URL into an RxJava Single. It also records collections and download counts with the
 * server, and downloads an image into the download cache before saving it to the gallery.
 * downloadImage keeps in-flight URLs in downloadingUrls, so a second tap on the same URL only
 * shows a toast. The entry is dropped when the downloader reports failure or completion.
 */
package app.mine2

import android.graphics.Bitmap
import app.base.StringProvider
import app.core.NetClient
import com.fennoza.mine.R
import download.DownloadListener
import download.DownloadStatus
import download.Downloader
import java.io.File
import java.io.IOException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.ImageLoader
import app.util2.ImageSaver
import go.Md5Util

class ImageActionViewModel : StringProvider() {
    //防止多次点击保存相关操作
    private val downloadingUrls: MutableList<String> by lazy { mutableListOf<String>() }

    private fun emitBitmap(url: String, emitter: SingleEmitter<Bitmap>) {
        val bitmap = ImageLoader.instance.loadBitmapSync(url)
        // A null bitmap becomes an IOException, so subscribers get an error rather than a Single
        // that never emits.
        if (bitmap != null) emitter.onSuccess(bitmap) else emitter.onError(IOException("loadUrlToBitmap(${url}) bitmap is null"))
    }

    fun buildSaveOptions(
        showTransfer: Boolean,
        showHmsCode: Boolean,
        showChatPosition: Boolean
    ): List<String> {
        // The label order is fixed: optional transfer, optional code, save to album, optional chat
        // position, then cancel. With all three flags false, the list holds only save and cancel.
        return mutableListOf<String>().apply {
            if (showTransfer)
                add(getString(R.string.m_pic_transfer))
            if (showHmsCode)
                add(getString(R.string.m_pic_hms_code))
            add(getString(R.string.m_pic_save_album))
            if (showChatPosition)
                add(getString(R.string.m_pic_chat_position))
            add(getString(R.string.m_pic_cancel))
        }
    }

    fun createBitmapObservable(url: String): Single<Bitmap> {
        // The load runs on each subscription, on the caller's subscribe scheduler, because
        // loadBitmapSync blocks until the bitmap is ready.
        return Single.create<Bitmap> {
            emitBitmap(url, it)
        }
    }

    fun collectImage(fileId: Long): Single<Any> {
        return NetClient.loginService.createRecord(fileId, true)
    }

    fun downloadImage(
        url: String,
        listener: DownloadListener
    ) {
        if (downloadingUrls.contains(url)) {
            ErrorToast.showErrorToast(getString(R.string.m_loading_img))
            return
        }
        // The file name is the MD5 of the whole URL plus the URL's extension. The same URL
        // therefore always maps to the same cache file, and a repeat download is caught by the
        // check below.
        val fileName = Md5Util.getStringMd5(url) + FileUtils2.getFileExtension(url)
        val file = File(FileUtils2.getDownloadCacheDir(), fileName)
        // A non-empty cached file short-circuits with one synthetic status of 100 of 100, and no
        // gallery save happens on this path.
        if (FileUtils2.isNonEmpty(file)) {
            listener.onProgress(DownloadStatus().apply {
                totalSize = 100
                downloadedSize = 100
            })
            downloadingUrls.remove(url)
            return
        }
        downloadingUrls.add(url)
        //下载图片文件
        Downloader.instance.download(url, fileName, FileUtils2.getDownloadCacheDir(),
            object : DownloadListener {
                override fun onProgress(status: DownloadStatus) {
                    if (status.isFailed) {
                        downloadingUrls.remove(url)
                        DebugLog.debug("downloadImgFile fail")
                    } else if (status.isComplete) {
                        downloadingUrls.remove(url)
                        DebugLog.debug("downloadImgFile success")
                        ImageSaver.saveImageToGallery(status.filePath)
                    } else {
                        DebugLog.debug("downloadImgFile ing...")
                    }
                    // The caller's listener gets every status after the tracking list has been
                    // updated, and on completion after the gallery save call.
                    listener.onProgress(status)
                }
            }
        )
    }

    fun collectImages(vararg ids: Long) {
        NetClient.messageService.recordFileDownloadTimes(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { any, throwable ->
                if (any == null || throwable != null) {
                    ErrorToast.extractErrorMessage(throwable)
                }
            }
    }
}
