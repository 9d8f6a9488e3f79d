/*
 * Saves a bitmap as a timestamped JPEG in the download cache directory, adds it to the gallery and
 * reports the result through a DownloadListener. Success is reported as a status of 100 out of 100
 * with the file path. A failed save or any exception sends a default DownloadStatus.
 */
package app.chat7

import android.graphics.Bitmap
import app.base.StringProvider
import app.util2.FileUtils2
import app.util2.ImageSaver
import download.DownloadListener
import download.DownloadStatus
import java.io.File

class GroupQrCodeSaver : StringProvider() {

    fun saveQrCode(bitmap: Bitmap, listener: DownloadListener) {
        // The millisecond timestamp keeps saves made at different moments from overwriting one
        // another.
        val fileName = "group_qrcode_${System.currentTimeMillis()}.jpg"
        val file = File(FileUtils2.getDownloadCacheDir(), fileName)
        try {
            val saved = FileUtils2.saveBitmap(bitmap, file)
            if (saved) {
                ImageSaver.instance.saveImageToGallery(file.absolutePath)
                val status = DownloadStatus()
                status.totalSize = 100
                status.downloadedSize = 100
                status.filePath = file.absolutePath
                listener.onProgress(status)
            } else {
                listener.onProgress(DownloadStatus())
            }
        } catch (e: Exception) {
            listener.onProgress(DownloadStatus())
        }
    }
}
