/*
 * Predicate that is true for items found in the given list, compared with equals.
 */
package app.chat

import app.chat6.ChatMsgItem

// 消息列表包含过滤器
internal class MessageListContainsFilter(private val messages: List<ChatMsgItem>) : (ChatMsgItem) -> Boolean {
    override fun invoke(it: ChatMsgItem): Boolean = messages.contains(it)
}
