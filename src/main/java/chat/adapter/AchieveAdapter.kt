/*
 * Binds one ranking row per AchieveRankItem. The row's position picks a rank background and
 * number, the amount fills both the title and a progress bar, and the name is shortened for
 * display. Every item is accepted, so this one layout serves every row it is given.
 */
package chat.adapter

import android.view.View
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.AchieveRankItem
import chat.databinding.DrawerAchieveItemBinding
import com.fennoza.chat.R

class AchieveAdapter : BaseItemType<AchieveRankItem, BindingViewHolder<DrawerAchieveItemBinding>>() {

    /**
     * Upper bound applied to each row's progress bar on bind, so a change shows only on rows bound
     * afterwards.
     */
    var  max = 100

    override fun getLayoutRes(): Int = R.layout.h_item_chat_drawer_achieve

    override fun matches(position: Int, item: AchieveRankItem): Boolean {
        return  true
    }

    override fun newHolder(itemView: View): BindingViewHolder<DrawerAchieveItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<DrawerAchieveItemBinding>, position: Int, item: AchieveRankItem) {
        // Positions 0, 1 and 2 each get their own background, and position 3 and beyond share one.
        when (position) {
            0 -> {
                holder.binding.statusText.setBackgroundResource(R.drawable.bg_achieve_rank_first)
            }

            1 -> {
                holder.binding.statusText.setBackgroundResource(R.drawable.bg_achieve_rank_second)
            }

            2 -> {
                holder.binding.statusText.setBackgroundResource(R.drawable.bg_achieve_rank_third)
            }

            else -> {
                holder.binding.statusText.setBackgroundResource(R.drawable.bg_achieve_rank_other)
            }
        }
        holder.binding.statusText.text = (position + 1).toString()
        holder.binding.titleText.text = item.amount?.toString() ?: ""
        val maxLength = 4
        // Names over four characters are cut to the first four plus an ellipsis, so "Alexander"
        // becomes "Alex...". A null name counts as length 0 and shows empty.
        if ((item.name?.length ?: 0) > maxLength) {
            holder.binding.descriptionText.text = item.name?.subSequence(0, 4).toString() + "..."
        } else {
            holder.binding.descriptionText.text = item.name ?: ""
        }
        holder.binding.progressBar.max = max
        // A null amount leaves the bar at 0.
        holder.binding.progressBar.progress = item.amount?.toInt() ?: 0

    }
}
