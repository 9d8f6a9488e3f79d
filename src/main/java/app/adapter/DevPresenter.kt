/*
 * Binds one sign-in record into the w_item_signed row through the holder's binding and passes taps
 * on its photos to a listener the screen sets. isForViewType accepts every record, so this type
 * takes every row of the list it is registered with.
 */
package app.adapter

import android.view.View
import app.databinding.ItemSignedBinding
import app.image.loadAvatar
import app.model.SignRecord
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import com.fennoza.work.R

/** A team member's sign-in (已签): who, when, where, the remark and the photos. */
class DevPresenter : BaseItemType<SignRecord, BindingViewHolder<ItemSignedBinding>>() {

    /**
     * Receives the row's adapter position at tap time, the tapped photo's index in the grid and
     * its url.
     */
    interface OnImageClickListener {
        fun onImageClick(position: Int, index: Int, url: String)
    }

    private var listener: OnImageClickListener? = null

    fun setListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    override fun getLayoutRes(): Int = R.layout.w_item_signed

    override fun newHolder(v: View): BindingViewHolder<ItemSignedBinding> = BindingViewHolder(v)

    override fun bindItem(holder: BindingViewHolder<ItemSignedBinding>, position: Int, item: SignRecord) {
        val binding = holder.binding
        binding.ivIcon.loadAvatar(item.staff_name, item.getAvatar())
        binding.tvTitle.text = item.staff_name
        // trim removes the joining space when one part is empty; for example, group "" and
        // position "Lead" show as "Lead".
        binding.tvLabel.text = "${item.group_name} ${item.position}".trim()
        binding.tvDate.text = DateFormatter.formatTimestamp(item.created_at, "HH:mm")
        binding.tvAddress.text = "${item.location} ${item.address}".trim()
        binding.tvRemark.text = item.remark
        binding.tvRemark.visibility = if (item.remark.isEmpty()) View.GONE else View.VISIBLE
        binding.multiImageView.setList(item.images)
        // The position is read from holder.layoutPosition at tap time, so a row that has moved
        // since binding reports its current place. With no listener set, taps do nothing.
        binding.multiImageView.onItemClickListener = { index, url ->
            listener?.onImageClick(holder.layoutPosition, index, url)
        }
    }

    override fun isForViewType(position: Int, item: SignRecord): Boolean = true
}
