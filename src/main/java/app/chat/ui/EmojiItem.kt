/*
 * Wraps a single EmojiBean, exposed read-only as emojiBean.
 */
package app.chat.ui

import com.fennoza.library.emoji.entity.EmojiBean

class EmojiItem(val emojiBean: EmojiBean) {
}
