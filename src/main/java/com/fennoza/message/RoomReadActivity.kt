/*
 * Lists which group members have read a message, with a loading view shown until the presenter
 * calls showReadMembers. That callback builds two tabbed fragments, unread at index 0 and read at
 * index 1. The fragments can get their member lists through getMembersByType.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.ReadMembersView
import app.chat6.UserProfile
import app.contact.GroupMemberPresenter
import app.prirato.FragmentListAdapter
import app.message.ui.RoomReadMemberFragment
import message.databinding.ActivityRoomReadBinding
import app.util2.EmptyUtils

class RoomReadActivity : BaseMvpActivity<GroupMemberPresenter, ActivityRoomReadBinding>(),
        ReadMembersView {
    override fun createPresenter(): GroupMemberPresenter {
        return GroupMemberPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.e_title_msg_read_list))
        showLoadingView()
    }

    override fun initEvent() {}

    override fun handleScrollFinish(): Boolean {
        return false
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_room_read
    }

    override fun showReadMembers(readMemberList: List<UserProfile>,
                                 unreadMemberList: List<UserProfile>) {
        showContentView()
        val fragmentList = listOf(RoomReadMemberFragment.newInstance(0),
                RoomReadMemberFragment.newInstance(1))
        val emptyUtils = EmptyUtils.instance;
        // Tab titles get a count suffix only when the list is non-empty. For example, 3 unread
        // members give "未读(3)", and an empty read list gives plain "已读".
        val unreadFlag = if (emptyUtils.isEmpty(unreadMemberList)) "" else "(" + unreadMemberList.size + ")"
        val readFlag = if (emptyUtils.isEmpty(readMemberList)) "" else "(" + readMemberList.size + ")"
        val titleList = arrayOf("未读$unreadFlag", "已读$readFlag")
        binding.viewPager.let { viewPager ->
            viewPager.adapter = FragmentListAdapter(supportFragmentManager, fragmentList)
            binding.slidingTabLayout.run {
                setViewPager(viewPager, titleList)
            }
            // With no unread members, the pager opens on the read tab at index 1.
            if (emptyUtils.isEmpty(unreadMemberList))
                viewPager.currentItem = 1
        }
    }

    /**
     * Passes the tab type, 0 or 1 as used above, straight to the presenter's getMembers.
     */
    fun getMembersByType(type: Int): MutableList<UserProfile> {
        return mPresenter.getMembers(type)
    }
}
