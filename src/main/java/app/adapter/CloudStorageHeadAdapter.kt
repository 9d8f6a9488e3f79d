/*
 * Binds header rows of the cloud storage screen. Each row sets a label from the disk name, then
 * picks between an image and a text badge based on the disk type and whether an avatar exists.
 * Every item matches this type.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCloudStorageHeadBinding
import app.model.CloudStorageDisk
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import com.fennoza.work.R

class CloudStorageHeadAdapter : BaseItemType<CloudStorageDisk, BindingViewHolder<ItemCloudStorageHeadBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_storage_head
    }

    override fun newHolder(v: View): BindingViewHolder<ItemCloudStorageHeadBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(holder: BindingViewHolder<ItemCloudStorageHeadBinding>, position: Int, item: CloudStorageDisk) {

        holder.binding.tvTime.text = item.name
        // Type -1 uses a fixed back icon. Every other type loads its avatar through ImageLoader.
        if (item.type == -1){
            holder.binding.ivIcon.setImageResource(R.drawable.ic_cloud_back)
        }else{
            ImageLoader.loadAvatarImage(item.avatar, holder.binding.ivIcon)
        }


        // Only type 0 can show a text badge: with a null or empty avatar the name replaces the
        // image. For example, type 0 with an empty avatar shows tvName and hides ivIcon, while
        // type -1 or 5 shows ivIcon. Every branch sets both visibilities, so recycled rows never
        // keep stale state.
        if (item.type == 0){
            if (item.avatar.isNullOrEmpty()){
                holder.binding.tvName.visibility = View.VISIBLE
                holder.binding.ivIcon.visibility = View.GONE
                holder.binding.tvName.text = item.name
            }else{
                holder.binding.tvName.visibility = View.GONE
                holder.binding.ivIcon.visibility = View.VISIBLE
            }

        }else{
            holder.binding.tvName.visibility = View.GONE
            holder.binding.ivIcon.visibility = View.VISIBLE
        }
    }

    override fun isForViewType(position: Int, item: CloudStorageDisk): Boolean {
        return true
    }
}
