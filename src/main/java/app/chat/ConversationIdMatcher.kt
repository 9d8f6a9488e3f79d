/*
 * Predicate that is true for chat items whose id equals the holder's current msgId.
 */
package app.chat

import app.chat6.ChatMsgItem
import app.event.MsgIdHolder

// 按ID匹配消息
internal class ConversationIdMatcher(private val holder: MsgIdHolder) : (ChatMsgItem) -> Boolean {
    override fun invoke(item: ChatMsgItem): Boolean = item.id == holder.msgId
}
