/*
 * Shows task messages of type 27 from other users that are not replies, filling the title, the
 * message and the description. The textTwo action is visible only when the task has a mobile_link
 * or a link. Clicking it opens WebView2Activity through the throttled ChatNavigator, passing the
 * task title and a URL.
 */
package chat.adapter

import android.content.Intent
import android.view.View
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.ItemChatOtherTaskBinding
import com.fennoza.chat.R
import mvp.MvpView

/**
 * 任务info
 */
class OtherTaskItemDelegate(
    val items: List<ChatMsgItem>,
    room: Boolean,
) : BaseChatMessageAdapter<ItemChatOtherTaskBinding>(items, room) {

    override fun getBubbleLayoutId(): Int = R.layout.h_item_chat_other_task

    override fun isForMessage(position: Int, item: ChatMsgItem): Boolean =
        !LoginManager.isSelf(item.from_id)
                && item.replyMsgItem == null
                && item.type == 27

    override fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val contentBinding = holder.binding.layoutOne.tag as ItemChatOtherTaskBinding
        if (item.type == 27) {
            contentBinding.textFour.text = item.msgTask.title
            contentBinding.textThree.text = item.msgTask.message
            contentBinding.textOne.text = item.msgTask.desc
            // textTwo is hidden only when both links are blank; one non-blank link is enough to
            // show it.
            contentBinding.textTwo.visibility = if(EmptyUtils.isBlank(item.msgTask.mobile_link) && EmptyUtils.isBlank(item.msgTask.link)) View.GONE else View.VISIBLE
        }
        // The listener is attached once per view. Reused holders keep it, so it reads the row's
        // data at click time instead of capturing this item.
        if (!contentBinding.textTwo.hasOnClickListeners()) {
            contentBinding.textTwo.setOnClickListener { v ->
                val intent = Intent()
                // Looks up the row that the holder shows now; an out-of-range position such as -1
                // yields null, and the extras are then null.
                val data = items.getOrNull(holder.adapterPosition)
                intent.putExtra("key_title", data?.msgTask?.title)
                // mobile_link wins whenever it is non-blank; link is used when mobile_link is null
                // or blank.
                val mobileLink = data?.msgTask?.mobile_link
                intent.putExtra("key_url", if (mobileLink.isNullOrBlank()) data?.msgTask?.link else mobileLink)

                // The view's context is cast to MvpView, so this row must be hosted in a context
                // that implements MvpView, or the cast throws.
                ChatNavigator.instance.startActivityByNameThrottled((v.context as MvpView),
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    intent)
            }
        }
    }
}
