/*
 * Stateless predicate that behaves the same as WaitingAiMsgFilter and selects AI waiting messages.
 */
package app.chat

import app.chat6.ChatMsgItem

// AI等待消息过滤器 - 过滤出AI等待消息
internal object WaitingAiMsgFilter2 : (ChatMsgItem) -> Boolean {
    override fun invoke(it: ChatMsgItem): Boolean = it.isAiWaitingMsg
}
