/*
 * The pin flag decides first. Two pinned chats then compare by to_top_time, newest first. Any pair
 * still tied, including every unpinned pair, falls back to newest_msg_created_at, newest first.
 */
package app.sort

import app.chat6.Conversation

/**
 * 会话列表排序：置顶的在前（按置顶时间从新到旧），其余按最新消息时间从新到旧。
 */
class ConversationComparator : Comparator<Conversation> {
    override fun compare(o1: Conversation, o2: Conversation): Int {
        if (o1.is_to_top != o2.is_to_top) {
            return if (o1.is_to_top) -1 else 1
        }
        if (o1.is_to_top && o1.to_top_time != o2.to_top_time) {
            return o2.to_top_time.compareTo(o1.to_top_time)
        }
        return o2.newest_msg_created_at.compareTo(o1.newest_msg_created_at)
    }
}
