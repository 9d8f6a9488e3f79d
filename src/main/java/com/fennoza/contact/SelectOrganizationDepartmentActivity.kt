/*
 * Lists one department's entries under a caller-supplied title, using OrganizationSelectPresenter
 * for search, taps, confirm and bulk selection. The presenter drives showTitledLevels, which
 * builds the adapter, and only then hideSelection is safe to call. A select-all row, backed by the
 * checked flag, is shown only for some levels and flips every entry through selectAll.
 */
package com.fennoza.contact

import android.view.View
import android.widget.AdapterView
import contact.adapter.OrganizationHeadAdapter
import contact.adapter.OrganizationSelectHeaderAdapter
import contact.adapter.OrganizationSelectUsersAdapter
import contact.base.SelectBaseActivity
import app.chat.callback.TitledLevelView
import contact.databinding.CreateRoomOrganizationBinding
import app.chat.span.EditDialogFragment
import app.model.SelectInfo
import app.contact.select.OrganizationSelectPresenter
import app.recycler.BaseRecyclerAdapter

class SelectOrganizationDepartmentActivity : SelectBaseActivity<OrganizationSelectPresenter, CreateRoomOrganizationBinding>(),
    TitledLevelView {
    /**
     * Local mirror of the select-all toggle, starting false so the first tap selects everything.
     */
    var checked = false
    override fun setLoading(b: Boolean) {
        contentBinding.rvCreateRoom.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun onConfirm() {
        mPresenter.confirm()
    }

    override fun onMemberSearchSelected(member: SelectInfo) {
        // A search hit updates its selection state, while a member-info click toggles the item.
        mPresenter.updateSelectionState(member)
    }

    override fun onMemberInfoClicked(member: SelectInfo) {
        mPresenter.toggleItem(member)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.search(keyword)
    }

    override fun hideSelection() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Assigned in showTitledLevels; hideSelection depends on it having run first.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<Any>

    override fun getLayoutId(): Int {
        return R.layout.c_activity_create_room_organization
    }

    override fun onSearchCleared() {
        mPresenter.clearSearch()
    }

    override fun initEvent() {
        super.initEvent()
        // Trace: checked is false, a tap makes it true, shows the selected icon and calls
        // selectAll(true); the next tap reverses all three.
        contentBinding.llContain.setOnClickListener { v ->
            checked = !checked
            contentBinding.ivSelect.setImageResource(if (checked) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
            mPresenter.selectAll(checked)
        }
    }

    override fun createPresenter(): OrganizationSelectPresenter {
        return OrganizationSelectPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes selection state on each resume, so changes made in opened sub-screens show up.
        mPresenter.refreshSelections()
    }

    override fun showTitledLevels(title: String?, selectLevel: Int, list: List<Any>) {
        // The title is passed through unchanged, including null.
        setToolbarTitle(title)
        mAdapter = BaseRecyclerAdapter(this, list)
        val headerAdapter = OrganizationSelectHeaderAdapter(selectLevel)
        // A header row tap opens another selection screen for that position, while an avatar tap
        // toggles it through onItemClick.
        headerAdapter.rowClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.openSelectActivity(position)
        }
        headerAdapter.avatarClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }
        val userSelectAdapter = OrganizationSelectUsersAdapter(selectLevel)
        // User rows and header avatars share onItemClick, so both select the same way.
        userSelectAdapter.clickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }
        mAdapter.registerItemType(headerAdapter)
        mAdapter.registerItemType(OrganizationHeadAdapter())
        mAdapter.registerItemType(userSelectAdapter)
        contentBinding.rvCreateRoom.adapter = mAdapter
        // The select-all row is only shown for levels 0, 1 and 10
        contentBinding.llContain.visibility =
            if (selectLevel == 0 || selectLevel == 1 || selectLevel == 10) View.VISIBLE else View.GONE
    }

    override fun showEmpty2() {
        // Confirmed dialog text, possibly null, is passed to addMember.
        val editDialogFragment = EditDialogFragment(getActivity(), getString(R.string.h_dilog_permit), "", getString(R.string.h_dilog_permit_hit), 25)
        editDialogFragment.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(str: String?) {
                mPresenter.addMember(str)
            }
        })
        editDialogFragment.show(supportFragmentManager, "showAddMemberDialog")
    }
}
