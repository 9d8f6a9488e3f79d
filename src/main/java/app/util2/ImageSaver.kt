/*
 * Saves images to the device gallery from a local path, a Base64 data URI or a URL. The Base64 and
 * URL paths post a progress toast, then on an io thread decode or load a bitmap. They write it via
 * FileUtils2 to img_<millis>.jpg in the download cache dir, hand that path to saveImageToGallery,
 * and toast success or failure. saveImageToGallery routes GIF files to saveGif, which copies them
 * into the public Pictures directory. Every other file is registered with MediaStore and the media
 * scanner.
 */
package app.util2

import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import java.io.File
import core.AppContext
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object ImageSaver {

    val instance: ImageSaver
        get() = this

    const val imagePrefix = "data:image/"

    private fun buildImageValues(paramFile: File, paramLong: Long): ContentValues {
        val localContentValues = ContentValues()
        localContentValues.put("title", paramFile.name)
        localContentValues.put("_display_name", paramFile.name)
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(paramFile.absolutePath, bounds)
        localContentValues.put("mime_type", bounds.outMimeType ?: "image/*")
        localContentValues.put("datetaken", paramLong)
        localContentValues.put("date_modified", paramLong / 1000)
        localContentValues.put("date_added", paramLong / 1000)
        localContentValues.put("_data", paramFile.absolutePath)
        localContentValues.put("_size", paramFile.length())
        return localContentValues
    }

    fun saveImageToGallery(imagePath: String?) {
        try {
            // A null path throws at !!, and the catch below swallows it, so nothing is saved.
            val file = File(imagePath!!)
            // GIFs are copied byte for byte instead of going through insertImage, which decodes
            // the file into a bitmap.
            if (FileUtils2.isGifFile(file.absolutePath)) {
                saveGif(file)
                return
            }

            // The same file is registered through insertImage (or an explicit insert if that
            // fails), a scan broadcast and a scanner connection.
            val inserted = MediaStore.Images.Media.insertImage(AppContext.getContext().contentResolver, file.absolutePath, FileUtils2.getFileName(imagePath), null)
            if (inserted == null) {
                val contentValues = buildImageValues(file, System.currentTimeMillis())
                AppContext.getContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }

            AppContext.getContext().sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(File(file.path))))
            MediaScannerConnection.scanFile(AppContext.getContext(), arrayOf(file.absolutePath), arrayOf("image/*"), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isDataImage(url:String?) : Boolean{
        // Matches image data URIs such as data:image/png;base64,... by prefix only.
        return url != null && url.startsWith(imagePrefix)
    }

    fun saveBase64Image(data:String){
        // Data with no comma is ignored without any toast.
        if(!TextUtils.isEmpty(data) && data.contains(",")){

            ErrorToast.postErrorToast("正在保存图片...")

            // Keeps only the part between the first and second comma, which is the payload after a
            // header such as data:image/png;base64. Anything after a further comma is dropped.
            Single.just(data.split(",")[1])
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { content, error ->
                    if(content != null && null == error){
                        // Each save gets a new file named after the current millis, so repeated
                        // saves do not overwrite each other.
                        val file = File(FileUtils2.getDownloadCacheDir(),"img_${System.currentTimeMillis()}.jpg")
                        // A payload that is not Base64, or not an image, reports failure.
                        val bitmap = try {
                            val bytes = Base64.decode(content.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (bitmap != null) {
                            FileUtils2.saveBitmap(bitmap, file)
                            saveImageToGallery(file.absolutePath)
                            ErrorToast.postErrorToast("保存图片成功")
                        } else {
                            ErrorToast.postErrorToast("保存图片失败")
                        }
                    }else{
                        ErrorToast.postErrorToast("保存图片失败")
                    }
                }
        }
    }

    private fun saveGif(gifFile:File){
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists())
            dir.mkdirs()

        val file = File(dir,"img_${System.currentTimeMillis()}.gif")

        // If the copy fails, nothing is scanned and no toast is shown.
        if(!FileUtils2.copyFile(gifFile,file)){
            return
        }

        MediaScannerConnection.scanFile(AppContext.getContext(), arrayOf(file.absolutePath), arrayOf("image/gif"), null)
    }

    fun saveImageFromUrl(url:String?){
        if(!TextUtils.isEmpty(url)){

            ErrorToast.postErrorToast("正在保存图片...")

            // Single.just carries the url only to run the load on an io thread, so content is the
            // same url.
            Single.just(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { content, error ->
                    if(content != null && null == error){
                        val file = File(FileUtils2.getDownloadCacheDir(),"img_${System.currentTimeMillis()}.jpg")
                        // The bitmap is loaded on the io thread. A null result takes the failure
                        // toast.
                        val bitmap = ImageLoader.getBitmap(url)
                        bitmap?.let {
                            FileUtils2.saveBitmap(it, file)
                            saveImageToGallery(file.absolutePath)
                            ErrorToast.postErrorToast("保存图片成功")
                        } ?: kotlin.run {
                            ErrorToast.postErrorToast("保存图片失败")
                        }
                    }else{
                        ErrorToast.postErrorToast("保存图片失败")
                    }
                }
        }
    }

}
