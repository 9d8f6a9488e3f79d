/*
 * Loads a conversation's image and video history and groups it under date titles for the view.
 * handleIntent reads the talk id, hands the groups list to the view and starts loadHistory. Each
 * result is bucketed by groupMessagesByDate through findOrCreateGroup, and the groups are then
 * sorted by title. openMessage launches a picture or video viewer for one item, and forwardMessage
 * posts a finish event before returning to the chat screen.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.chat7.ImageHistory
import app.event.FinishState
import app.model.MessageThread
import app.model.PicMessage
import app.room.callback.ChatItemListener
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.RxBus
import com.fennoza.chat.R
import app.route.ActivityRoutes

class ImageHistoryPresenter : BasePresenter<ChatItemListener, ImageHistory>() {
    /**
     * Date groups handed to the view in handleIntent; later loads add to this same list in place.
     */
    private val groups = mutableListOf<MessageThread>()
    private var talkId: String = ""

    /**
     * 历史消息记录
     */
    private fun groupMessagesByDate(list: List<ChatMsgItem>) {
        // A message goes under the this-week string when created_at falls in the current week,
        // otherwise under its formatted year-month. Adding at index 0 reverses the input order
        // inside each group.
        for (msg in list) {
            val titleText = if (DateFormatter.isSameWeek(msg.created_at)) {
                getString2(R.string.h_history_image_this_week)
            } else {
                DateFormatter.formatYearMonth(msg.created_at)
            }
            val threadData = findOrCreateGroup(titleText)
            threadData.msgList.add(0, msg)
        }
    }

    /**
     * 查找分组
     */
    fun findOrCreateGroup(title: String): MessageThread {
        // Linear match on title; a title with no match gets a new empty group at the front of the
        // list.
        for (group in groups) {
            if (title == group.title) {
                return group
            }
        }
        val thread = MessageThread(title)
        groups.add(0, thread)
        return thread
    }

    override fun createModel(): ImageHistory {
        return ImageHistory()
    }

    fun loadHistory() {
        var beforeId: Long = 0L
        beforeId = if (EmptyUtils.instance.isEmpty(this.groups)) {
            // Long.MAX_VALUE is the bound for the first load, when no group exists yet; later
            // loads use createAt of the group at index 0.
            9223372036854775807L
        } else {
            this.groups[0].createAt()
        }

        model.loadHistoryImages(this.talkId, beforeId).compose(createFlow())
            .subscribe { msgList, error ->
                if (msgList != null && error == null) {
                    groupMessagesByDate(msgList)
                    // Groups are ordered by plain string comparison of their titles.
                    if (!EmptyUtils.instance.isEmpty(groups) && groups.size > 1) {
                        groups.sortWith { o1, o2 ->
                            o1.title.compareTo(o2.title)
                        }
                    }
                } else {
                    DebugLog.debug(error?.message)
                }
                // Runs after both success and failure.
                view.onScrollBottom(0)
            }
    }

    /**
     * 打开详情
     */
    fun openMessage(msg: ChatMsgItem) {
        // Type 5 opens the video player with mediaPath, falling back to content when it is null.
        // Every other type opens the picture viewer with content as its only image.
        val intent = Intent()
        intent.putExtra("key_talk_id", talkId)
        intent.putExtra("key_position_msg_id", msg.id)
        // 视频消息
        if (msg.type == 5) {
            val pic = PicMessage(
                msg.mediaPath ?: msg.content,
                msg.talkId,
                msg.id
            )
            intent.putExtra("key_url", pic)

            ChatNavigator.activityLauncher.startActivityByNameThrottled(
                view,
                ActivityRoutes.simpleVideoPlayerActivity,
                intent
            )
        } else {
            //打开图片预览
            val pic = PicMessage(
                msg.content,
                msg.talkId,
                msg.id
            )
            val images = arrayListOf(pic)
            intent.putExtra("key_imgs", images)
            ChatNavigator.activityLauncher.startActivityByNameThrottled(
                view,
                "com.fennoza.mine.PictureActivity",
                intent
            )
        }

    }

    fun forwardMessage(msg: ChatMsgItem?) {
        if (msg == null) return
        // The FinishState event is posted on RxBus before the chat screen is started.
        RxBus.instance.post(FinishState(true))
        val intent = Intent()
        intent.putExtra("key_talk_id", talkId)
        intent.putExtra("key_position_msg_id", msg.id)
        //返回到聊天界面
        ChatNavigator.activityLauncher.startActivityByNameThrottled(
            view,
            "com.fennoza.chat.SingleChatActivity",
            intent
        )
    }

    override fun handleIntent(intent: Intent) {
        // talkId must be set before loadHistory, which sends it with the request.
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        view.showChatItems(this.groups)
        loadHistory()
    }
}
