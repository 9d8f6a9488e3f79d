/*
 * A chat thread keyed only by title: equality and hashing ignore its messages.
 */
package app.model

import app.chat6.ChatMsgItem

/**
 * 消息会话，以标题区分
 */
class MessageThread(
    val title : String,
    val msgList: MutableList<ChatMsgItem> = mutableListOf()

){
    /**
     * Empty threads yield Long.MAX_VALUE, which compares greater than any real timestamp.
     */
    fun createAt() = if (msgList.isEmpty()) Long.MAX_VALUE else msgList.first().created_at

    override fun equals(other: Any?): Boolean {
        if(other is MessageThread)
            return other.title == title
        return super.equals(other)
    }

    override fun hashCode(): Int = title.hashCode()
}
