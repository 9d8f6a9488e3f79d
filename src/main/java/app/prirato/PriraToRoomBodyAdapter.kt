/*
 * Binds a room search result: avatar, highlighted name, the room id as a highlighted line, an
 * optional description and an optional join button. Row taps go to onItemClickListener with the
 * holder's position, while join taps hand the bound PriraToInfo to onJoinClick. The join button
 * carries its item in its view tag, rewritten on each bind, so its single listener always sees the
 * item last bound there.
 */
package app.prirato

import android.view.View
import android.widget.AdapterView
import app.image.loadAvatar
import app.model.PriraToInfo
import app.chat5.RoomManager
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import app.util2.KeywordHighlighter
import com.fennoza.message.R
import message.databinding.ItemFindRoomBodyBinding

/**
 * Room search row for PriraToInfo type 16. It has separate callbacks for the row and for the join
 * button.
 */
class PriraToRoomBodyAdapter : BaseItemType<PriraToInfo, BindingViewHolder<ItemFindRoomBodyBinding>>() {

    var onItemClickListener: AdapterView.OnItemClickListener? = null

    @JvmName("listenItemClick") fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) { onItemClickListener = listener }

    var onJoinClick: ((PriraToInfo) -> Unit)? = null

    /**
     * JvmName avoids a JVM signature clash with the generated setter of the onJoinClick property.
     */
    @JvmName("listenJoinClick") fun setOnJoinClick(listener: (PriraToInfo) -> Unit) { onJoinClick = listener }

    fun dispatchItemClick(holder: BindingViewHolder<ItemFindRoomBodyBinding>, view: View) {
        onItemClickListener?.onItemClick(null, view, holder.itemPosition(), 0L)
    }

    fun dispatchJoinClick(view: View) {
        // Reads the item from the tag set at bind time. Throws if the tag is not a PriraToInfo.
        onJoinClick?.invoke(view.tag as PriraToInfo)
    }

    override fun matches(position: Int, item: PriraToInfo): Boolean {
        return item.type == 16
    }

    override fun getLayoutRes(): Int = R.layout.e_item_find_room_body

    override fun newHolder(itemView: View): BindingViewHolder<ItemFindRoomBodyBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemFindRoomBodyBinding>, position: Int, item: PriraToInfo) {

        holder.binding.ivAvatar.loadAvatar(item.name, item.avatar)
        // The top spacer is hidden only for the first position: position 0 is gone, position 1 is
        // visible.
        holder.binding.viewTop.visibility = if (position == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name ?: "", item.keyword)

        // The id is turned into text and passed through the same highlighter as the name.
        holder.binding.tvIntro.text = KeywordHighlighter.highlightKeyword(item.id.toString().trim(), item.keyword)
        // A blank intro hides the view instead of showing empty text.
        if (EmptyUtils.isBlank(item.intro)) {
            holder.binding.tvDesc.visibility = View.GONE
        } else {
            holder.binding.tvDesc.visibility = View.VISIBLE
            holder.binding.tvDesc.text = KeywordHighlighter.highlightKeyword(item.intro ?: "", item.keyword)
        }
        if (!holder.binding.rootLayout.hasOnClickListeners()) {
            holder.binding.rootLayout.setOnClickListener { view ->
                dispatchItemClick(holder, view)
            }
        }
        RoomManager.setRoomIcon(item.identity, holder.binding.tvName)

        // show_join is nullable; null counts as false and hides the button.
        if (item.show_join == true) {
            holder.binding.tvJoin.visibility = View.VISIBLE
            // The tag must be refreshed on every bind, because the listener below is set only once
            // and reads the tag at tap time.
            holder.binding.tvJoin.tag = item
            if (!holder.binding.tvJoin.hasOnClickListeners()) {
                holder.binding.tvJoin.setOnClickListener { view ->
                    dispatchJoinClick(view)
                }
            }
        } else {
            holder.binding.tvJoin.visibility = View.GONE
        }
    }
}
