/*
 * Binds each Rebroadcast entry into a row with a "nickname(size)" title, an avatar and a
 * play/pause button. Taps on the button are passed to itemClickListener.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.model.Rebroadcast
import chat.databinding.RebroadcastItemBinding
import com.fennoza.chat.R
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder

class RebroadcastDelegate : BaseItemType<Rebroadcast, BindingViewHolder<RebroadcastItemBinding>>() {
    override fun getLayoutRes(): Int = R.layout.h_item_rebroadcast

    override fun newHolder(itemView: View): BindingViewHolder<RebroadcastItemBinding> =
        BindingViewHolder(itemView)

    /**
     * Matches every item it is offered.
     */
    override fun isForItem(position: Int, item: Rebroadcast): Boolean {
        return true
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<RebroadcastItemBinding>,
        position: Int,
        item: Rebroadcast
    ) {
        holder.binding.titleText.text = "${item.nickname}(${item.size})"
        // A fixed nickname is passed together with the entry's avatarUrl.
        holder.binding.leftImage.loadAvatar(nickname = "群聊", avatar = item.avatarUrl)
        // follow_status 1 shows the pause icon, and any other value shows the play icon.
        holder.binding.rightImage.setImageResource(if (item.follow_status == 1) R.drawable.ic_rebroadcast_pause_item else R.drawable.ic_rebroadcast_play_item)
        // The position is read when the tap happens, so it reflects moves made after binding. The
        // parent passed is null and the id is 0. If no listener is set, taps do nothing.
        holder.binding.rightImage.setOnClickListener { itemClickListener?.onItemClick(null, it, holder.bindingAdapterPosition, 0) }
    }

    var itemClickListener: AdapterView.OnItemClickListener? = null

}
