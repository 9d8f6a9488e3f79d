/*
 * Renders system-style rows in one of three layouts chosen by item.type. Type -5 shows HTML in
 * textFirst; tapping it starts an activity by class name with the talk id and at_msg_id as extras.
 * Type -4 shows tvMsgTip framed by a drawable on both sides. Any other type shows HTML tip text,
 * with a re-edit link for recent recalls, clickable spans, and a time divider that reads list by
 * position and caches its choice in item.showMsgTime, like the chat rows.
 */
package chat.adapter

import android.content.Intent
import android.text.Html
import android.view.View
import app.chat.navigation.ChatNavigator
import app.chat.span.ClickableUrlSpan
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder

import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.chat.ui.MessageTextFormatter
import chat.databinding.SingleChatSysBinding
import com.fennoza.chat.R
import mvp.MvpView
import app.chat6.ChatMsgItem
import java.util.Calendar

class SystemMessageAdapter(
      private val list: List<ChatMsgItem>) : BaseItemType<ChatMsgItem, BindingViewHolder<SingleChatSysBinding>>() {

    override fun getLayoutRes(): Int = R.layout.h_item_single_chat_sys

    override fun newHolder(itemView: View): BindingViewHolder<SingleChatSysBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BindingViewHolder<SingleChatSysBinding>, position: Int, item: ChatMsgItem) {
        // Hidden first since only the last branch may show it again.
        holder.binding.textThird.visibility = View.GONE
        when (item.type) {
            -5 -> {
                holder.binding.textFirst.visibility = View.VISIBLE
                holder.binding.tvMsgTip.visibility = View.GONE
                if (!item.content.isNullOrEmpty()) {
                    holder.binding.textFirst.text = Html.fromHtml(item.content)
                } else {
                    holder.binding.textFirst.text = ""
                }
                // The item goes into the tag so the listener, set once per holder, reads the row
                // currently bound rather than the first one.
                holder.binding.textFirst.tag = item
                if (!holder.binding.textFirst.hasOnClickListeners()) {
                    holder.binding.textFirst.setOnClickListener { v ->
                        val intent = Intent()
                        val msg = v.tag as ChatMsgItem
                        intent.putExtra("key_talk_id", msg.talkId)
                        intent.putExtra("key_msg_id", msg.msgMeta.at_msg_id)
                        // The view's context is cast to MvpView, so a host that is not one makes
                        // this throw; the start goes through the throttled navigator call.
                        ChatNavigator.instance.startActivityByNameThrottled(v.context as MvpView, "com.fennoza.chat.VipPacketListActivity", intent)
                    }
                }
            }
            -4 -> {
                holder.binding.textFirst.visibility = View.GONE
                holder.binding.tvMsgTip.visibility = View.VISIBLE
                // The same drawable is set as left and right compound drawables.
                val drawable = R.drawable.h_shape_chat_unread_tip
                holder.binding.tvMsgTip.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, drawable, 0)
                holder.binding.tvMsgTip.text = item.content
            }
            else -> {
                holder.binding.textFirst.visibility = View.GONE
                holder.binding.tvMsgTip.visibility = View.VISIBLE
                // Clears drawables a -4 bind may have left on a recycled holder.
                holder.binding.tvMsgTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                var content = item.showContent
                // For type -1 with non-blank recall_content, while exceedsFiveMinutes does not yet
                // hold between created_at and now, an anchor is appended whose recall link carries
                // the talk id and message id.
                if (item.type == -1 && !EmptyUtils.isBlank(item.recall_content) && !DateFormatter.exceedsFiveMinutes(item.created_at, Calendar.getInstance().timeInMillis)) {
                    content += " <font color='#00c8c8'><a href='recall://" + item.talkId + "/" + item.id + "'> 重新编辑</a></font>"
                }

                if (content != null && content.isNotEmpty()) {
                    holder.binding.tvMsgTip.text = Html.fromHtml(content)
                } else {
                    holder.binding.tvMsgTip.text = ""
                }

                // Runs after the text is set so the spans made by Html.fromHtml exist to be
                // replaced.
                ClickableUrlSpan.replaceUrlSpans(holder.binding.tvMsgTip)

                if (list != null) {
                    if (item.showMsgTime) { //缓存显示时间
                        holder.binding.textThird.visibility = View.VISIBLE
                        holder.binding.textThird.text = DateFormatter.formatSessionTime(item.created_at)
                    } else {
                        // E.g. at position 4 the item at 3 is compared; past five minutes the
                        // divider shows, showMsgTime is cached and the bind ends.
                        if (position > 0) {
                            //取第position - 1个聊天记录
                            val pre = list.getOrNull(position - 1)
                            //如果相邻两个聊天记录的间隔过长, 显示日期和时间
                            if (DateFormatter.exceedsFiveMinutes(item.created_at, pre?.created_at ?: 0)) {
                                holder.binding.textThird.visibility = View.VISIBLE
                                holder.binding.textThird.text = DateFormatter.formatSessionTime(item.created_at)
                                item.showMsgTime = true
                                // Nothing follows in the method, so the return only skips the
                                // position-0 check, which cannot apply here.
                                return
                            }
                        }

                        // The first row always gets a divider and is cached the same way.
                        if (position == 0) { //显示第一条聊天记录的时间
                            holder.binding.textThird.visibility = View.VISIBLE
                            holder.binding.textThird.text = DateFormatter.formatSessionTime(item.created_at)
                            item.showMsgTime = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Claims rows from sender id 1, types listed by MessageTextFormatter.getSystemMsgTypes, and
     * types -1, -4 and -5.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean =
            item.from_id == 1L ||
                    MessageTextFormatter.getSystemMsgTypes().contains(item.type) ||
                    item.type == -1 ||
                    item.type == -4 ||
                    item.type == -5
}
