/*
 * One match: start and end positions, matched text, and its EmojiBean.
 */
package com.fennoza.library.emoji.entity

data class EmojiMatch(
    val start: Int
    , val end: Int
    , val text: String
    , val emojiBean: EmojiBean
)
