/*
 * Renders system notices chosen by msg_type. Types 0, 1, 2 and 8 show a user's request about a
 * room with a status label. Types 3, 4, 5 and 7 show the room with fixed text, and type 6 shows a
 * user with a link to the room. Click listeners are attached once per holder and read the item
 * from the tag on rlContainer, which each bind sets first. Avatar taps may open a user profile,
 * and taps on a pending status go to itemClickListener.
 */
package app.prirato

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import app.chat.navigation.ChatNavigator
import app.chat.span.ClickableUrlSpan
import app.chat5.LoginManager
import app.image.loadAvatar
import app.model.SystemMsgBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import com.fennoza.message.R
import message.databinding.ItemSystemBinding
import mvp.MvpView

class SystemMsgAdapter : BaseItemType<SystemMsgBean, BindingViewHolder<ItemSystemBinding>>() {
    var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * The JVM name differs because the property's generated setter has the same erased signature.
     */
    @JvmName("setItemClickListenerFrom")
    fun setItemClickListener(listener: AdapterView.OnItemClickListener) {
        itemClickListener = listener
    }
    override fun getLayoutRes(): Int {
        return R.layout.e_item_system
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemSystemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemSystemBinding>,
        position: Int,
        item: SystemMsgBean,
    ) {
        holder.binding.tvTime.text = DateFormatter.formatSessionTime(item.create_at)
        // The tag holds the item bound now; listeners attached once per holder read it back at tap
        // time instead of capturing an item from an earlier bind.
        holder.binding.rlContainer.tag = item
        // The listener is attached only on a holder's first bind, so a reused holder keeps one
        // listener that works off the tag.
        if (!holder.binding.ivAvatar.hasOnClickListeners()) {
            holder.binding.ivAvatar.setOnClickListener {
                openMateInfo(holder, it)
            }
        }

        // Every branch sets the visibility of tvStatus, tvContent, tvVerify and tvFrom, because a
        // reused holder may carry state from another type; a msg_type with no branch leaves these
        // views, the name and the avatar image as the earlier item left them.
        when (item.msg_type) {
            8 -> {
                holder.binding.tvStatus.visibility = View.VISIBLE
                // Drawables are cleared here and in types 1 and 2 because type 0 puts a dot icon
                // on the same view.
                holder.binding.tvStatus.text = getString(R.string.e_ignore)
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                bindRequestDetails(holder, item)
            }
            0 -> {
                holder.binding.tvStatus.visibility = View.VISIBLE
                // The text is cleared so that a label from an earlier bind of type 1, 2 or 8 does
                // not sit beside the dot icon.
                holder.binding.tvStatus.text = null
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.v_iv_dot_more,
                    0
                )
                bindRequestDetails(holder, item)
                // The listener outlives this bind, so it checks that the tagged item is still type
                // 0 before forwarding; for types 1, 2 and 8 the view stays visible, but a tap does
                // nothing.
                if (!holder.binding.tvStatus.hasOnClickListeners()) {
                    holder.binding.tvStatus.setOnClickListener {
                        if ((holder.binding.rlContainer.tag as SystemMsgBean).msg_type == 0) {
                            forwardItemClick(this, holder, it)
                        }
                    }
                }
            }
            1 -> {
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.text = getString(R.string.e_agreed)
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                bindRequestDetails(holder, item)
            }
            2 -> {
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.text = getString(R.string.e_refused)
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                bindRequestDetails(holder, item)
            }
            // Types 3, 4, 5 and 7 show the room rather than a user: its avatar and nickname, with
            // its id in tvPosition.
            3 -> {
                holder.binding.tvStatus.visibility = View.GONE
                holder.binding.ivAvatar.loadAvatar(
                    item.roomItem.nickname,
                    item.roomItem.roomAvatar
                )
                holder.binding.tvName.text = item.roomItem.nickname
                holder.binding.tvPosition.text = item.roomItem.id.toString()
                holder.binding.tvContent.visibility = View.VISIBLE
                holder.binding.tvContent.text = "已被群主解散"
                holder.binding.tvVerify.visibility = View.VISIBLE
                holder.binding.tvVerify.text = "解散说明：" + item.verify
                holder.binding.tvFrom.visibility = View.GONE
            }
            4 -> {
                holder.binding.tvStatus.visibility = View.GONE
                holder.binding.ivAvatar.loadAvatar(
                    item.roomItem.nickname,
                    item.roomItem.roomAvatar
                )
                holder.binding.tvName.text = item.roomItem.nickname
                holder.binding.tvPosition.text = item.roomItem.id.toString()
                holder.binding.tvContent.visibility = View.GONE
                holder.binding.tvVerify.visibility = View.VISIBLE
                holder.binding.tvVerify.text = "你已被管理员移出群"
                holder.binding.tvFrom.visibility = View.GONE
            }
            5 -> {
                holder.binding.tvStatus.visibility = View.GONE
                holder.binding.ivAvatar.loadAvatar(
                    item.roomItem.nickname,
                    item.roomItem.roomAvatar
                )
                holder.binding.tvName.text = item.roomItem.nickname
                holder.binding.tvPosition.text = item.roomItem.id.toString()
                holder.binding.tvContent.visibility = View.GONE
                holder.binding.tvVerify.visibility = View.VISIBLE
                holder.binding.tvVerify.text = "管理员拒绝了你的加群申请"
                holder.binding.tvFrom.visibility = View.GONE
            }
            6 -> {
                holder.binding.tvStatus.visibility = View.GONE
                val staff = item.userItem.staff
                holder.binding.ivAvatar.loadAvatar(item.userItem.showName, item.userItem.avatar)
                // The room name is user-provided, so it is escaped before being parsed as HTML
                val text = String.format(
                    "%s<font><a href='%s'>%s</a></font>",
                    "退出了群聊：", "room://${item.roomItem.id}",
                    TextUtils.htmlEncode("${item.roomItem.nickname}(${item.roomItem.id})")
                )

                holder.binding.tvName.text = item.userItem.showName
                holder.binding.tvPosition.text =
                    "${staff?.entity_name ?: ""} ${staff?.group_name ?: ""} ${staff?.position_name ?: ""}".trim()
                holder.binding.tvVerify.visibility = View.VISIBLE
                holder.binding.tvVerify.text = Html.fromHtml(text)
                ClickableUrlSpan.replaceUrlSpans(holder.binding.tvVerify)
                holder.binding.tvContent.visibility = View.GONE
                holder.binding.tvFrom.visibility = View.GONE
            }
            7 -> {
                holder.binding.tvStatus.visibility = View.GONE
                holder.binding.ivAvatar.loadAvatar(
                    item.roomItem.nickname,
                    item.roomItem.roomAvatar
                )
                holder.binding.tvName.text = item.roomItem.nickname
                holder.binding.tvPosition.text = item.roomItem.id.toString()
                holder.binding.tvVerify.visibility = View.VISIBLE
                // When LoginManager.isSameUser matches item.user_id against 0L, fixed text takes
                // the place of userItem.showName at the start of the notice.
                holder.binding.tvVerify.text = "${
                    if (LoginManager.isSameUser(item.user_id, 0L)) "你" else
                        item.userItem.showName
                }已被管理员移出群聊"
                holder.binding.tvContent.visibility = View.GONE
                holder.binding.tvFrom.visibility = View.GONE
            }
        }
    }

    override fun isForItem(position: Int, item: SystemMsgBean): Boolean {
        return true
    }

    // Only messages about a user open that user's profile
    private fun openMateInfo(holder: BindingViewHolder<ItemSystemBinding>, view: View) {
        // The item is read from the tag, so a tap acts on whatever item the holder shows now; the
        // context is cast to MvpView, and the cast throws if the row sits in any other kind of
        // context.
        val item = holder.binding.rlContainer.tag as SystemMsgBean
        when (item.msg_type) {
            0, 1, 2, 6 -> {
                val data = Intent()
                data.putExtra("key_user_id", item.user_id)
                // The profile activity is started by class name, with the user id under
                // key_user_id; taps on types 3, 4, 5 and 7 do nothing.
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(
                        view.context as MvpView,
                        "com.fennoza.chat.MateInfoActivity",
                        data
                    )
            }
        }
    }

    /**
     * Fills the layout shared by types 0, 1, 2 and 8: the user's avatar and name, the staff line,
     * a room link in tvContent, and the labelled verify and source lines, where a null value shows
     * as empty after its label.
     */
    private fun bindRequestDetails(
        holder: BindingViewHolder<ItemSystemBinding>,
        item: SystemMsgBean,
    ) {
        holder.binding.ivAvatar.loadAvatar(item.userItem.showName, item.userItem.avatar)
        val staff = item.userItem.staff
        holder.binding.tvName.text = item.userItem.showName
        // The parts are joined with single spaces and only the ends are trimmed; for example,
        // entity "A", no group and position "C" give "A  C" with two inner spaces, and a null
        // staff gives "".
        holder.binding.tvPosition.text =
            "${staff?.entity_name ?: ""} ${staff?.group_name ?: ""} ${staff?.position_name ?: ""}".trim()
        // The room name is user-provided, so it is escaped before being parsed as HTML
        val text = String.format(
            "%s<font><a href='%s'>%s</a></font>",
            "申请加入 ", "room://${item.roomItem.id}",
            TextUtils.htmlEncode("${item.roomItem.nickname}(${item.roomItem.id})")
        )

        holder.binding.tvContent.visibility = View.VISIBLE
        holder.binding.tvContent.text = Html.fromHtml(text)
        ClickableUrlSpan.replaceUrlSpans(holder.binding.tvContent)
        holder.binding.tvVerify.visibility = View.VISIBLE
        holder.binding.tvVerify.text = "验证信息：" + (item.verify ?: "")
        holder.binding.tvFrom.visibility = View.VISIBLE
        holder.binding.tvFrom.text = "来源：" + (item.source ?: "")
    }

    private fun forwardItemClick(
        adapter: SystemMsgAdapter,
        holder: BindingViewHolder<ItemSystemBinding>,
        view: View,
    ) {
        adapter.itemClickListener?.onItemClick(
            null,
            view,
            holder.adapterPosition,
            0
        )
    }
}
