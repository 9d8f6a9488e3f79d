/*
 * Binds chat rows sent by the logged-in user that have type 27 and quote no other message, filling
 * three text views from the item's msgTask and adding a reward button that opens a web page.
 * isForViewType picks these rows, and bindContent then fills the content binding stored in the tag
 * of the row's maxWidthLinearLayout. The button's click handler is attached once per view and
 * looks up the row's item in msgList2 at tap time, so it stays correct after the view is recycled
 * for another row.
 */
package chat.adapter

import android.content.Intent
import android.view.View
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineTaskBinding
import com.fennoza.chat.R
import mvp.MvpView

class ChatMineTaskDelegate(pList: List<ChatMsgItem>, conversation: Conversation) : ChatMsgBaseAdapter<ChatMineTaskBinding>(pList, conversation) {
    /**
     * This is the same list object passed to the base class, kept so the click handler can index
     * it by adapter position.
     */
    val msgList2: List<ChatMsgItem> =pList
    override fun getContentLayout(): Int = R.layout.h_item_chat_mine_task


    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem == null && item.type == 27
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The cast throws if the tag holds anything other than a ChatMineTaskBinding.
        val binding = holder.binding.maxWidthLinearLayout.tag as ChatMineTaskBinding
        if (item.type == 27){
            binding.taskStatus.text=item.msgTask.title
            binding.taskProgress.text=item.msgTask.message
            binding.taskTitle.text=item.msgTask.desc
            // The button is hidden only when both links are blank, so one non-blank link is enough
            // to show it.
            if (EmptyUtils.isBlank(item.msgTask.mobile_link) && EmptyUtils.isBlank(item.msgTask.link)) {
                binding.taskReward.visibility=View.GONE
            }else binding.taskReward.visibility=View.VISIBLE
        }

        if (!binding.taskReward.hasOnClickListeners()) {
            binding.taskReward.setOnClickListener {
                val intent = Intent()
                // adapterPosition is -1 while the row has no position, so getOrNull gives null and
                // both extras are put as null.
                val item = msgList2.getOrNull(holder.adapterPosition)
                intent.putExtra("key_title", item?.msgTask?.title)
                // mobile_link wins whenever it is non-blank; link is used when mobile_link is null
                // or blank.
                intent.putExtra("key_url", item?.msgTask?.mobile_link.takeUnless { it.isNullOrBlank() }?:item?.msgTask?.link)
                // The clicked view's context must implement MvpView, or this cast throws.
                ChatNavigator.getInstance().startActivityByNameThrottled(
                    it.context as MvpView,
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    intent
                )
            }
        }

    }


}
