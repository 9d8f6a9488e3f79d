/*
 * Binds shared disks as rows with the disk name and either the disk's avatar image or, when there
 * is none, the name shown as text in the avatar slot.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCloudStorageShareSpaceBinding
import app.model.CloudStorageDisk
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import com.fennoza.work.R

class ShareSpaceAdapter :
    BaseItemType<CloudStorageDisk, BindingViewHolder<ItemCloudStorageShareSpaceBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_storage_share_space
    }

    override fun newHolder(view: View): BindingViewHolder<ItemCloudStorageShareSpaceBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemCloudStorageShareSpaceBinding>,
        position: Int,
        item: CloudStorageDisk
    ) {

        // A null name shows as empty text here.
        holder.binding.tvText2.text = item.name ?: ""
        // Both views' visibilities are set in each branch, so a recycled row switches correctly
        // between image and text.
        if (item.avatar.isNullOrEmpty()) {
            holder.binding.ivImg.visibility = View.GONE
            holder.binding.tvText1.visibility = View.VISIBLE
            holder.binding.tvText1.text = item.name
        } else {
            holder.binding.ivImg.visibility = View.VISIBLE
            holder.binding.tvText1.visibility = View.GONE
            ImageLoader.loadAvatarFromView(item.avatar, holder.binding.ivImg, false)
        }

    }

    override fun isForViewType(position: Int, item: CloudStorageDisk): Boolean {
        return true
    }

}
