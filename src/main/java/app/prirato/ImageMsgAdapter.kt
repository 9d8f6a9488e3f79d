/*
 * Shows each ImageInfo2 as a list row holding one image, loaded from the item's url into ivImg;
 * isForItem returns true, so every item is accepted.
 */
package app.prirato

import android.view.View
import app.model.ImageInfo2
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import com.fennoza.message.R
import message.databinding.ItemImgBinding

class ImageMsgAdapter : BaseItemType<ImageInfo2, BindingViewHolder<ItemImgBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.e_item_img
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemImgBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemImgBinding>,
        position: Int,
        item: ImageInfo2
    ) {
        // The ?.let skips loading when there is no binding; the image view's own context goes to
        // the loader together with the target view.
        holder.binding?.let {
            ImageLoader
                .loadImageWithSize(it.ivImg.context, item.url, it.ivImg)
        }
    }

    override fun isForItem(position: Int, item: ImageInfo2): Boolean {
        return true
    }
}
