/*
 * Renders rows for PriraToInfo entries of types 2, 5, 8, 11 and 15, with the name and intro
 * highlighted against item.keyword. The type decides whether the id leads the intro, which helper
 * puts the icon on the name, and whether the tvApp line appears. group_type and is_online drive
 * the offline avatar and the online dot. Taps on the avatar area go to an external
 * OnItemClickListener with the row position read at tap time.
 */
package app.prirato

import android.view.View
import android.widget.AdapterView
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.PriraToInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.KeywordHighlighter
import com.fennoza.message.R
import message.databinding.ItemPriraToBodyBinding

class PriraToAdapter : BaseItemType<PriraToInfo,BindingViewHolder<ItemPriraToBodyBinding>>() {
    var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * The JVM name differs because the itemClickListener property already generates a setter with
     * the same erased signature; Java callers use listenItemClick.
     */
    @JvmName("listenItemClick") fun setItemClickListener(listener: AdapterView.OnItemClickListener) { itemClickListener = listener }
    override fun getLayoutRes(): Int {
        return R.layout.e_item_find_mate_body
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemPriraToBodyBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemPriraToBodyBinding>,
        position: Int,
        item: PriraToInfo
    ) {
        // Only an explicit false counts as offline, and only for group_type 1 or 2; a null
        // is_online shows as online.
        var showOffline = false
        if (item.is_online == false) {
            if (item.group_type == 1 || item.group_type == 2) {
                showOffline = true
            }
        }
        holder.binding.ivAvatar.loadAvatar(item.name, item.avatar, showOffline)
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name ?: "", item.keyword)

        if (item.type == 15 || item.type == 2) {
            // For types 15 and 2 the id leads the intro; for example, id 42 with a null intro
            // gives "42 ", which trims to "42".
            holder.binding.tvIntro.text =
                KeywordHighlighter.highlightKeyword("${item.id} ${item.intro ?: ""}".trim(), item.keyword)
        } else {
            holder.binding.tvIntro.text = KeywordHighlighter.highlightKeyword(item.intro ?: "", item.keyword)
        }
        // Holders are reused, so the listener is attached only once; it captures the holder rather
        // than the item and reads the position when tapped.
        if (!holder.binding.rlAvatar.hasOnClickListeners()) {
            holder.binding.rlAvatar.setOnClickListener {
                forwardItemClick(this, holder, it)
            }
        }
        if (item.type == 15 || item.type == 2 || item.type == 8) {
            UserInfoHelper.setPositionIcon(item.identity, holder.binding.tvName)
        } else {
            RoomManager.setRoomIcon(item.identity, holder.binding.tvName)
        }

        if (item.type == 11) {
            holder.binding.tvApp.visibility = View.VISIBLE
            holder.binding.tvApp.text = KeywordHighlighter.highlightKeyword(item.name ?: "", item.keyword)
        } else {
            holder.binding.tvApp.visibility = View.GONE
        }
        // Both group types show the same dot, online unless is_online is exactly false; every
        // other group type hides it.
        if (item.group_type == 1) {
            holder.binding.ivOnline.visibility = View.VISIBLE
            holder.binding.ivOnline.setImageResource(
                if (item.is_online != false) R.drawable.ic_online else R.drawable.ic_unonline
            )
        } else if (item.group_type == 2) {
            holder.binding.ivOnline.visibility = View.VISIBLE
            holder.binding.ivOnline.setImageResource(
                if (item.is_online != false) R.drawable.ic_online else R.drawable.ic_unonline
            )
        } else {
            holder.binding.ivOnline.visibility=View.GONE
        }
        holder.binding.ivResign.setVisibility(if (item.userType == 3) View.VISIBLE else View.GONE)
    }

    override fun isForItem(position: Int, item: PriraToInfo): Boolean {
        // Only these five types are handled. Any other PriraToInfo needs a different item type.
        return item.type == 2||item.type==5||item.type==8||item.type==11||item.type==15
    }

    private fun forwardItemClick(
        adapter: PriraToAdapter,
        holder: BindingViewHolder<ItemPriraToBodyBinding>,
        view: View,
    ) {
        // The parent is passed as null and the id as 0, so listeners must rely on the position and
        // the view; the position is read at tap time, not at bind time.
        adapter.itemClickListener?.onItemClick(
            null,
            view,
            holder.adapterPosition,
            0
        )
    }
}
