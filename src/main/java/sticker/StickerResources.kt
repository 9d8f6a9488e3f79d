/*
 * Looks up emoji sticker codes and loads them as drawables or bitmaps. Every lookup goes through
 * isValidIndex, so only the Emoji type with an index inside emojiCodes yields a value, and
 * anything else gives null.
 */
package sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object StickerResources {

    @JvmField
    val emojiCodes = intArrayOf()

    fun getEmojiCode(sticker: StickerType, index: Int): Int? {
        // The code returned here is used by loadBitmap as a drawable resource id.
        return if (isValidIndex(sticker, index)) emojiCodes[index] else null
    }

    fun loadDrawable(context: Context, id: Int): Drawable? {
        return context.resources.getDrawable(id)
    }

    fun loadBitmap(context: Context, sticker: StickerType, index: Int): Bitmap? {
        return getEmojiCode(sticker, index)?.let {
            if (sticker == StickerType.Emoji) {
                val drawable = loadDrawable(context, it)
                drawable?.let { (it as BitmapDrawable).bitmap }
            } else {
                null
            }
        }
    }

    fun copyEmojiCodes(sticker: StickerType): IntArray? {
        return if (sticker == StickerType.Emoji) {
            // Returns a copy, so callers cannot change the shared array.
            emojiCodes.copyOf()
        } else {
            null
        }
    }

    fun isValidIndex(sticker: StickerType, index: Int): Boolean {
        return sticker == StickerType.Emoji && index >= 0 && index < emojiCodes.size
    }
}
