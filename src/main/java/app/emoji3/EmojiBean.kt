/*
 * Pairs an emoji's text with a path as an immutable value with data-class equality.
 */
package app.emoji3

data class EmojiBean(val text: String, val path: String)
