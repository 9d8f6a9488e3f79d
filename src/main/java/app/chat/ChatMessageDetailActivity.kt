/*
 * Presenter behind the red-packet message detail screen. handleIntent reads the talk and message
 * ids from the launching intent and calls loadMessage. loadMessage observes that message through
 * the repository and gives the view one flat list: the message first, then its sorted receive
 * list. If the message cannot be loaded, the view is closed with onBackPressed. openPacketRecord
 * opens the packet record screen with an empty intent.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.chat7.ChatMsgItemRepository
import app.room.callback.PacketView
import com.fennoza.chat.PacketRecordActivity

/**
 *  红包消息详情
 */
class ChatMessageDetailActivity : BasePresenter<PacketView, ChatMsgItemRepository>() {
    private var chatMessage: ChatMsgItem? = null
    override fun createModel(): ChatMsgItemRepository {
        return ChatMsgItemRepository()
    }

    /**
     * 加载消息数据
     */
    fun loadMessage(talkId: String, msgId: Long) {
        model.observeMsgItem(talkId, msgId)
            .compose(createFlow())
            .subscribe { chatItem: ChatMsgItem?, throwable: Throwable? ->
                if (chatItem != null && throwable == null) {
                    chatMessage = chatItem
                    items.add(chatItem)
                    // items has type Any, so the message and the entries from sortReceiveList sit
                    // side by side in one list.
                    items.addAll(model.sortReceiveList(chatItem))
                    view.showPacketList(chatItem, items)
                } else {
                    this.view.onBackPressed()
                }
            }
    }

    /**
     * 打开红包记录
     */
    fun openPacketRecord() {
        val intent = Intent()
        ChatNavigator.getInstance().startActivitySafe(view, PacketRecordActivity::class.java, intent)
    }

    private var msgId: Long = 0L
    private var talkId: String = ""
   private val items: MutableList<Any> = ArrayList()
    override fun handleIntent(intent: Intent) {
        // A missing extra gives an empty talk id or message id 0, and the load still starts
        // straight away.
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        msgId = intent.getLongExtra("key_msg_id", 0L)
        loadMessage(talkId, msgId)
    }

}
