/*
 * Binds one row of the conversation list from a Conversation into a reused view-binding holder.
 * bindItem sets the row's icons, texts and visibilities from the item's type and flags, calling
 * showStatusLabel for the leading label, which hands status 0 to showReadStatus for read and
 * unread marks. The unread badge is built on a holder's first bind, kept in the content layout's
 * tag and reused; dragging it posts the row's position on RxBus. Rows with conversation_type 2 are
 * left out by matches.
 */
package app.prirato

import android.text.Html
import android.view.Gravity
import android.view.View
import app.chat6.Conversation
import app.event.PositionEvent
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.talk.ChatRules
import com.fennoza.message.R
import app.image.loadAvatar
import app.chat5.LoginManager
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import message.databinding.MessageListItemBinding
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import app.util2.DateFormatter
import app.util2.ImageLoader
import app.util2.RxBus

class MessageListAdapter : BaseItemType<Conversation, BindingViewHolder<MessageListItemBinding>>() {

    companion object {

        /**
         * Reads adapterPosition when the drag happens rather than at bind time, so the event names
         * the row the holder shows now.
         */
        fun onBadgeClick(holder: BindingViewHolder<MessageListItemBinding>, dragState: Int, badge: Badge, targetView: View) {
            //拖拽状态为5时，发送当前条目的位置
            if (dragState == 5) {
                RxBus.instance.post(PositionEvent(holder.adapterPosition))
            }
        }
    }

    override fun getLayoutRes(): Int
        = R.layout.e_item_message_list

    override fun newHolder(view: View): BindingViewHolder<MessageListItemBinding> {
        return BindingViewHolder(view)
    }

    override fun bindItem(holder: BindingViewHolder<MessageListItemBinding>, position: Int, item: Conversation) {
        showStatusLabel(holder, item)
        // user_type 3 shows the resign image; user_type 0 gets black name text and is the only
        // type that can show the sign line.
        holder.binding.resignImage.visibility = if (item.user_type == 3) View.VISIBLE else View.GONE
        holder.binding.tvName.setTextColor(getColor2(if (item.user_type == 0) R.color.text_black else R.color.text_primary))
        holder.binding.topImage.visibility = if (item.is_to_top) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the remind icon's space reserved when the conversation
        // is not ignored.
        holder.binding.remindImage.visibility = if (item.is_ignored) View.VISIBLE else View.INVISIBLE
        holder.binding.contentText.text = item.contentSpan
        holder.binding.timeText.text = DateFormatter.formatChatTime(item.newest_msg_created_at)

        if (item.userSignSpan != null && item.user_type == 0) {
            holder.binding.signText.visibility = View.VISIBLE
            holder.binding.signText.text = item.userSignSpan
        } else {
            holder.binding.signText.visibility = View.GONE
        }

        //红点设置
        if (null == holder.binding.contentLayout.tag) {
            val badge = QBadgeView(holder.binding.contentLayout.context).bindTarget(holder.binding.contentLayout)
            holder.binding.contentLayout.tag = badge

            badge.setBadgeGravity(Gravity.CENTER_VERTICAL or Gravity.END)
            badge.setBadgeTextSize(12f, true)
            badge.setBadgePadding(5f, true)
            badge.setShowShadow(false)

            badge.setOnDragStateChangedListener { dragState, badge, targetView -> onBadgeClick(holder, dragState, badge, targetView) }
        }

        //设置值
        val badge = holder.binding.contentLayout.tag as Badge
        // An ignored conversation passes -1 to the badge instead of its count, while unread 3 on a
        // normal one shows 3; placeText gets a different fixed string for each case and is cleared
        // when nothing is unread.
        if (item.unread > 0) {
            if (item.is_ignored) {
                holder.binding.placeText.text = "888"
            } else {
                holder.binding.placeText.text = "88888"
            }
            badge.setBadgeNumber(if (item.is_ignored) -1 else item.unread)
        } else {
            holder.binding.placeText.text = ""
            badge.hide(false)
        }

        // conversation_type 1 uses the fixed system icon and title and clears any compound
        // drawable a reused row may have carried.
        if (item.conversation_type == 1) {
            ImageLoader.instance.loadResourceCircle(R.drawable.e_ic_message_system, holder.binding.ivAvatar)
            holder.binding.tvName.text = holder.itemView.context.getString(R.string.e_title_system_message)
            holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // showOaIcon is true only for offline rows whose group_type is 1 or 2.
            val showOaIcon = !item.is_online && (item.group_type == 1 || item.group_type == 2)
            holder.binding.ivAvatar.loadAvatar(item.oaName, item.avatar, showOaIcon)
            holder.binding.tvName.text = item.showName()
            if (item.is_room) {
                RoomManager.instance.setRoomIcon(item.identity_type, holder.binding.tvName)
            } else {
                UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)
            }
        }

        // Only group_type 1 and 2 show the online indicator, choosing its drawable from is_online.
        if (item.group_type == 1 || item.group_type == 2) {
            holder.binding.onlineImage.visibility = View.VISIBLE
            holder.binding.onlineImage.setImageResource(if (item.is_online) R.drawable.ic_online else R.drawable.ic_unonline)
        } else {
            holder.binding.onlineImage.visibility = View.GONE
        }

        if (item.is_room) {
            // union_task_state 1 shows the start image and 2 the stop image; any other state hides
            // the view.
            holder.binding.rebroadcastImage.visibility = if (item.union_task_state == 1 || item.union_task_state == 2) View.VISIBLE else View.GONE
            holder.binding.rebroadcastImage.setImageResource(if (item.union_task_state == 1) R.mipmap.rebroadcast_start else R.mipmap.rebroadcast_stop)
            holder.binding.ivMedal.visibility = View.GONE
        } else {
            holder.binding.rebroadcastImage.visibility = View.GONE
            // A medal is shown only for a non-null, non-zero medal_id.
            if (null != item.medal_id && 0L != item.medal_id) {
                ImageLoader.instance.loadImage(item.medal_icon, holder.binding.ivMedal)
                holder.binding.ivMedal.visibility = View.VISIBLE
            } else {
                holder.binding.ivMedal.visibility = View.GONE
            }
        }
    }

    override fun matches(position: Int, item: Conversation): Boolean {
        return item.conversation_type != 2
    }

    fun showStatusLabel(holder: BindingViewHolder<MessageListItemBinding>, item: Conversation) {
        // Statuses 10 to 60 each show a fixed bracketed label, colored through Html.fromHtml; a
        // status not listed leaves statusText unchanged.
        when (item.conversation_status) {
            0 -> showReadStatus(holder, item)
            10 -> {
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.statusText.text = Html.fromHtml("<font color='#ff0000'>[群公告]</font>")
            }

            20 //特别关注
            -> {
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.statusText.text = Html.fromHtml("<font color='#ffb300'>[特别关注]</font>")
            }

            30 //专享红包
            -> {
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.statusText.text = Html.fromHtml("<font color='#ffb300'>[专享红包]</font>")
            }

            //@所有人
            40 -> {
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.statusText.text = Html.fromHtml("<font color='#ff0000'>[@所有人]</font>")
            }

            //草稿
            50 -> {
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.statusText.text = Html.fromHtml("<font color='#ff0000'>[草稿]</font>")
            }

            //有人@我
            60 -> {
                holder.binding.statusText.visibility = View.VISIBLE
                holder.binding.statusText.text = Html.fromHtml("<font color='#ff0000'>[有人@我]</font>")
            }

        }
    }

    fun showReadStatus(holder: BindingViewHolder<MessageListItemBinding>, item: Conversation) {
        // Takes precedence over the read checks below: an ignored conversation with unread 4 shows
        // [4条].
        if (item.is_ignored && item.unread > 0) {
            holder.binding.statusText.visibility = View.VISIBLE
            holder.binding.statusText.text = "[" + item.unread + "条]"
        } else {
            //群聊不需要已读，未读，直接return
            if (item.is_room) {
                holder.binding.statusText.visibility = View.GONE
            } else {
                //自己的消息也不需要
                if (item.isSendMsgSelf) {
                    holder.binding.statusText.visibility = View.GONE
                } else {
                    // Messages sent to a target that ChatRules marks as special get no read label.
                    if (ChatRules.isSpecialTarget(item.newest_msg_to_id)) {
                        holder.binding.statusText.visibility = View.GONE
                    } else {
                        //非自己发的消息不需要已读，未读
                        if (LoginManager.instance.isSelf(item.newest_msg_from_id)) {
                            // Compares ids: newest 120 against target_read_msg_id 125 shows [已读],
                            // while 130 against 125 shows the colored [未读].
                            if (item.newest_msg_id <= item.target_read_msg_id) {
                                holder.binding.statusText.visibility = View.VISIBLE
                                holder.binding.statusText.text = "[已读]"
                            } else {
                                holder.binding.statusText.visibility = View.VISIBLE
                                holder.binding.statusText.text = Html.fromHtml("<font color='#00c8c8'>[未读]</font>")
                            }
                        } else {
                            holder.binding.statusText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
