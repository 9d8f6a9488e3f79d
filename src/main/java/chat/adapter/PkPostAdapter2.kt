/*
 * Binds type 33 messages sent by the logged-in user that reply to no other message into a poster
 * card. bindContent fills the card from the message's msgPkPost fields and wires a click that
 * opens a one-to-one chat with the creator. The creator lookup runs on an IO thread, and
 * navigation happens back on the main thread.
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
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatOtherPkPostBinding
import mvp.MvpView
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PkPostAdapter2(pList: List<ChatMsgItem>, conversation : Conversation) : ChatMsgBaseAdapter<ChatOtherPkPostBinding>(pList, conversation)  {

    /**
     * Pattern passed to DateFormatter for both timestamps: a four-digit year, month and day split
     * by slashes, then 24-hour hours and minutes.
     */
    val dateFormat = "yyyy/MM/dd HH:mm"

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_other_pk_post
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 33
    }

    /**
     * 打开和创建者单聊
     */
    fun openCreatorChat(context: Context, item : ChatMsgItem) {
        // Without a creator id there is nobody to chat with, so nothing happens.
        val staffId = item.msgPkPost.create_by ?: return

        MessageUtils
                .fetchContacts(staffId, 0, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contact, throwable ->
                    if (contact == null || throwable != null) {
                        // A failed or empty lookup is dropped silently, and no navigation takes
                        // place.
                        return@subscribe
                    }
                    // FinishState(true) goes out on the bus before the chat screen is started.
                    RxBus.post(FinishState(true))

                    val intent = Intent()
                    intent.putExtra("key_talk_id", contact.talkId)
                    ChatNavigator.instance.startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.SingleChatActivity", intent)

                }
    }

    override fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {
        val vm = holder.binding.maxWidthLinearLayout.tag as ChatOtherPkPostBinding

        if (item.type == 33) {
            val pkPost = item.msgPkPost
            vm.timeLeft.text = "${DateFormatter.formatTimestamp(pkPost.start_at, dateFormat)}"
            vm.titleRight.text = "${DateFormatter.formatTimestamp(pkPost.end_at, dateFormat)}"

            vm.timeRight.text = pkPost.methodInfo()
            vm.nameLeft.text = "${pkPost.rule}"
            vm.nameRight.text = "${pkPost.creator}"
            vm.scoreLeft.text = "${pkPost.group_name}"
            vm.scoreRight.text = "${pkPost.members}人"
            ImageLoader.loadWithLoadingPlaceholder(pkPost.background, vm.ivIcon)

            // The listener is attached only once per view and reads the item from this tag. The
            // tag must therefore be refreshed on every bind, so that a recycled view opens the
            // right creator's chat.
            vm.titleLeft.tag = item

            if (!vm.titleLeft.hasOnClickListeners()) {
                vm.titleLeft.setOnClickListener { openCreatorChat(it.context, it.tag as ChatMsgItem) }
            }
        }
    }
}
