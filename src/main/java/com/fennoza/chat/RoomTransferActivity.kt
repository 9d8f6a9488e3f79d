/*
 * Picks a room member to become the new owner, reusing the member list from BaseRoomMemberActivity
 * with both option toggles off and search delegated to the presenter. Selecting a row passes its
 * position to the presenter, which reports the chosen name through onNameSelected. That opens a
 * warning dialog, and confirming it calls the presenter's saveRemark.
 */
package com.fennoza.chat

import android.view.View
import app.chat.RoomMemberPickerActivity
import app.chat.span.WarnDialog
import app.chat.ui3.BaseRoomMemberActivity
import app.room.callback.NameListener
import chat.databinding.RoomMemberActivityBinding

class RoomTransferActivity : BaseRoomMemberActivity<RoomMemberPickerActivity, RoomMemberActivityBinding>(),
    NameListener {


    override fun createPresenter(): RoomMemberPickerActivity {
        return RoomMemberPickerActivity()
    }

    /**
     * The dialog is built once and reused, so each selection only replaces its title and content
     * before showing it again.
     */
    override fun onNameSelected(name: String?) {
        transferDialog.setTitleAndContent(getString(R.string.h_room_transfer), "确定后${name} " +
                "将成为群主")
        transferDialog.show(supportFragmentManager, "")
    }

    override fun onItemSelected(position: Int) {
        mPresenter.onMemberSelected(position)
    }

    override fun onItemAction(position: Int, view: View) {
    }

    override fun getSearchType(): Int{ return 0 }

    override fun isFirstOptionEnabled() = false

    override fun isSecondOptionEnabled() = false

    override fun loadData() {
    }

    /**
     * The function object is invoked immediately inside lazy, so the dialog and its confirm
     * callback are created on first use, when the activity already exists.
     */
    private val transferDialog by lazy {(object : () -> WarnDialog {
        override fun invoke(): WarnDialog {
            return WarnDialog(this@RoomTransferActivity).apply {
                setValidatedCallback(TransferConfirmListener())
            }
        }
    })()
    }

    // Confirming the dialog carries out the transfer
    private inner class TransferConfirmListener : WarnDialog.ConfirmCallback {

        /**
         * The submitted text is ignored; the confirmation alone triggers the presenter.
         */
        override fun onInput(submitted: String?) {
            mPresenter.saveRemark()
        }
    }

    override fun search(keyword: String) {
        mPresenter.searchMembers(keyword)
    }

    override fun clearSearch() {
        mPresenter.clearKeyword()
    }

    override fun getToolbarTitle() = getString(R.string.h_title_room_transfer)


}
