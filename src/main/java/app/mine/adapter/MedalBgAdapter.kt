/*
 * Binds one MedalInfo into a medal card that shows a gradient background, a picture, a date or
 * locked label, the name and a repeat count. Owned medals with at least one hex colour in bg_color
 * get that gradient. All other medals fall back to a fixed pair of colours. The count comes from
 * the comma-separated dates string and is shown only when it is above one.
 */
package app.mine.adapter

import android.graphics.Color
import android.view.View
import app.model.MedalInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.ImageLoader
import com.fennoza.mine.R
import mine.databinding.ItemMineMedal2Binding

class MedalBgAdapter : BaseItemType<MedalInfo, BindingViewHolder<ItemMineMedal2Binding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.m_item_mine_medal2
    }

    override fun matches(position: Int, item: MedalInfo): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemMineMedal2Binding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemMineMedal2Binding>, position: Int, item: MedalInfo) {
        val binding = holder.binding
            // gradient colours are the hex codes found in bg_color
            val pattern = Regex("#[0-9A-Fa-f]{6}")
            val colorCodes = pattern.findAll(item.bg_color).map { it.value }.toList()
        if (colorCodes.isEmpty() || !item.own) {
            binding.rootLayout.delegate.setBackgroundStartColor(
                Color.parseColor("#F3F3F3")
            )
            binding.rootLayout.delegate.setBackgroundEndColor(Color.parseColor("#F5F5F5"))
        } else {
            binding.rootLayout.delegate.backgroundStartColor = Color.parseColor(colorCodes[0])
            // With one code, say "#112233", both ends use it and the fill is flat. With
            // "#112233,#445566" the gradient runs from the first to the second, and any further
            // codes are ignored.
            binding.rootLayout.delegate.backgroundEndColor = Color.parseColor(colorCodes.getOrElse(1) { colorCodes[0] })
        }
        if (item.own) {
            ImageLoader.loadAvatarPlain(item.image, binding.ivPicture)
            binding.tvTime.text = DateFormatter.formatTimestamp(item.created_at, "yyyy-MM-dd")
        } else {
            ImageLoader.loadAvatarPlain(item.background, binding.ivPicture)
            binding.tvTime.text = "未解锁"
            binding.tvNum.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, 0, 0)
        }
        binding.tvNum.text = item.name
        // Empty pieces are not counted: "a,,b" splits into three pieces and gives 2, showing "x2".
        // Null or "" gives 0, and a count of 1 still writes "x1" but hides the view.
        val list: List<String>? = item.dates?.split(",")
        val num = list?.count { it.isNotEmpty() } ?: 0
        binding.tvMedal.text = "x$num"
        binding.tvMedal.visibility = if (num > 1) View.VISIBLE else View.GONE
    }
}
