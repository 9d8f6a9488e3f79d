package app.chat7

import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import com.fennoza.net.socket.remote.MarsServiceProxy

/**
 * True when either deletion check matches the message.
 */
object MessageFilter : Function1<ChatMsgItem, Boolean> {
    override fun invoke(message: ChatMsgItem): Boolean {
        return MessageTextFormatter.isGroupDeleted(message) || MessageTextFormatter.isDeletedByUser(message)
    }

    /**
     * Readies a page of stored messages for the list: each gets its display type and fields, the
     * multi-select state and its read-later mark. Returns the messages the list leaves out.
     */
    fun filter(msgList: List<ChatMsgItem>, multiSelect: Boolean, waitDisposeIds: List<Long>): List<ChatMsgItem> {
        val helper = MarsServiceProxy.getMessageHelper()
        for (item in msgList) {
            helper.normalizeType(item)
            helper.fillMsgItem(item)
            item.multiSelect = multiSelect
            item.isWaitDispose = waitDisposeIds.contains(item.id)
        }
        return msgList.filter(this)
    }
}
