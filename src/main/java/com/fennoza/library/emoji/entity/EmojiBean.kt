/*
 * Pairs an emoji's text form with a path string.
 */
package com.fennoza.library.emoji.entity

data class EmojiBean(val text:String,val path:String)
