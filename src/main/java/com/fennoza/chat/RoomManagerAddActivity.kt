/*
 * Sets up the shared room-member search screen for adding managers, with both options turned off
 * and search type 0. Tapping an item calls saveRemark with its position. Keywords go to
 * searchMembers, and clearing calls resetSearch.
 */
package com.fennoza.chat

import android.view.View
import app.chat.MemberSearchPresenter
import app.chat.ui3.BaseRoomMemberActivity
import app.room.callback.MateListView
import chat.databinding.RoomMemberActivityBinding

class RoomManagerAddActivity : BaseRoomMemberActivity<MemberSearchPresenter, RoomMemberActivityBinding>(), MateListView {
    override fun isFirstOptionEnabled(): Boolean {
        return false
    }

    override fun isSecondOptionEnabled(): Boolean {
        return false
    }

    override fun onItemSelected(position: Int) {
        mPresenter.saveRemark(position)
    }

    /**
     * Item actions and loadData are left empty, so this screen itself starts no load or per-item
     * action.
     */
    override fun onItemAction(position: Int, view: View) {

    }

    override fun loadData() {
    }

    override fun search(keyword: String) {
        mPresenter.searchMembers(keyword)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.h_title_manager_add)
    }

    override fun getSearchType(): Int {
        return 0
    }

    override fun clearSearch() {
        mPresenter.resetSearch()
    }

    override fun createPresenter(): MemberSearchPresenter {
        return MemberSearchPresenter()
    }
}
