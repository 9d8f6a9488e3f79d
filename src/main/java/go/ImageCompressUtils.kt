/*
 * Helpers around compressed images: reading pixel dimensions corrected for EXIF rotation,
 * preparing an output folder on external storage, carrying EXIF tags over to the compressed copy,
 * and logging sizes before and after. getImageSize depends on isRotated, and logCompressionInfo
 * calls getImageSize on both files, so every size it reports follows the same orientation rule.
 */
package go

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.Locale

object ImageCompressUtils {

    var TAG: String = ImageCompressUtils::class.java.simpleName

    /**
     * 获取图像的大小
     */
    fun getImageSize(file: File): IntArray {
        val size = IntArray(2)
        val options = BitmapFactory.Options()
        // Only the header is read, so no pixel memory is allocated, and outWidth/outHeight carry
        // the stored size.
        options.inJustDecodeBounds = true
        options.inSampleSize = 1 // 采样率
        BitmapFactory.decodeFile(file.absolutePath, options)
        val filePath = file.absolutePath
        // A 4000x3000 file tagged ROTATE_90 is reported as 3000x4000, the size as displayed.
        if (isRotated(filePath)) { // 宽高颠倒
            size[0] = options.outHeight
            size[1] = options.outWidth
        } else {
            size[0] = options.outWidth
            size[1] = options.outHeight
        }
        return size
    }



    /**
     * 获取压缩后图片的路径
     */
    fun getCompressDir(): String {
        val path =
            Environment.getExternalStorageDirectory().toString() + "/Luban/image/" // 压缩后输出的路径
        val file = File(path)
        // The mkdirs result is ignored; the path is returned even if creation fails.
        file.mkdirs()
        return path
    }

    /**
     * 读取图像的旋转的角度
     */
    fun isRotated(path: String): Boolean {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            // A missing tag defaults to NORMAL, and a missing or unreadable file leaves degree at
            // 0.
            when (exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree == 90 || degree == 270
    }

    /**
     * 把原图的方向和拍摄信息（时间、设备、位置）写回压缩后的图像（压缩不旋转像素，方向要随图保留）
     */
    fun copyExif(newFile: File, oldFile: File) {
        try {
            val oldExif = ExifInterface(oldFile.absolutePath)
            val newExif = ExifInterface(newFile.absolutePath)
            val tags = arrayOf(
                ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
                ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
                ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF
            )
            for (tag in tags) {
                // Only tags present on the original are copied, so absent ones don't overwrite the
                // new file's values.
                oldExif.getAttribute(tag)?.let { newExif.setAttribute(tag, it) }
            }
            // Writes the file in place; any failure, including an unsupported format, is only
            // printed.
            newExif.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 输出压缩前后图像的相关的参数
     */
    fun logCompressionInfo(newFile: File, oldFile: File) {
        val origin = getImageSize(oldFile)
        val result = getImageSize(newFile)
        // shr 10 divides bytes by 1024 to give KB, e.g. 2,560,000 bytes logs as 2500k.
        Log.d(
            TAG, String.format(
                Locale.CHINA,
                "压缩前参数：%d*%d, %dk",
                origin[0],
                origin[1],
                oldFile.length() shr 10
            )
        )
        Log.d(
            TAG, String.format(
                Locale.CHINA,
                "压缩后参数：%d*%d, %dk",
                result[0],
                result[1],
                newFile.length() shr 10
            )
        )
    }
}
