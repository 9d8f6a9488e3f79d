/*
 * Keeps a message's current content as its recall content.
 */
package app.chat7

import app.chat6.ChatMsgItem

object RecallContentCopier : Function1<ChatMsgItem, Unit> {
    override fun invoke(message: ChatMsgItem) {
        message.recall_content = message.content
    }
}
