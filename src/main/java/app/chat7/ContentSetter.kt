/*
 * Replaces the content of the message it was built with.
 */
package app.chat7

import app.chat6.ChatMsgItem

class ContentSetter(private val message: ChatMsgItem) : Function1<String, Unit> {
    override fun invoke(newContent: String) {
        message.content = newContent
    }
}
