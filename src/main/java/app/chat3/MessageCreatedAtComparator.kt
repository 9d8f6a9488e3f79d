/*
 * Orders chat messages by ascending created_at, so system messages dispatch chronologically.
 */
package app.chat3

import app.chat6.ChatMsgItem

class MessageCreatedAtComparator : Comparator<ChatMsgItem> {
    override fun compare(a: ChatMsgItem, b: ChatMsgItem): Int {
        return compareValues(a.getCreated_at(), b.getCreated_at())
    }
}
