/*
 * Lets the user choose members of a room. ContactSelectPresenter2 supplies the list, the title and
 * redraws, and user actions are passed back to it. Row taps and member-info taps both go to
 * selectItem, one by position and the other by SelectInfo, while search selections go to
 * deselectItem.
 */
package com.fennoza.contact

import android.widget.AdapterView
import androidx.core.view.isVisible
import app.chat.callback.RoomView
import contact.databinding.ActivityCreateRoomBinding
import contact.adapter.ContactSelectAdapter
import app.model.SelectInfo
import app.contact.select.ContactSelectPresenter2
import app.recycler.BaseRecyclerAdapter
import contact.base.SelectBaseActivity

/**
 * 会话成员列表页面
 */
class SelectRoomMemberActivity : SelectBaseActivity<ContactSelectPresenter2, ActivityCreateRoomBinding>(), RoomView {
    /**
     * Assigned in showLevelItems, which must run before hideSelection.
     */
    private lateinit var adapter: BaseRecyclerAdapter<SelectInfo>

    override fun createPresenter() = ContactSelectPresenter2()
    override fun getLayoutId() = R.layout.c_activity_create_room
    override fun setLoading(show: Boolean) {
        contentBinding.recyclerView.isVisible = show
        // Showing the list hides the empty view. Hiding the list shows the empty view with the
        // current search keyword.
        if (show) {
            hideEmpty()
        } else {
            showEmpty(binding.selectRetView.keyword.toString())
        }
    }

    override fun showEmpty2() {

    }

    override fun onConfirm() = mPresenter.confirmSelection()

    override fun showRoomName(mRoomName: String?) {
        // A null room name becomes an empty title.
        setToolbarTitle(mRoomName.orEmpty())
    }

    override fun showLevelItems(selectLevel: Int, list: List<SelectInfo>) {
        // This fixed title replaces any room name set through showRoomName, so whichever of the
        // two runs last decides the toolbar text.
        setToolbarTitle("选择群成员")
        adapter = BaseRecyclerAdapter(this, list)
        // The level and the shared click listener go to the row adapter. No divider is added here,
        // unlike in the room and forward lists.
        adapter.registerItemType(ContactSelectAdapter(selectLevel, itemClickListener))
        contentBinding.recyclerView.adapter = adapter
    }

    /** Item click: the "more" button shows a toast, any other view toggles the item. */
    private val itemClickListener = AdapterView.OnItemClickListener { _, view, pos, _ ->
        if (view.id == R.id.iv_more) {
            toastMsg("点击更多")
        } else {
            mPresenter.selectItem(pos)
        }
    }

    override fun onMemberSearchSelected(info: SelectInfo) {
        mPresenter.deselectItem(info)
    }

    override fun onMemberInfoClicked(info: SelectInfo) {
        mPresenter.selectItem(info)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.searchMember(keyword)
    }

    override fun onSearchCleared() {
        mPresenter.clearSearchInput()
    }

    override fun hideSelection() {
        adapter.notifyDataSetChanged()
    }
}
