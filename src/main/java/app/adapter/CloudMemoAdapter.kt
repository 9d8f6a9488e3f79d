/*
 * Binds cloud memo rows. bindItem shows the title, or a string-resource fallback when it is empty,
 * the update time via DateFormatter.formatSessionTime, the memo text, and an end icon on the title
 * that depends on the share flag. Every item matches this type.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import app.databinding.ItemCloudMemoBinding
import app.model.CloudMemoBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import com.fennoza.work.R

class CloudMemoAdapter : BaseItemType<CloudMemoBean, BindingViewHolder<ItemCloudMemoBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_memo
    }

    override fun newHolder(v: View): BindingViewHolder<ItemCloudMemoBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemCloudMemoBinding>,
        position: Int,
        item: CloudMemoBean,
    ) {
        // TextUtils.isEmpty counts both null and zero-length titles as missing, so either one
        // falls back to the placeholder string.
        holder.binding.tvTitle.text =
            if (!TextUtils.isEmpty(item.title)) item.title else holder.binding.tvTitle.context.getString(R.string.w_cloud_memo_title)
        holder.binding.tvTime.text = DateFormatter.formatSessionTime(item.updated_at)
        holder.binding.tvContent.text = item.word_content
        // Relative bounds put the icon on the end edge. ic_close appears only when is_share equals
        // false; any other value passes 0, which also clears an icon left over from a recycled
        // row.
        holder.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (item.is_share == false) {
                R.drawable.ic_close
            } else {
                0
            }, 0
        )
    }

    override fun isForViewType(position: Int, item: CloudMemoBean): Boolean {
        return true
    }
}
