/*
 * Draws the shared frame of a chat row (avatar, room name line, badges, time divider, selection
 * box, medal, app icons, quote) and lets a subclass supply only the bubble. newHolder inflates the
 * subclass's bubble layout into layoutOne and keeps its binding in layoutOne's tag. bindViewHolder
 * fills the frame, calls bindBubble, then sets the selection, medal, icon and quote views. Click
 * listeners are attached once per holder and read holder.adapterPosition when fired, so they
 * report the row currently shown. The time divider looks up neighbours in msgList by position and
 * caches its choice in item.showMsgTime.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.ErrorToast
import app.util2.ImageLoader
import chat.databinding.ItemChatOtherBaseBinding
import com.fennoza.chat.R
import app.chat6.ChatMsgItem
import go.DensityUtil

abstract class BaseChatMessageAdapter<T : ViewDataBinding>(
    private val msgList: List<ChatMsgItem>,
    val isRoom: Boolean,
) : BaseItemType<ChatMsgItem, BindingViewHolder<ItemChatOtherBaseBinding>>() {

    /**
     * Time of the last ACTION_DOWN on an avatar; it is one field shared by all holders of this
     * item type and is compared on ACTION_UP.
     */
    private var lastClickTime: Long = 0
    /**
     * Each listener is called with a null parent, the touched view, holder.adapterPosition and an
     * id of 0; a listener left null makes its gesture do nothing.
     */
    var avatarClickListener: AdapterView.OnItemClickListener? = null
    var contentLongClickListener: AdapterView.OnItemClickListener? = null
    var contentClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Receives avatar presses held 500 ms or longer; shorter ones reach avatarClickListener
     * through performClick.
     */
    var avatarTouchListener: AdapterView.OnItemClickListener? = null

    /** The message list's name for [contentLongClickListener] (the long press that opens the menu). */
    var bubbleLongClickListener: AdapterView.OnItemClickListener?
        get() = contentLongClickListener
        set(value) {
            contentLongClickListener = value
        }

    /**
     * Inflated once per holder inside layoutOne.
     */
    abstract fun getBubbleLayoutId(): Int

    /**
     * Runs after the frame, name line and time divider are set and before the selection, medal,
     * icon and quote views; the bubble binding is in holder.binding.layoutOne.tag.
     */
    abstract fun bindBubble(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem)

    override fun getLayoutRes(): Int = R.layout.h_item_chat_other_base

    override fun newHolder(itemView: View): BindingViewHolder<ItemChatOtherBaseBinding> {
        val holder = BindingViewHolder<ItemChatOtherBaseBinding>(itemView)
        // attachToRoot is false so the root is added by hand below; the !! throws if the layout is
        // not a data-binding layout.
        val viewOfType = DataBindingUtil.bind<ViewDataBinding>(
            LayoutInflater.from(itemView.context).inflate(getBubbleLayoutId(), holder.binding.layoutOne, false)
        )!! as T

        // In one-to-one chats layoutOne is emptied first so the bubble is its only child; in rooms
        // existing children stay and the bubble is appended after them.
        if (!isRoom) {
            holder.binding.layoutOne.removeAllViews()
        }
        holder.binding.layoutOne.tag = viewOfType
        holder.binding.layoutOne.addView(viewOfType.root)

        return holder
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem) {
        val headImageView = holder.binding.ivAvatar
        val toItem = item.fromItem //C2C 中的 toItem 就是发送者
        val headUrl = toItem?.oaName
        headImageView.loadAvatar(headUrl, toItem?.avatar)

        // Name line is set only in rooms, e.g. showName "X" and oaName "x1" give "X (x1)"; with
        // both missing, " ()" trims to "()".
        if (isRoom) {
            holder.binding.tvName.text = StringBuilder().apply {
                append(toItem?.showName ?: "")
                append(" (")
                append(toItem?.oaName ?: "")
                append(')')
            }.toString().trim()
            UserInfoHelper.setPositionIcon(toItem?.identity_type, holder.binding.tvName)

            //判断对方有没有关注我, 关注了显示标签, 没关注则隐藏
            if (toItem?.friend?.is_follow ?: false) {
                holder.binding.imageFive.visibility = View.VISIBLE
            } else {
                holder.binding.imageFive.visibility = View.GONE
            }
        }

        // The avatar's click listener doubles as the flag that this holder is already wired, so
        // the listeners are set on first bind only.
        if (!holder.binding.ivAvatar.hasOnClickListeners()) {
            holder.binding.ivAvatar.setOnClickListener { v ->
                avatarClickListener?.onItemClick(null, v, holder.adapterPosition, 0)
            }

            // Returning true consumes every touch, so the avatar's own click handling never runs;
            // clicks come only from performClick here.
            holder.binding.ivAvatar.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> lastClickTime = System.currentTimeMillis()
                    MotionEvent.ACTION_UP -> {
                        //短按视为点击, 否则回调 avatarTouchListener
                        if (System.currentTimeMillis() - lastClickTime < 500) {
                            v.performClick()
                        } else {
                            avatarTouchListener?.onItemClick(null, v, holder.adapterPosition, 0)
                        }
                    }
                }
                true
            }

            // The last child of layoutOne is the bubble root added in newHolder, also in rooms
            // where it follows older children.
            val childLastView = holder.binding.layoutOne.getChildAt(holder.binding.layoutOne.childCount - 1)
            // Returning true consumes the long press so no click follows it.
            childLastView.setOnLongClickListener { v ->
                contentLongClickListener?.onItemClick(null, v, holder.adapterPosition, 0)
                true
            }
            childLastView.setOnClickListener { v ->
                contentClickListener?.onItemClick(null, v, holder.adapterPosition, 0)
            }
        }

        // The credit badge shows only for a positive score, with the icon chosen by
        // UserInfoHelper.getCreditIcon.
        holder.binding.imageTwo.visibility = if (item.fromItem.credit_score > 0) View.VISIBLE else View.GONE
        if (item.fromItem.credit_score > 0) {
            holder.binding.imageTwo.setImageResource(UserInfoHelper.getCreditIcon(item.fromItem.credit_score))
        }

        // Hidden first so a recycled holder does not keep another row's divider.
        holder.binding.textFour.visibility = View.GONE
        holder.binding.textTwo.text = DateFormatter.formatTimestamp(item.created_at, "HH:mm")

        if (msgList != null) {
            if (item.showMsgTime) { //缓存显示时间
                holder.binding.textFour.visibility = View.VISIBLE
                holder.binding.textFour.text = DateFormatter.formatSessionTime(item.created_at)
            } else {
                // E.g. at position 3 the item at 2 is compared; if exceedsFiveMinutes holds, the
                // divider shows and showMsgTime is set, so later binds take the cached branch
                // above.
                if (position > 0) {
                    //取第position - 1个聊天记录
                    val pre = msgList.getOrNull(position - 1)
                    //如果相邻两个聊天记录的间隔过长, 显示日期和时间
                    if (DateFormatter.exceedsFiveMinutes(item.created_at, pre?.created_at ?: 0)) {
                        holder.binding.textFour.visibility = View.VISIBLE
                        holder.binding.textFour.text = DateFormatter.formatSessionTime(item.created_at)
                        item.showMsgTime = true
                    }
                }

                // The first row always gets a divider and is cached the same way.
                if (position == 0) { //显示第一条聊天记录的时间
                    holder.binding.textFour.visibility = View.VISIBLE
                    holder.binding.textFour.text = DateFormatter.formatSessionTime(item.created_at)
                    item.showMsgTime = true
                }
            }
        }

        bindBubble(holder, position, item)

        if (item.multiSelect) {
            holder.binding.frameRight.visibility = View.VISIBLE
            holder.binding.frameRight.isEnabled = item.msgStatus == 0 && item.type != 35 && item.type != 36
            holder.binding.spaceGap.visibility = View.VISIBLE
            holder.binding.imageFour.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)

            // The listener is set once; it fetches the row at click time, so a position outside
            // msgList makes getOrNull return null and the tap does nothing.
            if (!holder.binding.frameRight.hasOnClickListeners()) {
                holder.binding.frameRight.setOnClickListener {
                    msgList.getOrNull(holder.adapterPosition)?.let {
                        val selectMsgs = msgList.filter { msg -> msg.isSelect }
                        // With 300 already selected across msgList, selecting one more shows the
                        // toast and stops; deselecting is still allowed.
                        if (selectMsgs.size >= 300 && !it.isSelect) {
                            ErrorToast.showErrorToast("聊天记录多选不能超过300条")
                            return@setOnClickListener
                        }

                        // Only the item's isSelect and this icon change; no rebind or outside
                        // callback follows.
                        it.isSelect = !it.isSelect
                        holder.binding.imageFour.setImageResource(if (it.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
                    }
                }
            }
        } else {
            holder.binding.frameRight.visibility = View.GONE
            holder.binding.spaceGap.visibility = View.GONE
        }

        // Only the first medal's icon is loaded, with an empty url when it has none.
        val medal = toItem?.medal
        if (!medal.isNullOrEmpty()) {
            holder.binding.ivMedal.visibility = View.VISIBLE
            ImageLoader.loadAvatarPlain(medal.getOrNull(0)?.icon ?: "", holder.binding.ivMedal)
        } else {
            holder.binding.ivMedal.visibility = View.GONE
        }

        // llPresseds is cleared on every bind so recycled rows do not pile up icons; each app gets
        // a 15 dp icon with a 5 dp right margin.
        val apps = item.fromItem.passeds?.map { it.app }
        holder.binding.llPresseds.removeAllViews()
        holder.binding.llPresseds.visibility = if (!apps.isNullOrEmpty()) {
            if (apps != null) {
                for (icon in apps) {
                    val appIcon = ImageView(holder.itemView.context)
                    val layoutParams = ViewGroup.MarginLayoutParams(DensityUtil.dpToPx(15f), DensityUtil.dpToPx(15f))
                    appIcon.scaleType = ImageView.ScaleType.FIT_XY
                    layoutParams.setMargins(0, 0, DensityUtil.dpToPx(5f), 0)
                    appIcon.layoutParams = layoutParams
                    appIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    ImageLoader.loadImage(icon, appIcon)
                    holder.binding.llPresseds.addView(appIcon)
                }
            }

            View.VISIBLE
        } else {
            View.GONE
        }

        holder.binding.textOne.visibility = if (item.msgMeta?.quota.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.textOne.text = item.msgMeta?.quota

        // layoutTwo shows only on the last row of msgList, and only when exceedsThreeDays holds
        // between its created_at and now.
        holder.binding.layoutTwo.visibility = if (DateFormatter.exceedsThreeDays(item.created_at, System.currentTimeMillis())
            && position == msgList.size - 1) View.VISIBLE else View.GONE
    }
}
