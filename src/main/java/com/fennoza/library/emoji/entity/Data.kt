/*
 * Description text and integer version, nested inside EmojiVersion.
 */
package com.fennoza.library.emoji.entity

data class Data(
    val desc: String,
    val version: Int
)
