package app.chat3

import app.chat6.Conversation

abstract class ConversationUpdater {
    abstract fun updateConversations(conList: List<Conversation>?, delay: Long = 0)
}
