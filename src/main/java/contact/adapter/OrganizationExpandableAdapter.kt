/*
 * Feeds a two-level expandable list of organization groups and their children from the list given
 * at construction. Counts and lookups index that list directly, while both view methods inflate a
 * fresh row on every call and read through getOrNull. Group rows show the entity name and an
 * expansion icon; child rows show a name with an employee sum.
 */
package contact.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import app.model.OrganizationBean
import com.fennoza.contact.R

class OrganizationExpandableAdapter(
    val context: Context?,
    private val groups: List<OrganizationBean>
) : BaseExpandableListAdapter() {

    /**
     * Indexes directly, so a position outside groups or their children throws rather than
     * returning null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groups[groupPosition].children[childPosition]
    }

    /**
     * Ids are just positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val childItem = View.inflate(context, R.layout.c_item_organization_child, null)
        val tvName = childItem.findViewById<TextView>(R.id.tv_name)
        val group = groups.getOrNull(groupPosition)
        val child = group?.children?.getOrNull(childPosition)
        // A missing child leaves both template values null, which Kotlin renders as the text null;
        // a child named Sales with 8 employees reads "Sales (8) " with a trailing space.
        tvName.text = "${child?.name} (${child?.employees_sum}) "

        return childItem
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].children.size
    }

    override fun getGroup(groupPosition: Int): Any? {
        return groups.getOrNull(groupPosition)
    }

    override fun getGroupCount(): Int {
        return groups.size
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
        val groupItem = View.inflate(context, R.layout.c_item_organization_group, null)
        val tvName = groupItem.findViewById<TextView>(R.id.tv_name)
        val ivIcon = groupItem.findViewById<ImageView>(R.id.iv_icon)

        val group = groups.getOrNull(groupPosition)
        tvName.text = group?.entity_name ?: ""
        // The icon follows the isExpanded flag the list view passes in, so it changes each time
        // the group row is redrawn.
        ivIcon.setImageResource(if (isExpanded) R.drawable.ic_expand_selected else R.drawable.ic_expand_normal)

        return groupItem
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
