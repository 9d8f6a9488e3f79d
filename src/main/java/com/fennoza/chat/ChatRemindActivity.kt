/*
 * Configures the base room-member list screen with ChatRemindPresenter: it enables only the second
 * option and forwards row selection, search and search clearing to the presenter. loadData and
 * onItemAction do nothing here.
 */
package com.fennoza.chat

import android.view.View
import app.chat.ChatRemindPresenter
import app.chat.ui3.BaseRoomMemberActivity
import app.room.callback.ChatMemberView
import chat.adapter.RoomMemberHeadDelegate
import chat.databinding.RoomMemberActivityBinding

class ChatRemindActivity : BaseRoomMemberActivity<ChatRemindPresenter, RoomMemberActivityBinding>(),
    ChatMemberView {
    override fun loadData() {

    }

    override fun getSearchType(): Int {
        return 0
    }

    override fun onItemAction(position: Int, view: View) {

    }

    override fun onItemSelected(position: Int) {
        mPresenter.selectMember(position)
    }

    override fun isFirstOptionEnabled(): Boolean {
        return false
    }

    override fun isSecondOptionEnabled(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.h_title_chat_remind)
    }

    override fun search(keyword: String) {
        mPresenter.searchMembers(keyword)
    }

    override fun clearSearch() {
        mPresenter.resetMemberList()
    }

    override fun createPresenter(): ChatRemindPresenter {
        return ChatRemindPresenter()
    }

    /**
     * When the presenter reports a level, a RoomMemberHeadDelegate item type is registered and the
     * whole list is redrawn; the level value itself is not used.
     */
    override fun showMyLevel(myLevel: Int) {
        mAdapter.registerItemType(RoomMemberHeadDelegate())
        mAdapter.notifyDataSetChanged()
    }
}
