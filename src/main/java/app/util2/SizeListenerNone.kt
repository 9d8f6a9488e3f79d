/*
 * Greys a bitmap for Glide. transform draws the source at its own size onto a pooled bitmap
 * through a zero-saturation color filter. The ID string feeds both the disk cache key and
 * hashCode, and equals accepts any instance, so every instance counts as the same transformation.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that draws the image in grey (saturation 0), for locked or inactive items.
 */
class SizeListenerNone : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The size comes from the source, not outWidth/outHeight. A source with a null config
        // falls back to ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key must match hashCode and equals, so that cached grey results are shared by every
        // instance.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is SizeListenerNone

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "app.util2.SizeListenerNone"
    }
}
