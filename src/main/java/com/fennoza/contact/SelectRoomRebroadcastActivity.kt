/*
 * Forward screen that shows contacts under the rebroadcast title and lets the user toggle them one
 * by one or add them all at once. On confirm, SelectContactPresenter saves the selection. Search
 * events, removals and toggles from the selected-member views are also passed to the presenter.
 */
package com.fennoza.contact

import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chat.callback.InfoListView
import contact.databinding.SelectRoomRebroadcastBinding2
import contact.adapter.SelectRoomRebroadcastAdapter
import app.model.SelectInfo
import app.contact.select.SelectContactPresenter
import app.recycler.BaseRecyclerAdapter
import contact.base.SelectBaseActivity
import app.chat.span.DividerItemDecoration

/**
 *转发页面
 */
class SelectRoomRebroadcastActivity : SelectBaseActivity<SelectContactPresenter, SelectRoomRebroadcastBinding2>(), InfoListView {
    /**
     * Set only in showInfoList. Calling hideSelection before then throws, because the lateinit
     * property is uninitialized.
     */
    private lateinit var adapter: BaseRecyclerAdapter<SelectInfo>

    override fun createPresenter() = SelectContactPresenter()
    override fun getLayoutId() = R.layout.c_activity_select_room_rebroadcast
    override fun setLoading(show: Boolean) {
        contentBinding.recyclerView.isVisible = show
    }

    override fun showInfoList(showList: List<SelectInfo>) {
        setToolbarTitle(getString(R.string.c_title_rebroadcast))
        adapter = BaseRecyclerAdapter(this, showList)
        adapter.registerItemType(SelectRoomRebroadcastAdapter())
        // Row taps pass the position to toggleSelection, while member-info taps call toggleItem
        // with the SelectInfo.
        adapter.setItemClickListener { _, _, pos, _ ->
            mPresenter.toggleSelection(pos)
        }
        contentBinding.recyclerView.adapter = adapter
        contentBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                LinearLayout.VERTICAL,
                R.drawable.v_rv_divider,
                true,
                false,
                resources.getDimension(R.dimen.margin_68).toInt()
            )
        )
    }

    override fun showEmpty2() {

    }

    override fun onConfirm() {
        mPresenter.saveSelection()
    }


    override fun initEvent() {
        super.initEvent()
        contentBinding.run {
            // Not a toggle. Every tap sets the select-all icon and calls addAllToSelection again,
            // and nothing shown here resets the icon.
            rememberLayout.setOnClickListener {
                contentBinding.selectIcon.setImageResource(R.drawable.ic_select_all)
                mPresenter.addAllToSelection()
            }
        }
    }

    override fun onMemberSearchSelected(info: SelectInfo) {
        // A member selected from search is removed rather than added.
        mPresenter.removeItem(info)
    }

    override fun onMemberInfoClicked(info: SelectInfo) {
        mPresenter.toggleItem(info)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.searchContacts(keyword)
    }

    override fun onSearchCleared() {
        mPresenter.resetSearch()
    }

    override fun hideSelection() {
        adapter.notifyDataSetChanged()
    }
}
