/*
 * Copies a picture or video into the shared gallery: saveToAlbum checks that the file exists and
 * streams it through insertIntoAlbum, which picks Movies or Pictures from the MIME type. On
 * Android 10 and later it inserts a media store row and writes through its stream; before that it
 * writes into public external storage and asks the media scanner to index the file. Any failure
 * returns null.
 */
package app.file.config

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * 把文件存入系统相册（图片放 Pictures，视频放 Movies，relativePath 为其下的子目录）。
 */
object FileNotifier {

    /**
     * 把图片或视频文件复制到相册
     * @param relativePath 相册下的子目录，null 时直接放在 Pictures / Movies 下
     * @return 相册中的地址，失败时为 null
     */
    fun saveToAlbum(file: File, context: Context, relativePath: String?): Uri? {
        if (!file.exists()) return null
        return insertIntoAlbum(context, file.name, MimeTypes.getMimeType(file.path), relativePath) { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }

    /**
     * 在相册中建一个文件并由 write 写入内容：Android 10 起经 MediaStore，之前写入公共目录后通知媒体扫描。
     */
    fun insertIntoAlbum(
        context: Context,
        displayName: String,
        mimeType: String,
        relativePath: String?,
        write: (OutputStream) -> Unit
    ): Uri? {
        // Only a MIME type starting with video goes to Movies; any other type is treated as a
        // picture.
        val isVideo = mimeType.startsWith("video")
        val baseDir = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        // With relativePath photos/work an image lands in Pictures/photos/work; a null or empty
        // value keeps it directly in the base folder.
        val subDir = if (relativePath.isNullOrEmpty()) baseDir else baseDir + File.separator + relativePath
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, subDir)
                }
                val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val uri = context.contentResolver.insert(collection, values) ?: return null
                val written = try {
                    // True only when a stream was opened and write ran; a null stream or a
                    // throwing write counts as a failure.
                    context.contentResolver.openOutputStream(uri)?.use { write(it) } != null
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (!written) {
                    // Deleting the inserted row keeps an empty entry out of the gallery when
                    // writing failed.
                    context.contentResolver.delete(uri, null, null)
                    return null
                }
                uri
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStorageDirectory(), subDir).also { it.mkdirs() }
                val target = File(dir, displayName)
                FileOutputStream(target).use { write(it) }
                MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(mimeType), null)
                Uri.fromFile(target)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
