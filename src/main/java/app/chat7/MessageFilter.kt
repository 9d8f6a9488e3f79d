package app.chat7

import app.chat3.MessageTextFormatter
import app.chat6.ChatMsgItem

/**
 * True when either deletion check matches the message.
 */
object MessageFilter : Function1<ChatMsgItem, Boolean> {
    override fun invoke(message: ChatMsgItem): Boolean {
        return MessageTextFormatter.isGroupDeleted(message) || MessageTextFormatter.isDeletedByUser(message)
    }
}
