/*
 * Lists group chats under a fixed title and passes row taps, search events and confirm to
 * GroupSelectPresenter. The loading state also drives the empty view, which shows the current
 * search keyword whenever loading is off.
 */
package com.fennoza.contact

import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chat.callback.InfoLevelView
import contact.databinding.ActivitySelectRoomBinding
import contact.adapter.SelectRoomAdapter
import app.model.SelectInfo
import app.contact.select.GroupSelectPresenter
import app.recycler.BaseRecyclerAdapter
import contact.base.SelectBaseActivity
import app.chat.span.DividerItemDecoration

class SelectRoomActivity : SelectBaseActivity<GroupSelectPresenter, ActivitySelectRoomBinding>(), InfoLevelView {
    /**
     * Assigned in showInfoLevel. hideSelection depends on that call having run first.
     */
    private lateinit var adapter: BaseRecyclerAdapter<SelectInfo>
    override fun createPresenter() = GroupSelectPresenter()
    override fun getLayoutId() = R.layout.c_activity_select_room

    override fun setLoading(show: Boolean) {
        contentBinding.recyclerView.isVisible = show
        // While loading, the list is visible and the empty view is hidden. Otherwise the list is
        // hidden and showEmpty gets the keyword text from the search view.
        if (show) {
            hideEmpty()
        } else {
            showEmpty(binding.selectRetView.keyword.toString())
        }
    }

    override fun showInfoLevel(selectLevel: Int, list: List<SelectInfo>) {
        setToolbarTitle("全部群聊")
        adapter = BaseRecyclerAdapter(this, list)
        // The row adapter gets selectLevel and the shared click listener. The listener receives
        // the tapped child view, so it can tell the more button apart from the rest of the row.
        adapter.registerItemType(SelectRoomAdapter(selectLevel, itemClickListener))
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
        contentBinding.recyclerView.adapter = adapter

    }

    /** Item click: the "more" button shows a toast, any other view selects the item. */
    private val itemClickListener = AdapterView.OnItemClickListener { _, view, pos, _ ->
        if (view.id == R.id.iv_more) {
            toastMsg("点击更多")
        } else {
            mPresenter.onItemClick(pos)
        }
    }

    override fun showEmpty2() {

    }

    override fun onConfirm() = mPresenter.confirmSelection()

    override fun onMemberSearchSelected(info: SelectInfo) {
        // A member selected from search goes to onInfoLongClick, while a tapped member info goes
        // to onUserClick.
        mPresenter.onInfoLongClick(info)
    }

    override fun onMemberInfoClicked(info: SelectInfo) {
        mPresenter.onUserClick(info)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.search(keyword)
    }

    override fun onSearchCleared() {
        mPresenter.resetKeyword()
    }

    override fun hideSelection() {
        adapter.notifyDataSetChanged()
    }
}
