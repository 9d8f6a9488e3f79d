package emoji

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

class EmojiSpanner {
    /**
     * Retrieve Drawable for given emoji text and size.
     * @param text The emoji text.
     * @param size The size in dp. Default is 17.
     */
    fun getDrawableBySize(text: String, size: Int = 17): Drawable? {
        return EmojiManager.getDrawableWithSize(text, size)
    }

    /**
     * Retrieve Drawable for given emoji text, sized by its intrinsic size times the scale factor.
     * @param text The emoji text.
     * @param w The fallback width. Default is 17.
     * @param h The fallback height. Default is 17.
     * @param scale The scale factor. Default is 1.0.
     */
    fun getDrawable(
        text: String,
        w: Int = 17,
        h: Int = 17,
        scale: Double = 1.0
    ): Drawable? {
        return EmojiManager.getDrawable2(text, w, h, scale)
    }


    /**
     * Convert text containing emoji placeholders into formatted Spannable with ImageSpans.
     * @param text The text containing emoji.
     * @param w The fallback width.
     * @param h The fallback height.
     * @param scale Size scaling. Default 1.0.
     * @param verticalAlignment Vertical alignment (0=bottom, 1=baseline, 2=center).
     */
    fun buildEmojiText(
        text: String?,
        w: Int = 17,
        h: Int = 17,
        scale: Double = 1.0,
        verticalAlignment: Int = 0
    ): Spannable {
        // Null text yields an empty Spannable.
        val originalText = text ?: ""
        val spannable = SpannableString(originalText)
        // 获取所有匹配项
        val matches = EmojiManager.findMatches(originalText)
        for (match in matches) {
            val emojiStart = match.start
            val emojiEnd = match.end
            val emojiText = match.text

            // A match with no drawable stays as plain text.
            val drawable = getDrawable(emojiText, w, h, scale)
            drawable?.let {
                val imageSpan = ImageSpan(it, verticalAlignment)
                // Exclusive on both ends, so text typed at either edge of the emoji stays outside
                // the image.
                spannable.setSpan(imageSpan, emojiStart, emojiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    /**
     * Apply emoji spans to a SpannableStringBuilder.
     * @param sb The SpannableStringBuilder to process.
     * @param w The fallback width.
     * @param h The fallback height.
     * @param scale Size scaling. Default 1.0.
     * @param verticalAlignment Vertical alignment (0=bottom, 1=baseline, 2=center).
     */
    fun applyEmojis(
        sb: SpannableStringBuilder,
        w: Int = 17,
        h: Int = 17,
        scale: Double = 1.0,
        verticalAlignment: Int = 0
    ): CharSequence {
        // Matches are found on a String copy, but spans go onto the builder itself, which is also
        // returned.
        val text = sb.toString()
        val matches = EmojiManager.findMatches(text)
        for (match in matches) {
            val emojiStart = match.start
            val emojiEnd = match.end
            val emojiText = match.text

            val drawable = getDrawable(emojiText, w, h, scale)
            drawable?.let {
                val imageSpan = ImageSpan(it, verticalAlignment)
                sb.setSpan(imageSpan, emojiStart, emojiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }

    /**
     * Replace emojis in a specified range of editable text.
     * @param editable The editable text.
     * @param start Start index of the range.
     * @param count Length of the range.
     * @param w The fallback width.
     * @param h The fallback height.
     * @param scale Size scaling. Default 1.0.
     * @param verticalAlignment Vertical alignment (0=bottom, 1=baseline, 2=center).
     */
    fun replaceEmojisInRange(
        editable: Editable,
        start: Int,
        count: Int,
        w: Int = 17,
        h: Int = 17,
        scale: Double = 1.0,
        verticalAlignment: Int = 0
    ) {
        // Does nothing for an empty range or one running past the end of the text.
        if (count <= 0 || start + count > editable.length) return
        val textToCheck = editable.subSequence(start, start + count).toString()
        // Spans are set from the last match back to the first.
        val matches = EmojiManager.findMatches(textToCheck).reversed()
        for (match in matches) {
            // Match offsets are relative to the checked substring, so start is added back.
            val emojiStart = start + match.start
            val emojiEnd = start + match.end
            val emojiText = match.text

            val drawable = getDrawable(emojiText, w, h, scale)
            drawable?.let {
                val imageSpan = ImageSpan(it, verticalAlignment)
                editable.setSpan(imageSpan, emojiStart, emojiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Build Spannable for text message with default dimensions 16x16.
     * @param text The text message.
     * @param w The fallback width. Default is 16.
     * @param h The fallback height. Default is 16.
     * @param scale Size scaling. Default 1.0.
     * @param verticalAlignment Vertical alignment (0=bottom, 1=baseline, 2=center).
     */
    fun buildEmojiSpannable(
        text: String?,
        w: Int = 16,
        h: Int = 16,
        scale: Double = 1.0,
        verticalAlignment: Int = 0
    ): Spannable {
        // Same as buildEmojiText except for the 16 by 16 fallback size.
        val originalText = text ?: ""
        val spannable = SpannableString(originalText)
        // 获取所有匹配项
        val matches = EmojiManager.findMatches(originalText)
        for (match in matches) {
            val emojiStart = match.start
            val emojiEnd = match.end
            val emojiText = match.text

            val drawable = getDrawable(emojiText, w, h, scale)
            drawable?.let {
                val imageSpan = ImageSpan(it, verticalAlignment)
                spannable.setSpan(imageSpan, emojiStart, emojiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
