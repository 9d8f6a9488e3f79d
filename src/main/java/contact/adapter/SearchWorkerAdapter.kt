/*
 * Binds a worker search result row: keyword-highlighted name, avatar, an entity and organization
 * line, a position icon and an online indicator. The online rule matches the regional adapter's:
 * only group types 1 and 2 show the indicator, and only an explicit is_online false counts as
 * offline. The avatar's third argument is true in exactly that offline case.
 */
package contact.adapter

import android.annotation.SuppressLint
import android.view.View
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.SearchOaWorkerBean
import app.recycler.BindingViewHolder
import app.recycler.BaseItemType
import app.util2.KeywordHighlighter
import com.fennoza.contact.R
import contact.databinding.SearchWorkerItemBinding

class SearchWorkerAdapter : BaseItemType<SearchOaWorkerBean, BindingViewHolder<SearchWorkerItemBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.c_item_search_worker
    }

    override fun newHolder(itemView: View): BindingViewHolder<SearchWorkerItemBinding> {
        return BindingViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        holder: BindingViewHolder<SearchWorkerItemBinding>,
        position: Int,
        item: SearchOaWorkerBean,
    ) {
        holder.binding.tvName.text = KeywordHighlighter.highlightKeyword(item.name, item.keyword)

        holder.binding.ivAvatar.loadAvatar(item.name, item.avatarImg,
            item.organizational != null && item.organizational?.is_online == false && (item.organizational?.group_type == 1 || item.organizational?.group_type == 2))

        // When both lists have entries, the line joins the first entity and the first organization
        // with two spaces; otherwise it shows the entity alone. For example, entity HQ and
        // organization Finance give "HQ  Finance". With no entity entries, tvNumber is not written
        // here.
        if (!item.employees_to_entity.isNullOrEmpty() && !item.employees_to_organization.isNullOrEmpty()) {
            holder.binding.tvNumber.text =
                item.employees_to_entity!![0].name + "  " + item.employees_to_organization!![0].name
        } else if (!item.employees_to_entity.isNullOrEmpty()) {
            holder.binding.tvNumber.text = item.employees_to_entity!![0].name
        }

        UserInfoHelper.setPositionIcon(item.identity_type, holder.binding.tvName)

        // The online status icon is only shown for group types 1 and 2
        if (item.organizational?.group_type != 1 && item.organizational?.group_type != 2) {
            // In this row ivSelect acts as the online indicator rather than a selection mark.
            holder.binding.ivSelect.visibility = View.GONE
        } else {
            holder.binding.ivSelect.visibility = View.VISIBLE
            holder.binding.ivSelect.setImageResource(if (item.organizational?.is_online == false) R.drawable.ic_unonline else R.drawable.ic_online)
        }
    }

    override fun isItemOfType(position: Int, item: SearchOaWorkerBean): Boolean {
        return true
    }
}
