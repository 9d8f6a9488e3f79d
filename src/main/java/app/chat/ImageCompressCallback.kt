/*
 * Builds image message metadata from a compression result and sends it through the presenter. If
 * the compressed file reports zero length, it falls back to the original image and reads only that
 * image's bounds to get its width and height. The GIF flag selects message type 3; every other
 * image is sent as type 2.
 */
package app.chat

import android.graphics.BitmapFactory
import app.model.CompressResult2
import app.model.MsgMeta
import app.util2.FileUtils2
import app.util2.DebugLog

// 图片压缩回调 - 处理压缩后的图片
internal class ImageCompressCallback(
    private val imagePath: String,
    private val presenter: SingleChatPresenter
) : (CompressResult2, Throwable?) -> Unit {

    override fun invoke(result: CompressResult2, e: Throwable?) {
        val imageMsg = MsgMeta()
        var size: Long = FileUtils2.getFileLength(result.path)
        var type: String? = FileUtils2.getFileExtension(result.path)
        var title: String? = FileUtils2.getFileName(result.path)

        // 压缩结果为空时回退到原图
        if (size == 0L) {
            val options = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true
            options.inSampleSize = 1
            BitmapFactory.decodeFile(imagePath, options)

            // The result is mutated so that the sent path, dimensions and size all refer to the
            // original image.
            result.path = imagePath
            result.width = options.outWidth
            result.height = options.outHeight
            size = FileUtils2.getFileLength(imagePath)
            type = FileUtils2.getFileExtension(imagePath)
            title = FileUtils2.getFileName(imagePath)
        }

        imageMsg.width = result.width
        imageMsg.height = result.height
        imageMsg.file_size = size
        imageMsg.title = title
        imageMsg.file_type = type

        DebugLog.debug("xh_tag 图片原大小：" + FileUtils2.getFileLength(imagePath) + "  压缩后大小：" + imageMsg.file_size)

        val msgType = if (result.isGif) 3 else 2
        SingleChatPresenter.sendImageMessage(presenter, result.path, imageMsg, msgType)
    }
}
