/*
 * A titled list of emoticons; Version defaults to 0 when not given.
 */
package com.fennoza.library.emoji.entity

data class Emoji(
    val Emoticons: List<Emoticon>,
    val Title: String,
    val Version: Int? = 0
)
