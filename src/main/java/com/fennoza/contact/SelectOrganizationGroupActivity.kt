/*
 * Lists staff entries under a caller-supplied title, with SelectStaffPresenter handling search,
 * taps, confirm and bulk selection. The presenter calls showTitledLevels to build the adapter
 * before any hideSelection redraw. A select-all row, shown only for levels 0 and 1, toggles the
 * checked flag and passes the new state to selectAll.
 */
package com.fennoza.contact

import android.view.View
import android.widget.AdapterView
import contact.adapter.OrganizationHeadAdapter
import contact.adapter.OrganizationSelectHeaderAdapter
import contact.adapter.OrganizationSelectUsersAdapter
import contact.base.SelectBaseActivity
import app.chat.callback.TitledLevelListView
import contact.databinding.CreateRoomOrganizationBinding
import app.chat.span.EditDialogFragment
import app.model.SelectInfo
import app.contact.select.SelectStaffPresenter
import app.recycler.BaseRecyclerAdapter

class SelectOrganizationGroupActivity : SelectBaseActivity<SelectStaffPresenter, CreateRoomOrganizationBinding>(),
    TitledLevelListView {
    /**
     * Mirrors the select-all toggle; it starts false, so the first tap selects all entries.
     */
    var checked = false
    override fun setLoading(b: Boolean) {
        contentBinding.rvCreateRoom.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun onConfirm() {
        mPresenter.confirm()
    }

    override fun onMemberSearchSelected(member: SelectInfo) {
        // A search hit goes to onUserClick, while a member-info click goes to onItemClick with the
        // member object.
        mPresenter.onUserClick(member)
    }

    override fun onMemberInfoClicked(member: SelectInfo) {
        mPresenter.onItemClick(member)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.search(keyword)
    }

    override fun hideSelection() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Set in showTitledLevels and rebuilt on every call.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<Any>

    override fun getLayoutId(): Int {
        return R.layout.c_activity_create_room_organization
    }

    override fun onSearchCleared() {
        mPresenter.clearKeyword()
    }

    override fun initEvent() {
        super.initEvent()
        contentBinding.llContain.setOnClickListener {
            // Flips first, so the icon and the selectAll argument both reflect the new state:
            // false becomes true, then selectAll(true).
            checked = !checked
            contentBinding.ivSelect.setImageResource(if (checked) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
            mPresenter.selectAll(checked)
        }
    }

    override fun createPresenter(): SelectStaffPresenter {
        return SelectStaffPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes selection marks each time the screen resumes.
        mPresenter.refreshSelection()
    }

    override fun showTitledLevels(title: String?, selectLevel: Int, mList: List<Any>) {
        setToolbarTitle(title)
        mAdapter = BaseRecyclerAdapter(this, mList)
        val headerAdapter = OrganizationSelectHeaderAdapter(selectLevel)
        // A header row tap opens the organization picker for that position.
        headerAdapter.rowClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.openOrganizationPicker(position)
        }
        // Header avatars and user rows both toggle by position through toggleItem.
        headerAdapter.avatarClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.toggleItem(position)
        }
        val userSelectAdapter = OrganizationSelectUsersAdapter(selectLevel)
        userSelectAdapter.clickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.toggleItem(position)
        }
        mAdapter.registerItemType(headerAdapter)
        mAdapter.registerItemType(OrganizationHeadAdapter())
        mAdapter.registerItemType(userSelectAdapter)
        contentBinding.rvCreateRoom.adapter = mAdapter
        // The select-all row is only shown for levels 0 and 1
        contentBinding.llContain.visibility =
            if (selectLevel == 0 || selectLevel == 1) View.VISIBLE else View.GONE
    }

    override fun showEmpty2() {
        // Confirmed dialog text, possibly null, is handed to addMember.
        val editDialogFragment = EditDialogFragment(getActivity(), getString(R.string.h_dilog_permit), "", getString(R.string.h_dilog_permit_hit), 25)
        editDialogFragment.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(str: String?) {
                mPresenter.addMember(str)
            }
        })
        editDialogFragment.show(supportFragmentManager, "showAddMemberDialog")
    }
}
