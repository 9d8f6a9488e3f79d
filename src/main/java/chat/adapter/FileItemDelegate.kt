/*
 * Binds FileItem rows that show a name and a selected or unselected check icon, and forwards row
 * taps to an optional AdapterView.OnItemClickListener set through setOnItemClickListener.
 * isForItem returns true, so every item in the list uses this delegate.
 */
package chat.adapter

import android.view.View
import android.widget.AdapterView
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.FileItemBinding
import com.fennoza.chat.R
import app.file.FileItem

class FileItemDelegate : BaseItemType<FileItem, BindingViewHolder<FileItemBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.h_item_file
    }

    override fun isForItem(position: Int, item: FileItem): Boolean {
        return true
    }

    override fun newHolder(view: View): BindingViewHolder<FileItemBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<FileItemBinding>, position: Int, item: FileItem
    ) {
        holder.binding().nameText.text = item.name
        holder.binding().arrowImage.setImageResource(
            if (item.isSelected()) {
                R.drawable.ic_select_selected
            } else {
                R.drawable.ic_select_normal
            }
        )

        // Holders are recycled, so the listener is attached only once per container. It reads
        // holder.adapterPosition and itemClickListener at tap time, so the position stays current
        // and a listener set later still receives taps.
        if (!holder.binding().container.hasOnClickListeners()) {
            holder.binding().container.setOnClickListener {
                itemClickListener?.apply {
                    // There is no AdapterView here, so the parent is passed as null and the id as
                    // 0.
                    onItemClick(null, it, holder.adapterPosition, 0)
                }
            }
        }

    }

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    fun getOnItemClickListener(): AdapterView.OnItemClickListener? = itemClickListener

    fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

}
