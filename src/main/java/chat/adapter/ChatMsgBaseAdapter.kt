/*
 * Binds the common frame of a chat message row and leaves the message body to subclasses, which
 * supply a content layout and a bindContent method. newHolder inflates that layout into
 * maxWidthLinearLayout. bindViewHolder then fills in the send status, avatar, time header, read
 * label, select box, medal and bottom bar, and calls bindContent last. Every row reads the same
 * msgList, which gives positions and the selection count, and the same conversation, which gives
 * the read lists and target_read_msg_id. Click listeners are attached once per holder and report
 * the holder's current adapter position, so the public listener properties can be set or changed
 * at any time.
 */
package chat.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.image.loadAvatar
import app.model.MedalInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.talk.ChatRules
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.ImageLoader
import chat.databinding.ChatMineBaseBinding
import com.fennoza.chat.R
import com.fennoza.net.socket.remote.MarsServiceProxy
import mvp.MvpView

abstract class ChatMsgBaseAdapter<T : ViewDataBinding>(private val msgList: List<ChatMsgItem>, private val conversation: Conversation) :
    BaseItemType<ChatMsgItem, BindingViewHolder<ChatMineBaseBinding>>() {

    /**
     * Each of these four listeners is read when the click happens and gets a null parent, the
     * clicked view, the holder's adapter position and id 0. If a listener is null, that click does
     * nothing.
     */
    var avatarClickListener : AdapterView.OnItemClickListener? = null
    var resendClickListener : AdapterView.OnItemClickListener? = null
    var bubbleLongClickListener : AdapterView.OnItemClickListener? = null
    var bubbleClickListener : AdapterView.OnItemClickListener? = null

    // 刷新内容
    fun refreshContent(item: ChatMsgItem) {
        // For each @-mentioned user whose value is 0 or less, the mention is marked read (value =
        // 1) once that user's entry in roomReadList has a msg_id at or past this message's id. For
        // example, msg_id 120 against item.id 118 marks it read.
        if (!EmptyUtils.isEmpty(conversation.roomReadList) && !EmptyUtils.isEmpty(item.msgMeta.at_user_ids)) {
            for (tm in item.msgMeta.at_user_ids ?: emptyList()) {
                if ((tm.value ?: 0) <= 0) {
                    val readData = conversation.roomReadList.firstOrNull { it.id == tm.id }
                    // A user missing from roomReadList is treated as having read up to 0, so the
                    // mention stays unread for any positive message id.
                    val readMsgId = readData?.msg_id ?: 0L
                    DebugLog.debug("${item.content}==>${readMsgId >= item.id}==>readMsgId:${readMsgId}===>item.id:${item.id}")
                    if (readMsgId >= item.id) {
                        tm.value = 1
                    }
                }
            }
            // showContent is rebuilt only in this branch. With no read data or no mentions, it
            // keeps whatever value it already had.
            item.showContent = MarsServiceProxy.P().x().buildAtReadContent(item)
        }
    }

    // 多选框
    fun showSelectBox(holder : BindingViewHolder<ChatMineBaseBinding>, item: ChatMsgItem) {
        // The box can only be clicked for sent messages (msgStatus 0) that are not of the two
        // excluded types.
        holder.binding.secondFrameLayout.visibility = View.VISIBLE
        // 类型 35、36 的消息不可选
        holder.binding.secondFrameLayout.isEnabled = item.msgStatus == 0 && item.type != 35 && item.type != 36
        holder.binding.thirdImageView.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
        // The click listener is attached once per holder and looks up the item by the current
        // adapter position. A recycled holder therefore toggles the message it shows now, not the
        // one from its first bind.
        if (!holder.binding.secondFrameLayout.hasOnClickListeners()) {
            holder.binding.secondFrameLayout.setOnClickListener {
                val item = msgList.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
                // The cap counts selections across the whole msgList. With 300 already selected, a
                // new selection only shows the error toast, but unselecting still works.
                val ids = msgList.filter { it.isSelect }
                if (ids.size >= 300 && !item.isSelect) {
                    ErrorToast.showErrorToast("聊天记录多选不能超过300条")
                    return@setOnClickListener
                }
                // Only the flag and the icon change here; the adapter is not notified.
                item.isSelect = !item.isSelect
                holder.binding.thirdImageView.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
            }
        }
    }


    // 绑定群聊已读人数
    fun bindGroupReadStatus(holder : BindingViewHolder<ChatMineBaseBinding>, item: ChatMsgItem) {
        // The label is shown only when the conversation has a read list and a positive member
        // total; otherwise it is hidden.
        if (conversation.roomReadList != null && conversation.roomReadTotal > 0) {
            val readText = holder.binding.secondTextView
            readText.visibility = View.VISIBLE
            // Counts members other than the current user whose msg_id is at or past this message.
            // For example, a total of 5 with 3 such readers shows "2人未读", and 5 readers shows the
            // all-read text.
            val readCount = conversation.roomReadList.count {
                it.msg_id >= item.id && it.id != LoginManager.getUserId()
            }
            if (readCount == conversation.roomReadTotal) {
                readText.text = "全部已读"
                readText.setTextColor(getColor2(R.color.text_msg_read))
            } else {
                readText.text = ("${conversation.roomReadTotal - readCount}人未读")
                readText.setTextColor(getColor2(R.color.text_msg_unread))
            }
            // The item is stored in the tag so that the listener, attached only once, opens the
            // details for the message bound now.
            readText.tag = item
            if (!readText.hasOnClickListeners()) {
                readText.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("key_talk_id", conversation.talkId)
                    intent.putExtra("key_msg_id", (it.tag as ChatMsgItem).id)
                    // The view's context is cast to MvpView, so the row must sit inside a context
                    // that implements it.
                    ChatNavigator.instance.startActivityByNameThrottled(holder.itemView.context as MvpView,
                        "com.fennoza.message.RoomReadActivity",
                        intent
                    )
                }
            }
        } else {
            holder.binding.secondTextView.visibility = View.GONE
        }
    }

    // 加载内容布局
    abstract fun getContentLayout(): Int
    /**
     * Called at the end of the shell binding, after refreshContent. A subclass reaches its own
     * binding through maxWidthLinearLayout.tag, which newHolder sets.
     */
    abstract fun bindContent(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem)


    override fun getLayoutRes(): Int {
        return R.layout.h_item_chat_mine_base
    }

    override fun newHolder(itemView: View): BindingViewHolder<ChatMineBaseBinding> {
        val holder = BindingViewHolder<ChatMineBaseBinding>(itemView)
        // Throws if DataBindingUtil.bind yields null. The content binding is kept as the tag for subclasses, and
        // index 0 puts it before the container's other children.
        val binding: ViewDataBinding = DataBindingUtil.bind(
            LayoutInflater.from(itemView.context).inflate(getContentLayout(),
                holder.binding.maxWidthLinearLayout, false)
        )!!
        holder.binding.maxWidthLinearLayout.tag = binding
        holder.binding.maxWidthLinearLayout.addView(binding.root, 0)
        return holder
    }

    override fun bindViewHolder(holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem) {

        // Status -2 shows the spinner, -1 shows the resend icon and 0 hides both. Any other status
        // leaves both views as the recycled row had them.
        when (item.msgStatus) {
            -2 -> {
                //发送中
                holder.binding.progressBar.visibility = View.VISIBLE
                holder.binding.fourthImageView.visibility = View.INVISIBLE
            }
            -1 -> {
                //发送失败
                holder.binding.progressBar.visibility = View.INVISIBLE
                holder.binding.fourthImageView.visibility = View.VISIBLE
            }
            0 -> {
                //发送成功
                holder.binding.progressBar.visibility = View.INVISIBLE
                holder.binding.fourthImageView.visibility = View.INVISIBLE
            }
        }

        holder.binding.ivAvatar.loadAvatar(item.fromItem?.oaName, item.fromItem?.avatar)

        // The avatar's listener acts as the guard, so all four listeners are installed together
        // once per holder. The long-click handler returns true to consume the event.
        if (!holder.binding.ivAvatar.hasOnClickListeners()) {
            holder.binding.ivAvatar.setOnClickListener {
                avatarClickListener?.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.fourthImageView.setOnClickListener {
                resendClickListener?.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.maxWidthLinearLayout.setOnLongClickListener { view ->
                bubbleLongClickListener?.onItemClick(null, view, holder.adapterPosition, 0)
                true
            }
            holder.binding.maxWidthLinearLayout.setOnClickListener {
                bubbleClickListener?.onItemClick(null, it, holder.adapterPosition, 0)
            }
        }

        // 消息时间
        holder.binding.thirdTextView.visibility = View.GONE
        holder.binding.textView.text = DateFormatter.formatTimestamp(item.created_at, "HH:mm")
        if (msgList != null) {
            // The session header shows when showMsgTime is already set, at position 0, or when
            // exceedsFiveMinutes reports a gap from the previous message (0 if there is none).
            // Setting the flag keeps the header on every later bind.
            if (item.showMsgTime) {
                holder.binding.thirdTextView.visibility = View.VISIBLE
                holder.binding.thirdTextView.text = DateFormatter.formatSessionTime(item.created_at)
            } else {
                if (position > 0 && DateFormatter.exceedsFiveMinutes(item.created_at, msgList.getOrNull(position - 1)?.created_at ?: 0)) {
                    holder.binding.thirdTextView.visibility = View.VISIBLE
                    holder.binding.thirdTextView.text = DateFormatter.formatSessionTime(item.created_at)
                    item.showMsgTime = true
                } else if (position == 0) {
                    holder.binding.thirdTextView.visibility = View.VISIBLE
                    holder.binding.thirdTextView.text = DateFormatter.formatSessionTime(item.created_at)
                    item.showMsgTime = true
                }
            }
        }

        // 已读人数
        if (item.isSendMsgSelf()) {
            holder.binding.secondTextView.visibility = View.GONE
        } else {
            // Messages for which isSendMsgSelf is true, and messages for special targets or talks,
            // hide the read label. Group messages go to bindGroupReadStatus, and one-to-one
            // messages are checked against target_read_msg_id.
            if (ChatRules.isSpecialTarget(item.to_id) || ChatRules.isSpecialTalk(item.talkId)){
                holder.binding.secondTextView.visibility = View.GONE
            }else{    // 消息已读设置
                holder.binding.secondTextView.visibility = View.VISIBLE
                if (item.is_room) {
                    bindGroupReadStatus(holder, item)
                } else {
                    // A sent message with id 40 counts as read once target_read_msg_id is 40 or
                    // more. is_room is false in this branch, so isWaitDispose alone selects the
                    // wait text.
                    if (item.id <= conversation.target_read_msg_id && item.msgStatus == 0) {
                        val rId = if (!item.isWaitDispose || item.is_room) R.string.h_chat_msg_read else R.string.h_chat_msg_read_wait
                        holder.binding.secondTextView.text = getString3(rId)
                        holder.binding.secondTextView.setTextColor(getColor2(R.color.text_msg_read))
                    } else {
                        holder.binding.secondTextView.text = getString3(R.string.h_chat_msg_unread)
                        holder.binding.secondTextView.setTextColor(getColor2(R.color.text_msg_unread))
                    }
                }
            }
        }
        // 绑定数据
        refreshContent(item)
        // bindContent runs after refreshContent, so the subclass sees the updated showContent.
        bindContent(holder, position, item)

        // When multi-select is off, the box is hidden, which clears any state left over from
        // recycling.
        if (item.multiSelect) {
            showSelectBox(holder, item)
        } else {
            holder.binding.secondFrameLayout.visibility = View.GONE
        }

        //勋章
        if (item.fromItem != null && !item.fromItem.medal.isNullOrEmpty()) {
            holder.binding.ivMedal.visibility = View.VISIBLE
            val medalList = mutableListOf<MedalInfo>()
            // The medal shown is the first one flagged is_default, or the first medal in the list
            // if none is flagged.
            medalList.addAll(item.fromItem.medal.filter { t -> t.is_default })
            if (medalList.size == 0) {
                if (!item.fromItem.medal.isNullOrEmpty()) {
                    medalList.add(item.fromItem.medal[0])
                }
            }
            // If no icon is found, an empty string is passed to the loader.
            val medalIcon = medalList.getOrNull(0)?.icon ?: ""
            ImageLoader.loadAvatarPlain(medalIcon, holder.binding.ivMedal)
        } else {
            holder.binding.ivMedal.visibility = View.GONE
        }

        // The bottom bar is shown only on the last position, and only when exceedsThreeDays holds
        // between created_at and the current time.
        holder.binding.linearLayout.visibility = if (DateFormatter.exceedsThreeDays(item.created_at, System.currentTimeMillis())
            && position == msgList.size - 1) View.VISIBLE else View.GONE
    }

}
