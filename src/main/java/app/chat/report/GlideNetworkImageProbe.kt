/*
 * Measures a remote image by letting Glide download it to a file and decoding only its header; any
 * failure yields null.
 */
package app.chat.report

import android.content.Context
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.fennoza.chat.model.syvirel.util.MediaSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlideNetworkImageProbe(
    private val context: Context
) : NetworkImageProbe {
    override suspend fun probeNetworkImage(url: String, contentType: String?): MediaSize.ImageSize? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val target = Glide.with(context)
                    .asFile()
                    .load(url)
                    .submit()
                try {
                    // get blocks until the download finishes, so the work runs on Dispatchers.IO.
                    val file = target.get()

                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(file.absolutePath, options)
                    val width = options.outWidth
                    val height = options.outHeight
                    // Zero or negative bounds mean the file could not be decoded as an image.
                    if (width <= 0 || height <= 0) return@runCatching null
                    MediaSize.ImageSize(
                        width,
                        height,
                        options.outMimeType ?: contentType
                    )
                } finally {
                    // Clearing the target releases the Glide request whether decoding succeeded or
                    // threw.
                    Glide.with(context).clear(target)
                }
            }.getOrNull()
        }
    }
}
