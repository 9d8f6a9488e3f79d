/*
 * Binds history records into rows showing the title, creation time, type summary, a message line
 * and a status text. The status text is colored by the record's state: colorFor picks a color
 * resource, which bindViewHolder resolves through the row's context.
 */
package app.records

import android.view.View
import androidx.core.content.ContextCompat
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ItemSyviRelRecordBinding
import com.fennoza.chat.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import syvirel.HistoryRecord
import syvirel.RecordStatus

class SyviRelAdapter : BaseItemType<HistoryRecord, BindingViewHolder<ItemSyviRelRecordBinding>>() {

    /**
     * Shared by every bind of this adapter; it shows createdAt, which Date reads as epoch
     * milliseconds, to the minute.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    override fun getLayoutRes(): Int = R.layout.h_item_wx_history_record

    override fun newHolder(view: View): BindingViewHolder<ItemSyviRelRecordBinding> {
        return BindingViewHolder<ItemSyviRelRecordBinding>(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemSyviRelRecordBinding>,
        position: Int,
        item: HistoryRecord
    ) {
        val binding = holder.binding
        binding.contentView.text = item.title
        binding.titleView.text = dateFormat.format(Date(item.createdAt))
        binding.countView.text = item.typeSummary()
        // First match wins: a failed record with an error shows the error, then a non-empty last
        // message with a prefix, then a placeholder. A failed record without an error falls
        // through to the later cases.
        binding.dateView.text = when {
            item.status == RecordStatus.FAILED && !item.error.isNullOrEmpty() -> item.error
            item.lastMessage.isNotEmpty() -> "最后一条：${item.lastMessage}"
            else -> "暂无消息"
        }
        binding.timeView.text = item.statusText()
        binding.timeView.setTextColor(
            ContextCompat.getColor(binding.root.context, colorFor(item))
        )
    }

    override fun isForViewType(position: Int, item: HistoryRecord): Boolean {
        return true
    }

    /**
     * Returns a color resource ID, not a color. FAILED is tested first, so a failed record shows
     * red even while isParsing is true, and isParsing takes precedence over READY.
     */
    fun colorFor(record: HistoryRecord): Int {
        return when {
            record.status == RecordStatus.FAILED -> R.color.text_red
            record.isParsing -> R.color.text_primary
            record.status == RecordStatus.READY -> R.color.text_47
            else -> R.color.text_7f
        }
    }
}
