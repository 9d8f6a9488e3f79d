/*
 * Binds DingMessage rows in two forms, chosen by ding_type. Type 1 is a sent ding: it builds a
 * "发给：" reader line, turns each reader name into a colored clickable span through
 * highlightKeywords, and hides the sender block. Any other type is a received ding: it shows the
 * sender's avatar, name and an unread dot. Both forms then fill the content and time. Clicks are
 * passed out through three nullable callbacks that the owner assigns; a callback left null makes
 * that click do nothing.
 */
package app.prirato

import android.text.Spannable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.span.ClickableUrlSpan
import app.emoji2.EmojiHelper
import app.model.DingMessage
import app.model.HighlightStyle
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.DimensionUtils
import com.fennoza.message.R
import app.image.loadAvatar
import message.databinding.DingMsgListItemBinding

/**
 * 钉消息列表Adapter
 */

class DingMessageListAdapter(val tabType: Int) :
    BaseItemType<DingMessage, BindingViewHolder<DingMsgListItemBinding>>() {

    /** ------------------------------------------------------------------------------------------------
     * 属性
     */
    val maxReaders = 5
    /**
     * Invoked with the holder's current adapter position when the more icon is tapped.
     */
    var onNameClick: ((position: Int) -> Unit)? = null
    var onAvatarClick: ((position: Int) -> Unit)? = null
    /**
     * Receives the position and item captured at bind time plus the tapped view.
     */
    var onActionClick: ((position: Int, view: View, item: DingMessage) -> Unit)? = null


    /** ------------------------------------------------------------------------------------------------
     * 函数
     */
    override fun getLayoutRes(): Int = R.layout.e_item_ding_msg_list

    /**
     * Marks each keyword in order, searching from just past the previous match. If a keyword is
     * missing, position becomes -1, so the next search starts again from the beginning. Offsets
     * are found in textStr but applied to ss, so ss must hold the same characters at the same
     * offsets.
     */
    fun highlightKeywords(
        ss: Spannable,
        highLight: List<HighlightStyle>?,
        textStr: String
    ): Spannable {
        highLight?.let { lglights ->
            var position = -1
            lglights.forEachIndexed { _, highlight ->
                val h1 = highlight.keyword ?: ""


                position = textStr.indexOf(h1, position)
                var h2 = ""
                if (position > -1) {
                    h2 = highlight.url ?: ""
                    ss.setSpan(
                        ClickableUrlSpan(h2, highlight.color),
                        position,
                        position + h1.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    position += h1.length
                }

            }
        }


        return ss
    }

    override fun newHolder(itemView: View): BindingViewHolder<DingMsgListItemBinding> =
        BindingViewHolder(itemView)

    override fun bindItem(
        holder: BindingViewHolder<DingMsgListItemBinding>,
        position: Int,
        item: DingMessage
    ) {
        //设置顶部间隔
        val layoutParams = holder.binding.rootLayout.layoutParams
        // A recycled holder keeps its old margin, so every position sets one. The first row gets
        // 68dp when tabType is 2 and 14dp otherwise; all other rows get 0.
        if (position == 0) {
            (layoutParams as RecyclerView.LayoutParams).topMargin =
                DimensionUtils.dpToPx(if (tabType == 2) 68F else 14F)
        } else {
            (layoutParams as RecyclerView.LayoutParams).topMargin =
                DimensionUtils.dpToPx(0F)
        }
        // Reassigning layoutParams makes the new margin take effect. The cast above needs the root
        // to be a direct child of the RecyclerView.
        holder.binding.rootLayout.layoutParams = layoutParams


        if (item.ding_type == 1) {
            //发出钉
            holder.binding.senderLayout.visibility = View.GONE
            holder.binding.receiverText.visibility = View.VISIBLE
            val sb = StringBuilder()
            val highLight = mutableListOf<HighlightStyle>()
            // At most maxReaders names are listed. The first name gets a trailing comma, the last
            // listed name gets no comma, and later names are prefixed with two spaces; a single
            // reader gets the bare name.
            item.user_read.take(maxReaders).forEachIndexed { index, it ->
                val userName = if (item.user_read.size == 1)
                    "${it.user_name}"
                else if (index == 0)
                    "${it.user_name},"
                else if (index == item.user_read.size.coerceAtMost(maxReaders) - 1)
                    "  ${it.user_name}"
                else "  ${it.user_name},"

                sb.append(userName)
                // The name's color shows its read state, and its click target is the reader's
                // to_id.
                if (it.read) {
                    sb.append("[read\u2005]")
                    highLight.add(
                        HighlightStyle(
                            keyword = userName,
                            color = "#FF00BBBA",
                            url = "${it.to_id}"
                        )
                    )
                } else {
                    sb.append("[unread\u2005]")
                    highLight.add(
                        HighlightStyle(
                            keyword = userName,
                            color = "#FF7EA7A7",
                            url = "${it.to_id}"
                        )
                    )
                }
            }
            // With 7 readers, five names are listed and the line ends " 等7人"; the count is always
            // the full user_read size.
            val etc = if (item.user_read.size > maxReaders) "等" else ""
            var spancontent = "发给：$sb $etc${item.user_read.size}人"
            val emojiSpan = EmojiHelper.toEmojiSpannable(spancontent)
            val finalSpannbleBuilder = highlightKeywords(emojiSpan, highLight, spancontent)
            holder.binding.receiverText.text = finalSpannbleBuilder
            // Enables link handling on receiverText so the ClickableUrlSpans respond to taps.
            ClickableUrlSpan.enableLinks(holder.binding.receiverText)
        } else {
            //收到钉
            holder.binding.receiverText.visibility = View.GONE
            holder.binding.senderLayout.visibility = View.VISIBLE
            holder.binding.avatar.loadAvatar(item.name, item.avatar)
            holder.binding.senderText.text = item.name
            // The unread tip is drawn at the end of the name only when the ding is unread; 0
            // removes any drawable left from a previous bind.
            holder.binding.senderText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.read) 0 else R.drawable.e_shape_ding_unread_tip,
                0
            )
        }

        //钉消息内容
        holder.binding.contentText.text = "${item.content}"
        //时间
        holder.binding.timeText.text =
            DateFormatter.formatTimestamp(item.updated_at, "yyyy-MM-dd HH:mm")

        // These listeners are attached once per holder and read adapterPosition at click time, so
        // they stay correct after the holder is reused.
        if (!holder.binding.moreIcon.hasOnClickListeners()) {
            holder.binding.moreIcon.setOnClickListener {
                onNameClick?.invoke(holder.adapterPosition)
            }
            holder.binding.avatar.setOnClickListener {
                onAvatarClick?.invoke(holder.adapterPosition)
            }
        }
        // This listener is replaced on every bind, so it always carries the position and item of
        // the current bind.
        holder.binding.chatButton.setOnClickListener {
            onActionClick?.invoke(position, it, item)
        }
    }

    //单条消息展示型Item
    override fun matches(position: Int, item: DingMessage): Boolean = true
}
