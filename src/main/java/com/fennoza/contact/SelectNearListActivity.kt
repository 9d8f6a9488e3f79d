/*
 * Shows a selectable list of SelectInfo entries and passes every user action (search, row taps,
 * header taps, confirm) to SelectContactPresenter2, which drives the screen back through
 * showLevelList, setLoading and hideSelection. The presenter must call showLevelList before
 * hideSelection, because only showLevelList assigns the adapter. On back, the activity empties the
 * shared SelectInfoCache.selectedList and broadcasts it over RxBus.
 */
package com.fennoza.contact

import android.view.View
import android.widget.AdapterView
import contact.adapter.ContactSelectAdapter
import contact.adapter.CreateRoomHeaderAdapter
import contact.adapter.SelectContactAdapter
import contact.adapter.SelectContactAdapter2
import contact.adapter.SelectTitleAdapter
import contact.base.SelectBaseActivity
import app.chat5.SelectInfoCache
import app.chat.callback.LevelListView
import contact.databinding.ActivityCreateRoomBinding
import app.chat.span.EditDialogFragment
import app.event.SendListResult
import app.model.SelectInfo
import app.contact.select.SelectContactPresenter2
import app.recycler.BaseRecyclerAdapter
import app.util2.RxBus

class SelectNearListActivity : SelectBaseActivity<SelectContactPresenter2, ActivityCreateRoomBinding>(),
    LevelListView {
    /**
     * Holds the latest typed keyword and goes back to empty when the search is cleared.
     */
    var searchKeyword = ""
    override fun setLoading(b: Boolean) {
        // The flag maps straight to visibility: true shows the list and false removes it from
        // layout.
        contentBinding.recyclerView.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun onConfirm() {
        mPresenter.confirm()
    }

    override fun onMemberSearchSelected(member: SelectInfo) {
        mPresenter.toggleSelection(member)
    }

    override fun onMemberInfoClicked(member: SelectInfo) {
    }

    override fun onKeywordChanged(keyword: String) {
        searchKeyword = keyword
        mPresenter.searchContacts(keyword)
    }

    override fun hideSelection() {
        // Redraws every row so the selection marks match the presenter's state; this throws if it
        // runs before showLevelList has set the adapter.
        adapter.notifyDataSetChanged()
    }

    /**
     * Assigned in showLevelList and replaced by a new instance on every call.
     */
    private lateinit var adapter: BaseRecyclerAdapter<SelectInfo>

    override fun getLayoutId(): Int {
        return R.layout.c_activity_create_room
    }

    override fun showLevelList(selectLevel: Int, list: List<SelectInfo>) {
        // Toolbar title depends on the selection level
        when (selectLevel) {
            // Levels 1 to 5, 7 and 12 share the choose-contact title, while 0, 6 and 9 each get
            // their own; any other level, such as 8 or 10, keeps the previous title.
            0 -> setToolbarTitle(getString(R.string.title_create_group))
            1 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
            2 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
            3 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
            4 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
            5 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
            6 -> setToolbarTitle(getString(R.string.title_search_message))
            7 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
            9 -> setToolbarTitle(getString(R.string.title_ding_receiver))
            12 -> setToolbarTitle(getString(R.string.c_title_choose_contact))
        }
        // A fresh adapter is built over the given list each time, so earlier row registrations do
        // not carry over.
        adapter = BaseRecyclerAdapter(this, list)
        val headerAdapter = CreateRoomHeaderAdapter(selectLevel)
        // Header taps send only the row position; the presenter resolves what was tapped.
        headerAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onHeaderItemClick(position)
        }

        adapter.registerItemType(headerAdapter)
        // All three contact delegates share itemClickListener, so their rows are routed the same
        // way.
        adapter.registerItemType(ContactSelectAdapter(selectLevel, itemClickListener))
        adapter.registerItemType(SelectTitleAdapter())
        adapter.registerItemType(SelectContactAdapter(selectLevel, itemClickListener))
        adapter.registerItemType(SelectContactAdapter2(selectLevel, itemClickListener))

        contentBinding.recyclerView.adapter = adapter
    }

    /**
     * A tap on the iv_more view goes to onMoreClick and returns early; a tap on any other view
     * goes to onContactClick. As a property initializer, it exists before showLevelList uses it.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
        if (view.id == R.id.iv_more) {
            mPresenter.onMoreClick(position)
            return@OnItemClickListener
        }
        mPresenter.onContactClick(position)
    }

    override fun onSearchCleared() {
        searchKeyword = ""
        mPresenter.reload()
    }

    override fun createPresenter(): SelectContactPresenter2 {
        return SelectContactPresenter2()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The list is cleared before the post, so subscribers get an empty selection plus the
        // presenter's isSendMsgOnH5 flag.
        SelectInfoCache.selectedList.clear()
        RxBus.post(SendListResult(SelectInfoCache.selectedList, mPresenter.isSendMsgOnH5))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after a child picker closes, so
        // selection marks are refreshed.
        mPresenter.refreshSelection()
    }

    override fun showEmpty2() {
        // Opens a text-entry dialog; the confirmed text, which may be null, goes straight to
        // addMember.
        val editDialogFragment = EditDialogFragment(getActivity(), getString(R.string.h_dilog_permit), "", getString(R.string.h_dilog_permit_hit), 25)
        editDialogFragment.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(str: String?) {
                mPresenter.addMember(str)
            }
        })
        editDialogFragment.show(supportFragmentManager, "showAddMemberDialog")
    }
}
