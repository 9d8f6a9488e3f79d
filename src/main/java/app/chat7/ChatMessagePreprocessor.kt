/*
 * Prepares a batch of chat messages for display by blanking content that is a data image or too
 * long, running each item through the chat handler, and resetting its play, selection and status
 * flags. Each item is then either marked for removal or flagged as waiting for disposal. Removed
 * items are taken out of the caller's list in place and returned. Time spent in the handler and in
 * the flex image prefetch is summed over the batch and logged once at the end.
 */
package app.chat7

import android.os.SystemClock
import app.chat.ui.FlexRenderer
import app.chat3.MessageTextFormatter
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.util2.ChatLoadTimer
import app.util2.DebugLog
import app.util2.ImageSaver
import com.fennoza.net.socket.remote.MarsServiceProxy

object ChatMessagePreprocessor {

    /**
     * Any message longer than this is blanked, except type 21, so a 3001-character text becomes ""
     * and a 3000-character text is kept.
     */
    const val MAX_CONTENT_LENGTH = 3000

    fun preprocessMessages(
        msgList: MutableList<ChatMsgItem>,
        multiSelect: Boolean,
        waitDisposeIds: List<Long> = emptyList()
    ): List<ChatMsgItem> {
        val deleteItems = ArrayList<ChatMsgItem>()
        var handleItemMs = 0L
        var rebuildMs = 0L
        for (item in msgList) {
            val itemStart = SystemClock.elapsedRealtime()
            item.isWaitDispose = false
            var segStart = itemStart
            // The data-image check comes first, so even a type 21 item with data-image content is
            // blanked and skips the flex prefetch.
            if (ImageSaver.instance.isDataImage(item.content)) {
                item.content = ""
            } else if (item.type != 21 && (item.content?.length ?: 0) > MAX_CONTENT_LENGTH) {
                item.content = ""
            } else if (item.type == 21) {
                segStart = SystemClock.elapsedRealtime()
                FlexRenderer.instance.preloadImageRatios(item.content)
                rebuildMs += SystemClock.elapsedRealtime() - segStart
            }
            segStart = SystemClock.elapsedRealtime()
            MarsServiceProxy.getInstance()!!.getChatHandler().handleChatMsgItem(item)
            handleItemMs += SystemClock.elapsedRealtime() - segStart
            updatePlayState(item)
            item.audioTransform = 0
            item.multiSelect = multiSelect
            // Every nonzero status, whatever its value, becomes -1, while 0 stays 0.
            if (item.msgStatus != 0) item.msgStatus = -1
            if (MessageTextFormatter.isGroupDeleted(item) || MessageTextFormatter.isDeletedByUser(item)) {
                deleteItems.add(item)
            } else if (waitDisposeIds.isNotEmpty()) {
                for (id in waitDisposeIds) {
                    if (id == item.id) item.isWaitDispose = true
                }
            }
            ChatLoadTimer.logSlowItem("单条UI预处理 id=" + item.id + " type=" + item.type, itemStart)
        }
        // Removal waits until after the loop because changing msgList while iterating it would
        // throw ConcurrentModificationException.
        if (deleteItems.isNotEmpty()) {
            msgList.removeAll(deleteItems)
        }
        DebugLog.debug(
            "[ChatLoadTiming] UI预处理细分 n=" + msgList.size
                    + " handleChatMsgItem合计=" + handleItemMs + "ms"
                    + " flex预取合计=" + rebuildMs + "ms"
                    + " remove=" + deleteItems.size
        )
        return deleteItems
    }

    fun updatePlayState(item: ChatMsgItem) {
        // A type 25 item counts as played only if the current user is in at_user_ids with a
        // positive time; an entry with time 0, or no entry, gives false.
        if (item.type == 25) {
            var time: Long = 0
            val atUserIds = item.msgMeta.at_user_ids
            if (atUserIds != null) {
                for (at in atUserIds) {
                    if (at.id == LoginManager.instance.getUserId()) {
                        time = at.time
                        break
                    }
                }
            }
            item.isPlay = time > 0
        } else {
            item.isPlay = true
        }
    }
}
