/*
 * Binds one OAAccount in an account list, where the host account is marked by a divider, no bottom
 * gap and its own status text.
 */
package app.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import app.model.OAAccount
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import core.AppContext
import com.fennoza.mine.R
import mine.databinding.ItemOaMgrBinding

class OaManagerAdapter : BaseItemType<OAAccount, BindingViewHolder<ItemOaMgrBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.m_item_oa_mgr
    }

    override fun matches(position: Int, item: OAAccount): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemOaMgrBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemOaMgrBinding>, position: Int, item: OAAccount) {
        val host = item.isHost
        holder.binding.run {
            divider.visibility = if (host) View.VISIBLE else View.GONE
            // The cast requires itemWrapper's parent to be a LinearLayout. Assigning the params
            // back applies the margin, giving host rows no gap and other rows a 1 px gap.
            val lp = (itemWrapper.layoutParams as LinearLayout.LayoutParams)
            lp.bottomMargin = if (host) 0 else 1
            itemWrapper.layoutParams = lp
            tvName.text = item.account
            // A valid_flag of 0 gives the fixed disabled label whatever isHost is. Any other value
            // gives the current-identity string for the host and the switch string for other
            // accounts. The next line picks a matching text colour for each of these three cases.
            tvStatus.text = if (item.valid_flag != 0L) if(host) AppContext.context.getString(R.string.mine_current_identity)
                                                       else AppContext.context.getString(R.string.mine_change)
                            else "停用"
            tvStatus.setTextColor(if (item.valid_flag != 0L) Color.parseColor(if(host) "#222222" else "#00C8C8") else 0xFFFF0000.toInt())
        }
    }
}
