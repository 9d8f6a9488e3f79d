/*
 * Singleton predicate that selects chat items flagged as AI waiting messages.
 */
package app.chat

import app.chat6.ChatMsgItem

// AI等待消息过滤器 - 过滤出AI等待消息
internal object WaitingAiMsgFilter : (ChatMsgItem) -> Boolean {
    override fun invoke(it: ChatMsgItem): Boolean = it.isAiWaitingMsg
}
