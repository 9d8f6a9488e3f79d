package app.chat3

import app.chat6.ChatMsgItem

abstract class TalkMessageHandler {
    val talkId: String

    constructor(talkId: String) {
        this.talkId = talkId
    }

    abstract fun handleMessages(msgList: List<ChatMsgItem>, clear: Boolean)
    abstract fun clearMessages()
}
