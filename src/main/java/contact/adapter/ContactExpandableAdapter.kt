/*
 * Feeds an ExpandableListView with contact groups, where each FriendGroupItem is a group and its
 * friendList supplies the child rows. Counts, items and ids are read straight from mList by
 * position, so mList must not change without the adapter being notified. Both view methods reuse
 * convertView and inflate a row only when none is given. They cache the data-binding object in the
 * view's tag. Group rows show a name, a member count and an expand arrow, and child rows show a
 * contact with an avatar, a status badge and a type marker.
 */
package contact.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.ViewDataBinding
import app.chat5.UserInfoHelper
import androidx.databinding.DataBindingUtil
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.image.loadAvatar
import app.model.GroupNode
import com.fennoza.contact.R
import contact.databinding.ItemContactChildUpBinding
import contact.databinding.ContactGroupItemBinding

class ContactExpandableAdapter(private val context:Context?, private var mList: List<FriendGroupItem>) :
    BaseExpandableListAdapter() {
    override fun getGroupCount(): Int {
        return mList.size
    }

    override fun getGroup(groupPosition: Int): FriendGroupItem {
        return mList[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return mList[groupPosition].friendList.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): UserProfile {
        return mList[groupPosition].friendList[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Packs both positions into one id. For example, group 2, child 5 gives 20005. Ids stay
        // distinct only while each group has fewer than 10000 children.
        return (groupPosition * 10000 + childPosition).toLong()
    }

    /**
     * Ids come from positions alone (see getChildId), not from the contacts themselves.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, _convertView: View?, parent: ViewGroup?
    ): View {
        var convertView = _convertView
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.c_item_contact_group, null)
        }
        // Reuses the binding cached in the tag. A freshly inflated view has none, so it is bound
        // once and the binding is stored, which avoids binding again each time the view is
        // recycled.
        val groupBinding = if (convertView.tag is ContactGroupItemBinding) {
            convertView.tag as ContactGroupItemBinding
        } else {
            val viewBinding = DataBindingUtil.bind<ViewDataBinding>(convertView)!!
            convertView.tag = viewBinding as ContactGroupItemBinding
            viewBinding
        }
        // Stores the group position on the root layout's first child, so the position travels with
        // this recycled view.
        groupBinding.rootLayout.getChildAt(0).tag = groupPosition
        // The title is the name followed by the member count, e.g. a group of 3 named Friends
        // shows "Friends (3)". If the position is missing, append writes the text null.
        groupBinding.tvName.text = buildString {
            append(mList.getOrNull(groupPosition)?.name)
            append(" (")
            append(mList.getOrNull(groupPosition)?.friendList?.size)
            append(')')
        }
        groupBinding.ivIcon.setImageResource(
            if (isExpanded) R.drawable.ic_expand_selected else R.drawable.ic_expand_normal
        )
        return convertView
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, _convertView: View?, parent: ViewGroup?
    ): View {
        var convertView = _convertView
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.c_item_contact_child_up, null)
        }
        val childBinding = if (convertView.tag is ItemContactChildUpBinding) {
            convertView.tag as ItemContactChildUpBinding
        } else {
            val viewBinding = DataBindingUtil.bind<ViewDataBinding>(convertView)!!
            convertView.tag = viewBinding as ItemContactChildUpBinding
            viewBinding
        }

        /**
         * 根据position获取分组的数据
         */
        val friendList = mList[groupPosition]?.friendList
        // Binds nothing when the group's list is null or empty, or when childPosition is past its
        // end. In that case the view is returned as it was.
        if (mList[groupPosition] != null && !friendList.isNullOrEmpty()) {
            if (mList[groupPosition].friendList.size > childPosition) { // 判断数据是否正确
                val userProfile = mList[groupPosition].friendList[childPosition]
                if (userProfile == null) return convertView
                childBinding.tvName.text = userProfile.showName
                var groupNode: GroupNode? = null
                val avatarState: Boolean
                val avatar = userProfile.avatar
                if (userProfile.organizational != null) {
                    groupNode = userProfile.organizational
                    // && binds tighter than ||, so this is true for group_type 2 whatever the
                    // online flag, and for group_type 1 only when offline. For example, type 1 and
                    // online gives false. Contacts without organizational never get this flag.
                    avatarState = !groupNode.is_online && groupNode.group_type == 1 || groupNode.group_type == 2
                } else {
                    avatarState = false
                }
                childBinding.ivAvatar.loadAvatar(userProfile.oaName, avatar, avatarState)
                UserInfoHelper.setPositionIcon(userProfile.identity_type, childBinding.tvName)

                // The status badge appears only for organizational nodes of type 1 or 2, and its
                // icon follows is_online. Every other case hides the badge.
                val showFourth = groupNode != null && groupNode.group_type == 1 || groupNode != null && groupNode.group_type == 2
                if (showFourth) {
                    childBinding.imageFourth.visibility = View.VISIBLE
                    val offline = groupNode != null && !groupNode.is_online
                    childBinding.imageFourth.setImageResource(if (offline) R.drawable.ic_unonline else R.drawable.ic_online )
                } else  childBinding.imageFourth.visibility = View.GONE
                // The fifth marker is shown only for contacts whose type is 3.
                childBinding.imageFifth.visibility = if (userProfile.type !=3) View.GONE else View.VISIBLE
            }
        }
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
