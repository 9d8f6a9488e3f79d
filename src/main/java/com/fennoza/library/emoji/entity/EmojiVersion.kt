/*
 * Integer code, nested Data, and a message string.
 */
package com.fennoza.library.emoji.entity

data class EmojiVersion(
    val code: Int,
    val `data`: Data,
    val msg: String
)
