/*
 * Renders one MedalInfo in a mixed list, where matches selects this type for MedalInfo items only.
 * Preview medals overlay the medal icon and the logged-in user's avatar on the picture. Owned
 * medals show the picture sharp with dark text, while others show it blurred with grey text.
 */
package app.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.chat5.LoginManager
import app.image.loadAvatar
import app.model.MedalInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import com.fennoza.mine.R
import mine.databinding.MedalItemBinding

class MineMedalAdapter : BaseItemType<Any, BindingViewHolder<MedalItemBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.m_item_mine_medal
    }

    override fun matches(position: Int, item: Any): Boolean {
        return item is MedalInfo
    }

    override fun newHolder(itemView: View): BindingViewHolder<MedalItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<MedalItemBinding>, position: Int, item: Any) {
        if (item !is MedalInfo) return
            // The icon is loaded on every bind even when it is hidden for non-preview medals.
            ImageLoader.loadAvatarPlain(item.icon, holder.binding.ivMedal)
            holder.binding.ivAvatar.visibility = if (item.preview) View.VISIBLE else View.GONE
            holder.binding.ivMedal.visibility = if (item.preview) View.VISIBLE else View.GONE

            val loginInfo = LoginManager.loginInfo
            var customImage = false
            // offline organisations of group type 1 or 2 use a custom avatar
            loginInfo.organizational?.run {
                if (!is_online) {
                    customImage = group_type == 1 || group_type == 2
                }
            }
            loadAvatar(holder.binding.ivAvatar, loginInfo.oaName, loginInfo.avatar, customImage)

        // Both branches load item.image and differ only in the loader and the text colour, so a
        // recycled holder always gets the current picture.
        if (item.own) {
            ImageLoader.loadAvatarPlain(item.image, holder.binding.ivPicture)
            holder.binding.tvMedal.setTextColor(ContextCompat.getColor(holder.binding.tvMedal.context, R.color.text_black))
        } else {
            ImageLoader.loadBlurredImage(item.image, holder.binding.ivPicture)
            holder.binding.tvMedal.setTextColor(ContextCompat.getColor(holder.binding.tvMedal.context, R.color.text_bf))
        }
    }
}
