/*
 * Feeds an ExpandableListView with two levels built from a list of OrganizationBean. Each bean is
 * a group, and its children list holds that group's rows. The count methods and getGroup/getChild
 * index mList directly, while the two view methods use getOrNull. Every view call inflates a fresh
 * layout and does not use convertView.
 */
package chat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import app.model.OrganizationBean
import com.fennoza.chat.R

class OrganizationExpandableAdapter(
    private val context: Context?,
    private val mList: List<OrganizationBean>
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // This throws IndexOutOfBoundsException for positions outside mList or outside the group's
        // children.
        return mList[groupPosition].children[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids repeat across groups, and hasStableIds returns false, so no id is treated as
        // stable.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = View.inflate(context, R.layout.h_item_organization_child, null)
        val textView = view.findViewById<TextView>(R.id.tv_name)
        val item = mList.getOrNull(groupPosition)?.children?.getOrNull(childPosition)
        // For a name of "Sales" and an employees_sum of 12, this shows "Sales (12) " with a
        // trailing space. A missing child shows "null (null) ".
        textView.text = "${item?.name} (${item?.employees_sum}) "
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return mList[groupPosition].children.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return mList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return mList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = View.inflate(context, R.layout.h_item_organization_group, null)
        val textView = view.findViewById<TextView>(R.id.tv_name)
        val imageView = view.findViewById<ImageView>(R.id.iv_icon)
        // A missing group or a null entity_name leaves the label empty.
        textView.text = mList.getOrNull(groupPosition)?.entity_name ?: ""
        // The icon is set from the isExpanded value passed in on each call.
        imageView.setImageResource(if (isExpanded) R.drawable.ic_expand_selected else R.drawable.ic_expand_normal)
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
