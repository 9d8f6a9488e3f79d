package app.talk

import app.chat.ui.MessageTextFormatter

/** Message types that are no message of a member (system notices), left out of a chat's searched history. */
object SystemServices {
    fun isHiddenType(type: Int): Boolean = MessageTextFormatter.getSystemMsgTypes().contains(type)
}
