/*
 * Feeds an expandable list with groups of SelectInfo contacts. Each group header shows its name,
 * member count, expand arrow and a three-state select icon. Each child row shows its name, avatar
 * and a selection mark. Rows are reused: a view's data binding is created once when the view is
 * inflated and then kept in the view's tag. selectLevel picks the display mode. At 3, the group
 * select button is hidden and a child shows a tick only when selected. Otherwise a child shows one
 * of three state icons. Taps on a group's select icon go to onItemClickListener along with the
 * group position.
 */
package contact.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chat5.UserInfoHelper
import app.image.loadAvatar
import app.model.SelectInfo
import app.model.SelectInfoGroup
import com.fennoza.contact.R
import contact.databinding.ItemContactChildUpBinding
import contact.databinding.ContactGroupItemBinding

class ContactExpandableAdapter2(private val context: Context?, var selectLevel: Int,mList: List<SelectInfoGroup>) : BaseExpandableListAdapter() {
    private var groupList = mList
    var onItemClickListener :AdapterView.OnItemClickListener? = null
    override fun getChild(groupPosition: Int, childPosition: Int): SelectInfo {
        // Assumes infoList is non-null for every group. A null list throws here and in
        // getChildrenCount, while getChildView skips that row's data.
        return groupList[groupPosition].infoList!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Packs both positions into one id. For example, group 2, child 5 gives 20005. Ids stay
        // distinct only while childPosition is below 10000.
        return (groupPosition * 10000 + childPosition).toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var itemView: View = convertView ?: View.inflate(context, R.layout.c_item_contact_child_up, null)

        val childBinding: ItemContactChildUpBinding = if (itemView.tag is ItemContactChildUpBinding) {
            itemView.tag as ItemContactChildUpBinding
        } else {
            (DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ItemContactChildUpBinding).also {
                // Made visible once, when the binding is created. The selectLevel 3 branch below
                // may hide it again.
                it.imageSixth.visibility = View.VISIBLE
                itemView.tag = it
            }
        }

        groupList.getOrNull(groupPosition)?.infoList?.getOrNull(childPosition)?.let {
            childBinding.tvName.text = it.name
            childBinding.ivAvatar.loadAvatar(it.oaName,it.avatarUrl)
            if (selectLevel == 3) {
                childBinding.imageSixth.setImageResource(R.drawable.ic_select_daw)
                childBinding.imageSixth.visibility = if (it.selected == 1) View.VISIBLE else View.GONE
            } else {
                // Values 0, 1 and 2 map to the normal, selected and unselected icons. Any other
                // value leaves whatever image the reused view already had.
                when (it.selected) {
                    0 -> childBinding.imageSixth.setImageResource(R.drawable.ic_select_normal)
                    1 -> childBinding.imageSixth.setImageResource(R.drawable.ic_select_selected)
                    2 -> childBinding.imageSixth.setImageResource(R.drawable.ic_select_unselected)
                }
            }
            UserInfoHelper.setPositionIcon(it.identity_type,childBinding.tvName)
        }
        return itemView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groupList[groupPosition].infoList!!.size
    }

    override fun getGroup(groupPosition: Int): SelectInfoGroup {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val itemView = convertView ?: View.inflate(context, R.layout.c_item_contact_group, null)

        val binding: ContactGroupItemBinding = if (itemView.tag is ContactGroupItemBinding) {
            itemView.tag as ContactGroupItemBinding
        } else {
            (DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ContactGroupItemBinding).also {
                itemView.tag = it
            }
        }

        binding.rootLayout.getChildAt(0).tag = groupPosition
        // Shows the name and member count, for example "Sales (3)". A null infoList prints "null"
        // as the count.
        binding.tvName.text= "${groupList.getOrNull(groupPosition)?.name} (${groupList.getOrNull(groupPosition)?.infoList?.size})"
        binding.ivIcon.setImageResource(if (isExpanded) R.drawable.ic_expand_selected else R.drawable.ic_expand_normal)
        binding.ivSelect.visibility = if(selectLevel == 3) View.GONE else View.VISIBLE
        binding.ivSelect.tag = groupPosition
        // The listener is attached once per reused view. It reads the position from the tag at
        // click time, so the tag set above is enough when the view is rebound to another group.
        if (!binding.ivSelect.hasOnClickListeners()){
            binding.ivSelect.setOnClickListener(this::onItemViewClick)
        }
        when(groupList.getOrNull(groupPosition)?.selectStatus){
            0 -> binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
            1 -> binding.ivSelect.setImageResource(R.drawable.ic_select_no_all)
            2 -> binding.ivSelect.setImageResource(R.drawable.ic_select_all)
        }

        return itemView
    }


    //点击事件
    private fun onItemViewClick(v: View) {
        // Passes null as the AdapterView and 0 as the id. The position is the group index taken
        // from the clicked view's tag.
        onItemClickListener?.onItemClick(null,v,v.tag as Int,0)
    }

    override fun hasStableIds(): Boolean {
        // The ids come from getGroupId and getChildId, which depend only on positions.
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
