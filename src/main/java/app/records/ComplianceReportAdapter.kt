/*
 * Binds compliance report items into numbered rows. Labels are built from the item's title,
 * customer and order fields, and the creation time is formatted. Taps on a row's content go to an
 * optional listener.
 */
package app.records

import android.view.View
import app.chat.report.CustomerLabels
import app.chat.report.TimeFormatter2
import app.model.ComplianceReportItem
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ItemComplianceReportBinding
import com.fennoza.chat.R

class ComplianceReportAdapter : BaseItemType<ComplianceReportItem, BindingViewHolder<ItemComplianceReportBinding>>() {

    var clickListener: ((ComplianceReportItem) -> Unit)? = null
    override fun getLayoutRes(): Int = R.layout.h_item_compliance_report

    override fun newHolder(view: View): BindingViewHolder<ItemComplianceReportBinding> {
        return BindingViewHolder<ItemComplianceReportBinding>(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemComplianceReportBinding>,
        position: Int,
        item: ComplianceReportItem
    ) {
        val binding = holder.binding
        // Row numbers are 1-based: position 0 shows 1.
        binding.typeView.text = (position + 1).toString()
        binding.statusView.text = CustomerLabels.titleText(item.title, item.customer)
        binding.titleView.text =
            CustomerLabels.identityText(item.customer, item.order_code, item.customer_id)
        binding.timeView.text = TimeFormatter2.format(item.created_at)
        // The lambda reads clickListener at tap time, so a listener set after binding still gets
        // taps; while it is null, taps do nothing.
        binding.contentView.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    /**
     * Returns true for any position and item.
     */
    override fun isForViewType(position: Int, item: ComplianceReportItem): Boolean {
        return true
    }
}
