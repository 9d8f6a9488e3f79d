package app.emoji2

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Spannable
import app.emoji.EmojiInitializer
import com.fennoza.library.emoji.entity.EmojiBean
import emoji.EmojiSpanner

/**
 * Emoji处理工具类
 */
object EmojiHelper {

    /** The spelling most callers use for this object. */
    val instance: EmojiHelper get() = this

    // ==================== 常量 ====================

    /** 默认缩放比例 */
    const val DEFAULT_SCALE = 0.5

    /** 缩放比例 */
    private var scale = 0.35

    // ==================== 表情获取方法 ====================

    /**
     * 根据字符串获取对应的Drawable资源
     *
     * @param emojiStr 表情字符串
     * @return 表情Drawable
     */
    fun toEmojiDrawable(emojiStr: String): Drawable? {
        // A new EmojiSpanner is created on every call. The Alt variant below does exactly the
        // same.
        return EmojiSpanner().getDrawableBySize(emojiStr)
    }

    /**
     * 根据字符串获取对应的Drawable资源
     *
     * @param emojiStr 表情字符串
     * @return 表情Drawable
     */
    fun toEmojiDrawableAlt(emojiStr: String): Drawable? {
        return EmojiSpanner().getDrawableBySize(emojiStr)
    }

    /**
     * 获取所有表情数据列表
     *
     * @return 表情数据列表
     */
    fun getEmojis(): List<EmojiBean> {
        return EmojiInitializer.loadEmojiBeans()
    }

    /**
     * 将表情字符串转换为带表情的Spannable
     *
     * @param text 带有[表情]标记的文本
     * @return 带表情的Spannable
     */
    fun toEmojiSpannable(text: String?): Spannable {
        // Full size (1.0); the small variant below uses 0.7. The scale field is not used by these
        // calls.
        return EmojiSpanner().buildEmojiSpannable(text, scale = 1.0, verticalAlignment = alignment())
    }

    /**
     * 处理Editable中指定区间的表情
     *
     * @param editable 要处理的Editable对象
     * @param start 开始位置
     * @param before 字符数
     */
    fun replaceEmojis(editable: Editable, start: Int, before: Int) {
        // Both branches make the same call, so the result does not depend on the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The range (start, before) is passed through unchanged.
            EmojiSpanner().replaceEmojisInRange(editable, start, before, scale = 1.0, verticalAlignment = alignment())
        } else {
            EmojiSpanner().replaceEmojisInRange(editable, start, before, scale = 1.0, verticalAlignment = alignment())
        }
    }

    /**
     * 将表情字符串转换为小尺寸的带表情的Spannable
     *
     * @param text 带有[表情]标记的文本
     * @return 带表情的Spannable
     */
    fun toEmojiSpannableSmall(text: String?): Spannable {
        return EmojiSpanner().buildEmojiSpannable(text, scale = 0.7, verticalAlignment = alignment())
    }

    /**
     * 表情对齐方式常量
     */
    fun alignment(): Int {
        // Always 0; every spannable built here uses this same alignment.
        return 0
    }
}
