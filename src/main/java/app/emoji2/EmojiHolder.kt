/*
 * Declares an empty singleton object with no members or state.
 */
package app.emoji2

object EmojiHolder
