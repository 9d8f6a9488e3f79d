/*
 * Shows a ding message that arrives as JSON in the intent, sorts its recipients into read and
 * unread lists for the view, and lets the sender send the reminder again. handleIntent must run
 * first. It sets dingMsgItem, which every other method reads, and it fills the two lists that
 * getReadItems, getUnreadItems and updateRemindState use.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.DingReadStateView
import app.chat.navigation.ChatNavigator
import app.chat2.DingSender
import app.chat5.LoginManager
import app.event.VersionStamp
import app.model.ChatSessionItem
import app.model.DingMessage
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.net.socket.remote.MarsServiceProxy

class DingMessagePresenter : BasePresenter<DingReadStateView, DingSender>() {

    /**
     * This is lateinit, so reading it before handleIntent has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dingMsgItem: DingMessage
    private val unreadItems = arrayListOf<ChatSessionItem>()
    private val readItems = arrayListOf<ChatSessionItem>()

    fun openSenderProfile() {
        val intent = Intent()
        intent.putExtra("key_user_id", dingMsgItem.from_id)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.MateInfoActivity", intent)
    }

    override fun createModel(): DingSender {
        return DingSender()
    }

    fun getReadItems(): List<ChatSessionItem> {
        return readItems
    }
    fun getUnreadItems(): List<ChatSessionItem> {
        return unreadItems
    }

    fun distributeReadStatus() {
        val userReads = dingMsgItem.user_read
        // When user_read is null nothing is added, and the view is still given both lists as they
        // are.
        userReads?.forEach { item ->
            if (item.read) {
                readItems.add(item)
            } else {
                unreadItems.add(item)
            }
        }
        view.showReadState(unreadItems, readItems)
    }

    fun sendReminder() {
        val now = MarsServiceProxy.J()
        // Reminders are limited to one every five minutes
        if (now - dingMsgItem.updated_at < 5 * 60 * 1000) {
            ErrorToast.showErrorToast("为了避免提醒过于频繁，每次提醒需间隔5分钟")
            return
        }

        model.sendDing(dingMsgItem.ding_id)
            .compose(createFlow())
            .subscribe { result, error ->
                if (result != null && error == null) {
                    // The stamp is stored only after a successful send, so a failed send does not
                    // start the wait. The posted VersionStamp gives other RxBus subscribers the
                    // message id and the new stamp.
                    dingMsgItem.updated_at = now
                    RxBus.getInstance().post(VersionStamp(dingMsgItem.id, dingMsgItem.updated_at))
                    ErrorToast.showErrorToast("发送成功")
                }
            }
    }

    fun updateRemindState(position: Int) {
        // This is true only for position 0, with at least one unread recipient, and when the
        // logged-in user is the message's from_id.
        val isShow = position == 0 && !EmptyUtils.isEmpty(unreadItems) && LoginManager.instance.isSelf(dingMsgItem.from_id)
        view.setVisible(isShow)
    }

    override fun handleIntent(intent: Intent) {
        val dingItemStr = intent.getStringExtra("key_ding_item")
        val dingItem = GsonUtils.getInstance()
            .parseObject(dingItemStr, DingMessage::class.java)
        // A missing or unparseable extra closes the screen before dingMsgItem is ever assigned.
        if (dingItem == null) {
            view.onBackPressed()
            return
        }

        dingMsgItem = dingItem
        view.showDingDetail(dingMsgItem)
        distributeReadStatus()
    }
}
