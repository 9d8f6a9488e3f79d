/*
 * Displays PK post messages (type 33) from other users that are not replies. Date range, rule,
 * creator, group, member count and background image all come from item.msgPkPost. Tapping the
 * title looks up the post creator's contact off the main thread. On success it broadcasts a
 * FinishState and opens a single chat with that contact's talk id.
 */
package chat.adapter

import android.content.Context
import android.content.Intent
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.event.FinishState
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.ImageLoader
import app.util2.RxBus
import com.fennoza.chat.R
import chat.databinding.ChatOtherPkPostBinding
import chat.databinding.ItemChatOtherBaseBinding
import mvp.MvpView
import app.chat6.ChatMsgItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OtherPkPostItemDelegate(pList: MutableList<ChatMsgItem>, pIsRoom: Boolean) :
    BaseChatMessageAdapter<ChatOtherPkPostBinding>(pList, pIsRoom) {
    /**
     * Pattern passed to DateFormatter for both the start and end timestamps.
     */
    private val timeFormat = "yyyy/MM/dd HH:mm"

    //布局文件id
    override fun getBubbleLayoutId() = R.layout.h_item_chat_other_pk_post
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        if (LoginManager.instance.isSelf(item.from_id)) return false
        if (item.replyMsgItem != null) return false
        // 33：PK 帖子消息
        return item.type == 33
    }

    /**
     * Does nothing when the post has no creator id.
     */
    private fun openSingleChat(context: Context, item: ChatMsgItem) {
        val userId = item.msgPkPost.create_by
        if (userId == null) return
        // The lookup runs on the io scheduler and the result is handled on the main thread, where
        // navigation happens. An error or a null contact leads to no navigation.
        MessageUtils.instance.fetchContacts(userId, 0, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contact, throwable ->
                if (contact != null && throwable == null) {
                    RxBus.instance.post(FinishState(true))
                    val bundle = Intent()
                    bundle.putExtra("key_talk_id", contact.talkId)
                    // context is cast to MvpView, so the clicked view's context must implement it
                    // or a ClassCastException is thrown.
                    ChatNavigator.instance.startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.SingleChatActivity", bundle)
                }
            }
    }

    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        val contentBinding = holder.binding.layoutOne.tag as ChatOtherPkPostBinding
        if (item.type == 33) {
            contentBinding.timeLeft.text =
                DateFormatter.formatTimestamp(item.msgPkPost.start_at, timeFormat).toString()
            contentBinding.titleRight.text =
                DateFormatter.formatTimestamp(item.msgPkPost.end_at, timeFormat).toString()
            contentBinding.timeRight.text = item.msgPkPost.methodInfo()

            contentBinding.nameLeft.text = item.msgPkPost.rule.toString()
            contentBinding.nameRight.text = item.msgPkPost.creator.toString()
            contentBinding.scoreLeft.text = item.msgPkPost.group_name.toString()
            // The member count is shown with a 人 suffix appended to the number.
            contentBinding.scoreRight.text = item.msgPkPost.members.toString() + "人"

            ImageLoader.instance.loadWithLoadingPlaceholder(
                item.msgPkPost.background, contentBinding.ivIcon
            )
            // The item is kept in the tag and the listener is attached only once. The listener
            // reads the tag at click time, so a recycled view opens the chat for whichever item it
            // currently shows.
            contentBinding.titleLeft.tag = item

            if (!contentBinding.titleLeft.hasOnClickListeners()) {
                contentBinding.titleLeft.setOnClickListener { v ->
                    openSingleChat(v.context, v.tag as ChatMsgItem)
                }
            }
        }
    }
}
