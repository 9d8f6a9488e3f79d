/*
 * Keeps a process-wide map from emoji text to EmojiBean and turns text into emoji matches and
 * sized drawables. The emojis setter replaces the whole map. findMatches scans a string for every
 * key and returns the hits ordered by start. The drawable getters look a key up and decode its
 * image file on each call, returning null for unknown keys or unreadable files.
 */
package emoji

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.core2.AppUtils
import com.fennoza.library.emoji.entity.EmojiBean
import com.fennoza.library.emoji.entity.EmojiMatch
import java.io.File

object EmojiManager {
    // 表情文本与表情的映射
    private var emojiMap = HashMap<String, EmojiBean>()

    fun clear() {
        emojiMap.clear()
    }

    // 将dp转换为像素
    fun dpToPx(dp: Int): Int {
        // Truncates toward zero: at density 2.0, 17 dp gives 34 px, and at 1.5 it gives 25.
        val density = AppUtils.getResources2().displayMetrics.density
        return (dp * density).toInt()
    }

    // 加载表情包
    var emojis: List<EmojiBean>
        get() = emojiMap.values.toList()
        set(value) {
            // associateBy builds a LinkedHashMap, so the cast holds; beans sharing a text keep
            // only the last one.
            emojiMap = value.associateBy { it.text } as HashMap<String, EmojiBean>
        }

    fun findMatches(text: String): List<EmojiMatch> {
        val matches = mutableListOf<EmojiMatch>()
        // Each key is scanned on its own and resumes after its own hit, so one key never yields
        // overlapping matches, but hits of different keys can overlap.
        for ((emojiText, emojiBean) in emojiMap) {
            var startIndex = 0
            while (true) {
                val index = text.indexOf(emojiText, startIndex)
                if (index == -1) break
                matches.add(EmojiMatch(index, index + emojiText.length, emojiText, emojiBean))
                startIndex = index + emojiText.length
            }
        }
        return matches.sortedWith(EmojiMatchComparator())
    }

    @Deprecated("Use getDrawable(text: String, w: Int = 17, h: Int = 17, scale: Double = 1.0) instead")
    fun getDrawableWithSize(text: String, size: Int = 17): Drawable? {
        emojiMap[text]?.let {
            val drawable = loadBitmapDrawable(it.path)
            // A size of 0 or less leaves the drawable's bounds unset.
            if (size > 0 && drawable != null) {
                drawable.setBounds(0, 0, dpToPx(size), dpToPx(size))
            }
            return drawable
        }
        return null
    }

    /**
     * Get drawable sized by its intrinsic size times the scale factor.
     * @param text The emoji text.
     * @param w The fallback width. Default is 17.
     * @param h The fallback height. Default is 17.
     * @param scale The scale factor. Default is 1.0.
     */
    fun getDrawable2(
        text: String,
        w: Int = 17,
        h: Int = 17,
        scale: Double = 1.0
    ): Drawable? {
        emojiMap[text]?.let {
            val drawable = loadBitmapDrawable(it.path)
            // Example: a 48x48 intrinsic image at scale 0.5 gets bounds 0, 0, 24, 24.
            val tw = (drawable?.intrinsicWidth ?: w) * scale
            val th = (drawable?.intrinsicHeight ?: h) * scale
            drawable?.setBounds(0, 0, tw.toInt(), th.toInt())
            return drawable
        }
        return null
    }

    // 加载Bitmap Drawable
    private fun loadBitmapDrawable(filePath: String): Drawable? {
        try {
            val f = File(filePath)
            if (!f.exists()) return null
            val bitmap = BitmapFactory.decodeFile(filePath) ?: return null
            return BitmapDrawable(AppUtils.getResources2(), bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
