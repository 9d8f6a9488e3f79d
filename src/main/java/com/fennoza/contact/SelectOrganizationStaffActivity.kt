/*
 * Lets the user pick staff from an organization list and sends each search, tap, select-all and
 * confirm to the ContactSelectActivity presenter, which calls back into the show methods. The
 * adapter exists only after showTitledLevels builds it, so the load-more wrapper is attached from
 * that point on. Later changes to the list are redrawn through hideSelection.
 */
package com.fennoza.contact

import android.widget.AdapterView
import androidx.core.view.isVisible
import app.chat.callback.TitledLevelMenuView
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import contact.databinding.CreateRoomOrganizationBinding
import contact.adapter.OrganizationSelectUsersAdapter
import app.model.SelectInfo
import app.contact.select.ContactSelectActivity
import app.recycler.BaseRecyclerAdapter
import contact.base.SelectBaseActivity
import app.chat.span.EditDialogFragment

class SelectOrganizationStaffActivity : SelectBaseActivity<ContactSelectActivity, CreateRoomOrganizationBinding>(), TitledLevelMenuView {
    /**
     * Null until showTitledLevels runs. Each call to showTitledLevels replaces it with a new
     * adapter over the given list.
     */
    private var adapter: BaseRecyclerAdapter<Any>? = null
    /**
     * Select-all state that starts false. Each tap on llContain flips it, so the first tap selects
     * all and the second tap clears the selection.
     */
    var selectAll: Boolean = false

    override fun createPresenter() = ContactSelectActivity()

    override fun getLayoutId() = R.layout.c_activity_create_room_organization
    override fun setLoading(show: Boolean) {
        contentBinding.rvCreateRoom.isVisible = show
    }

    override fun onConfirm() = mPresenter.confirmSelection()

    override fun onMemberSearchSelected(info: SelectInfo) {
        mPresenter.selectInfo(info)
    }

    override fun onMemberInfoClicked(info: SelectInfo) {
        mPresenter.toggleInfo(info)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.search(keyword)
    }

    override fun onSearchCleared() = mPresenter.clearKeywords()

    override fun initEvent() {
        super.initEvent()
        // Skipped while the adapter is null, which is why showTitledLevels calls initEvent again
        // right after creating it. Load-more requests go to loadNextPage along with the wrapper's
        // callback object.
        adapter?.let {
            LoadMoreWrapper.with(it).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { loadMore ->
                mPresenter.loadNextPage(loadMore)
            }.into(contentBinding.rvCreateRoom)
        }

        contentBinding.llContain.setOnClickListener {
            selectAll = !selectAll
            contentBinding.ivSelect.setImageResource(if (selectAll) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
            mPresenter.selectAll(selectAll)
        }
    }

    override fun showTitledLevels(title: String?, selectLevel: Int, mList: MutableList<Any>) {
        setToolbarTitle(title)
        adapter = BaseRecyclerAdapter(this, mList)
        adapter?.registerItemType(OrganizationSelectUsersAdapter(selectLevel).also {
            it.clickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
                mPresenter.toggleItemAt(pos)
            }
        })
        contentBinding.rvCreateRoom.adapter = adapter
        // The select-all row shows only at levels 0 and 1. At level 2, for example, it is hidden.
        contentBinding.llContain.isVisible = selectLevel == 0 || selectLevel == 1
        initEvent()
    }

    override fun hideSelection() {
        adapter?.notifyDataSetChanged()

    }

    override fun showEmpty2() {
        // The dialog gets the permit title string, an empty initial text, the hint string and 25.
        // The confirmed name, which may be null, is passed to addMember.
        val dialog = EditDialogFragment(this, getString(R.string.h_dilog_permit), "", getString(R.string.h_dilog_permit_hit), 25)
            .apply {
                setListener(object : EditDialogFragment.OnConfirmListener {
                    override fun onConfirm(name: String?) {
                        mPresenter.addMember(name)
                    }
                })

            }
        dialog.show(supportFragmentManager, "showAddMemberDialog")
    }


}
