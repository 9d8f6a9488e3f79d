/*
 * Binds memo rows for a multi-select list. Title, time, content and share icon follow the same
 * rules as the single memo rows, and a check image follows each item's is_select flag. The flag is
 * read only at bind time, so after toggling it the owner must rebind the row before the image
 * changes.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import app.databinding.ItemCloudMemoMultiBinding
import app.model.CloudMemoBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import com.fennoza.work.R

class CloudMemoMultiAdapter :
    BaseItemType<CloudMemoBean, BindingViewHolder<ItemCloudMemoMultiBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_memo_multi
    }

    override fun newHolder(v: View): BindingViewHolder<ItemCloudMemoMultiBinding> {
        return BindingViewHolder(v)
    }

    override fun bindItem(
        holder: BindingViewHolder<ItemCloudMemoMultiBinding>,
        position: Int,
        item: CloudMemoBean,
    ) {
        // A null or empty title falls back to the placeholder string resource.
        holder.binding.tvTitle.text =
            if (!TextUtils.isEmpty(item.title)) item.title else holder.binding.tvTitle.context.getString(
                R.string.w_cloud_memo_title
            )
        holder.binding.tvTime.text = DateFormatter.formatSessionTime(item.updated_at)
        holder.binding.tvContent.text = item.word_content
        // The end icon is ic_close only when is_share equals false; otherwise 0 clears it.
        holder.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (item.is_share == false) {
                R.drawable.ic_close
            } else {
                0
            }, 0
        )
        // Both states set an image, so a recycled holder never keeps the previous row's check
        // mark.
        holder.binding.ivSelect.setImageResource(if (item.is_select) R.drawable.ic_select_selected else R.drawable.ic_select_normal)

    }

    override fun isForViewType(position: Int, item: CloudMemoBean): Boolean {
        return true
    }
}
