/*
 * Saves a bitmap into the album through FileNotifier, taking the MIME type and compression format
 * from the file name.
 */
package files

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.file.config.FileNotifier

/**
 * 把图片存入相册的 dirName 子目录，文件名为 fileName（.png 存 PNG，其余存 JPEG）
 * @return 相册中的地址，失败时为 null
 */
fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String, dirName: String): Uri? {
    // Case is ignored, so a.PNG is saved as PNG; any other name becomes JPEG.
    val png = fileName.endsWith(".png", ignoreCase = true)
    return FileNotifier.insertIntoAlbum(context, fileName, if (png) "image/png" else "image/jpeg", dirName) { out ->
        bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, out)
    }
}
