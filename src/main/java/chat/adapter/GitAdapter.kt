/*
 * Binds GitData items into the h_item_git_all layout and is offered every GitData item. An entry
 * with id -1 shows the gif_add image with its badge hidden. Other entries load their image from
 * url and show a selected or unselected badge, but only while selectVisible is set.
 */
package chat.adapter

import android.view.View
import app.model.GitData
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import chat.databinding.GitAllItemBinding
import com.fennoza.chat.R

class GitAdapter : BaseItemType<GitData, BindingViewHolder<GitAllItemBinding>>() {


    override fun getLayoutRes(): Int {
        return R.layout.h_item_git_all
    }

    override fun newHolder(itemView: View): BindingViewHolder<GitAllItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<GitAllItemBinding>,
        position: Int,
        gitData: GitData
    ) {
        // id is converted with toInt, so only an id whose integer value is -1 takes the gif_add
        // branch.
        if (gitData.id.toInt() == -1) {
            holder.binding.ivImg.setImageResource(R.mipmap.gif_add)
            holder.binding.badgeView.visibility = View.GONE
        } else {
            val url = gitData.url
            ImageLoader.loadGitImage(url, holder.binding.ivImg)
            if (gitData.selectVisible) {
                holder.binding.badgeView.visibility = View.VISIBLE
                if (gitData.select)
                    holder.binding.badgeView.setImageResource(R.drawable.ic_select_git_selected)
                else
                    holder.binding.badgeView.setImageResource(R.drawable.ic_select_git_normal)
            } else {
                holder.binding.badgeView.visibility = View.GONE
            }
        }

    }

    /**
     * Returning true makes this type claim each GitData item regardless of position.
     */
    override fun isForViewType(position: Int, item: GitData): Boolean {
        return true
    }

}
