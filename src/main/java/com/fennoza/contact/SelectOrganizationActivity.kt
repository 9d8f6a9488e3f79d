/*
 * Shows the organization menu as a mixed list of department children, head rows and user rows,
 * driven by SelectOrganizationPresenter through showLevelMenu. Search, selection toggles and
 * confirm are all forwarded to the presenter. The presenter must call showLevelMenu before
 * hideSelection, since only showLevelMenu sets mAdapter, and it always hides the select-all
 * container on this screen.
 */
package com.fennoza.contact

import android.view.View
import android.widget.AdapterView
import contact.adapter.OrganizationHeadAdapter
import contact.adapter.OrganizationNewChildrenAdapter
import contact.adapter.OrganizationSelectUsersAdapter
import contact.base.SelectBaseActivity
import app.chat.callback.LevelMenuView
import contact.databinding.CreateRoomOrganizationBinding
import app.chat.span.EditDialogFragment
import app.model.SelectInfo
import app.contact.select.SelectOrganizationPresenter
import app.recycler.BaseRecyclerAdapter

class SelectOrganizationActivity : SelectBaseActivity<SelectOrganizationPresenter, CreateRoomOrganizationBinding>(),
    LevelMenuView {
    override fun setLoading(b: Boolean) {
        contentBinding.rvCreateRoom.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun onConfirm() {
        mPresenter.confirm()
    }

    override fun onMemberSearchSelected(member: SelectInfo) {
        // A search hit toggles as a single selection, unlike the item toggle used by
        // onMemberInfoClicked.
        mPresenter.toggleSingleSelection(member)
    }

    override fun onMemberInfoClicked(member: SelectInfo) {
        mPresenter.toggleItemSelection(member)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.searchItems(keyword)
    }

    override fun hideSelection() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Typed as Any because the menu list mixes several row types.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<Any>

    override fun getLayoutId(): Int {
        return R.layout.c_activity_create_room_organization
    }

    override fun showLevelMenu(selectLevel: Int, menuList: List<Any>) {
        setToolbarTitle(
            when (selectLevel) {
                // Level 10 gets a hard-coded title literal, and every other level uses the
                // organization title resource.
                10 -> "选择共享成员"
                else -> getString(R.string.title_organization)
            }
        )
        // The adapter is rebuilt on every menu load, dropping the old delegates.
        mAdapter = BaseRecyclerAdapter(this, menuList)

        val adapterChildren = OrganizationNewChildrenAdapter(selectLevel)
        // The first action on a child row opens the department; the second action shares
        // onItemClick with the user rows.
        adapterChildren.firstClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.openDepartmentActivity(position)
        }
        adapterChildren.secondClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }
        val selectUsersAdapter = OrganizationSelectUsersAdapter(selectLevel)
        selectUsersAdapter.clickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }

        mAdapter.registerItemType(adapterChildren)
        mAdapter.registerItemType(OrganizationHeadAdapter())
        mAdapter.registerItemType(selectUsersAdapter)
        contentBinding.rvCreateRoom.adapter = mAdapter
        // The select-all row is hidden on each menu load, whatever the level.
        contentBinding.llContain.visibility = View.GONE
    }

    override fun onSearchCleared() {
        mPresenter.clearSearchKeyword()
    }

    override fun createPresenter(): SelectOrganizationPresenter {
        return SelectOrganizationPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes selection state whenever the screen comes back to the foreground.
        mPresenter.refreshSelectionState()
    }

    override fun showEmpty2() {
        // Confirmed dialog text, possibly null, is forwarded to addMember.
        val editDialogFragment = EditDialogFragment(getActivity(), getString(R.string.h_dilog_permit), "", getString(R.string.h_dilog_permit_hit), 25)
        editDialogFragment.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(str: String?) {
                mPresenter.addMember(str)
            }
        })
        editDialogFragment.show(supportFragmentManager, "showAddMemberDialog")
    }
}
