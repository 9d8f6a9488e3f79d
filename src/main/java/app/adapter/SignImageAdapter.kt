/*
 * Binds sign-in photo slots, where a blank string is a camera placeholder and any other string is
 * an image to load. Only loaded images show the ivFirst view, and taps on it go to
 * onItemClickListener.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import app.databinding.SignImageBinding
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.EmptyUtils
import app.util2.ImageLoader
import com.fennoza.work.R

class SignImageAdapter : BaseItemType<String, BindingViewHolder<SignImageBinding>>() {

    override fun getLayoutRes() = R.layout.w_item_sign_image


    override fun newHolder(view: View): BindingViewHolder<SignImageBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<SignImageBinding>,
        position: Int,
        item: String
    ) {
        // The placeholder sets the background, icon and CENTER_INSIDE, and the image branch resets
        // all three, so recycled rows keep no earlier look.
        if (EmptyUtils.isBlank(item)) {
            holder.binding.ivImg.setBackgroundResource(R.drawable.bg_sign_camera)
            holder.binding.ivImg.setImageResource(R.drawable.w_ic_sign_camera)
            holder.binding.ivImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
            holder.binding.ivFirst.visibility = View.GONE
        } else {
            // 0 clears the placeholder background.
            holder.binding.ivImg.setBackgroundResource(0)
            holder.binding.ivFirst.visibility = View.VISIBLE
            ImageLoader.loadAvatarFromView(item,holder.binding.ivImg,
                false,R.drawable.ic_photo_error
            )
            holder.binding.ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
            // The listener is attached once per view and reads holder.layoutPosition at tap time,
            // so it stays correct after rebinding or list changes.
            if (!holder.binding.ivFirst.hasOnClickListeners()) {
                holder.binding.ivFirst.setOnClickListener {
                    if (null != onItemClickListener) {
                        onItemClickListener!!.onItemClick(
                            null, it, holder.layoutPosition, 0
                        )
                    }
                }
            }
        }
    }

    override fun isForViewType(position: Int, item: String): Boolean {
        return true
    }

    var onItemClickListener: AdapterView.OnItemClickListener? = null

}
