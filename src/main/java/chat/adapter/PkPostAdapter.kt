/*
 * Binds a forwarded PK post card (type 33). It shows the sender, the session time, the start and
 * end times, the method, rule, creator, group, member count and a background image. Tapping
 * textField1 fetches the post creator's contact in the background. On success it posts a
 * FinishState event, opens a single chat with that contact's talk id and finishes the hosting
 * activity. Tapping the avatar goes to the injected item click listener.
 */
package chat.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.chat.navigation.ChatNavigator
import app.event.FinishState
import com.fennoza.chat.R
import com.fennoza.chat.SingleChatActivity
import chat.databinding.ForwardMsgPkPostBinding
import mvp.MvpView
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.chat5.MessageUtils
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.ImageLoader
import app.util2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers

class PkPostAdapter(
    private val itemClick: AdapterView.OnItemClickListener
) : BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgPkPostBinding>>() {

    override fun bindItem(holder: BindingViewHolder<ForwardMsgPkPostBinding>, position: Int, item: ChatMsgItem) {
        loadAvatar(holder.binding.ivIcon, item.fromItem?.oaName, item.fromItem?.avatar)

        // fromItem is read with safe calls, so a null sender prints as "null (null)".
        holder.binding.textField4.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.textField10.text = DateFormatter.formatSessionTime(item.created_at)
        // Start and end timestamps use the pattern yyyy/MM/dd HH:mm.
        holder.binding.textField6.text = "${DateFormatter.formatTimestamp(item.msgPkPost.start_at, "yyyy/MM/dd HH:mm")}"
        holder.binding.textField5.text = "${DateFormatter.formatTimestamp(item.msgPkPost.end_at, "yyyy/MM/dd HH:mm")}"
        holder.binding.textField9.text = item.msgPkPost.methodInfo()
        holder.binding.textField7.text = "${item.msgPkPost.rule}"
        holder.binding.textField8.text = "${item.msgPkPost.creator}"
        holder.binding.textField2.text = "${item.msgPkPost.group_name}"
        // The member count is followed by the unit 人, so 12 becomes "12人".
        holder.binding.textField3.text = "${item.msgPkPost.members}人"

        ImageLoader.loadWithLoadingPlaceholder(item.msgPkPost.background, holder.binding.ivImg)

        // The tag carries the bound item, so a listener attached on an earlier bind still acts on
        // the item now shown.
        holder.binding.textField1.tag = item

        // Listeners are attached only on a holder's first bind, checked through textField1.
        // Recycled holders keep them, so both handlers read the tag or bindingAdapterPosition
        // instead of capturing item or position.
        if (!holder.binding.textField1.hasOnClickListeners()) {
            holder.binding.textField1.setOnClickListener {
                val item = it.tag as ChatMsgItem
                openCreatorChat(it.context, item)
            }
            holder.binding.ivIcon.setOnClickListener {
                // The listener gets a null parent and an id of 0.
                itemClick?.onItemClick(null, it, holder.bindingAdapterPosition, 0)
            }
        }
    }

    private fun openCreatorChat(it: Context, item: ChatMsgItem) {
        // Nothing happens when create_by is null.
        item.msgPkPost.create_by?.let { uid ->
            MessageUtils.fetchContacts(uid, 0, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contact, throwable ->
                    if (contact != null && throwable == null) {
                        RxBus.post(FinishState(true))
                        val intent = Intent()
                        intent.putExtra("key_talk_id",contact .talkId)

                        // The click context is cast to MvpView here and to Activity next, so it
                        // must be an Activity that implements MvpView.
                        ChatNavigator.activityLauncher.startActivitySafe(it as MvpView, SingleChatActivity::class.java, intent)
                        (it as Activity).finish()
                    }
                }
        }
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type == 33
    }

    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_pk_post
    }

    override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgPkPostBinding> {
        return BindingViewHolder(itemView)
    }

}
