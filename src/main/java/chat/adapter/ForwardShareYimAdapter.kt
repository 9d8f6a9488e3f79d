/*
 * Binds forwarded share messages of type 31 into a list row. The row shows the sender avatar, a
 * name and oaName label, the send time, a preview picture and two text lines taken from
 * msgShareYim. Whether video_url is blank decides which URL is loaded and whether the play icon
 * shows. Taps on the row or on the sender icon go to itemClick with the holder's current position,
 * id 0 and no AdapterView.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import androidx.core.view.isGone
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ImageLoader
import chat.databinding.ForwardMsgShareyimItemBinding
import com.fennoza.chat.R

class ForwardShareYimAdapter(val itemClick: AdapterView.OnItemClickListener) :
    BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgShareyimItemBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.h_item_forward_msg_shareyim
    }

    override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgShareyimItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ForwardMsgShareyimItemBinding>, position: Int, item: ChatMsgItem) {
        // let is called without a safe call, so the avatar loads even when fromItem or oaName is
        // null.
        item.fromItem?.oaName.let {
            holder.binding.ivIcon.loadAvatar(it, item.fromItem?.avatar)
        }
        holder.binding.subtitleText.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
        holder.binding.timeText.text = DateFormatter.formatSessionTime(item.created_at)
        // The block also runs when msgShareYim is null; every field is then read as null.
        item.msgShareYim.let {
            // A blank video_url loads img_url and hides the play icon; otherwise video_url itself
            // goes to the image loader and the play icon is shown.
            if (EmptyUtils.isBlank(it?.video_url)) {
                ImageLoader.loadWithLoadingPlaceholder(it?.img_url, holder.binding.ivImg)
                holder.binding.playIcon.isGone = true
            } else {
                ImageLoader.loadWithLoadingPlaceholder(it?.video_url, holder.binding.ivImg)
                holder.binding.playIcon.isGone = false
            }
            // title fills sourceText and desc fills titleText.
            holder.binding.sourceText.text = it?.title
            holder.binding.titleText.text = it?.desc
        }
        // Both listeners are set together on the first bind only; they read the position at click
        // time, so recycled rows stay correct.
        if (!holder.binding.container.hasOnClickListeners()) {
            holder.binding.container.setOnClickListener {
                itemClick.onItemClick(null, it, holder.adapterPosition, 0)
            }
            holder.binding.ivIcon.setOnClickListener {
                itemClick.onItemClick(null, it, holder.adapterPosition, 0)
            }
        }
    }

    override fun matches(position: Int, item: ChatMsgItem): Boolean {
        return item.type.toInt() == 31
    }

}
