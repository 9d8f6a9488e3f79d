/*
 * Sets up the shared room-member screen as a member list, with the first option enabled and search
 * type 1. Taps go to the presenter's onItemClick. Item actions reach showItemMenu, and the
 * presenter answers with showMemberMenu, which highlights the row and opens a popup built from the
 * given labels. The popup's choices call back into the presenter. Editing a remark goes through
 * showMemberItem, which opens an edit dialog and passes the confirmed text to updateRemark.
 */
package com.fennoza.chat

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.chat.GroupMemberPresenter
import app.chat.ui3.BaseRoomMemberActivity
import app.chat6.UserProfile
import app.chat.span.EditDialogFragment
import app.chat.span.SimpleListPopup
import app.room.callback.MateDetailView
import chat.adapter.RoomMemberHeadDelegate
import chat.databinding.RoomMemberActivityBinding
import app.util2.DimensionUtils

class RoomMemberActivity : BaseRoomMemberActivity<GroupMemberPresenter, RoomMemberActivityBinding>(), MateDetailView {
    /**
     * Actions are matched by row text, not by position, because showMemberMenu replaces the rows
     * for each member. Text that matches none of the three strings only dismisses the popup.
     */
    private val popupLazy = lazy {
            val popup = SimpleListPopup(activity, resources.getStringArray(R.array.group_rename).toMutableList())
        popup.adapter.setItemClickListener { _, _, position, _ ->
            val item = popup.adapter.items[position]
            when(item){
                getString(R.string.h_setting_group_name) -> {
                    mPresenter.removeSelectedMember()
                }
                getString(R.string.h_stop_send_msg) -> {
                    mPresenter.setSendMessageStopped(true)
                }
                getString(R.string.h_cancel_stop_send_msg) -> {
                    mPresenter.setSendMessageStopped(false)
                }
            }
            popup.dismiss()
        }
        // Restores the background saved in showMemberMenu and drops both references, however the
        // popup closes.
        popup.setOnDismissListener {
            clickedView?.background = originalBackground
            clickedView = null
            originalBackground = null
        }
        popup
    }
    val popupMenu by popupLazy

    override fun createPresenter(): GroupMemberPresenter {
        return GroupMemberPresenter()
    }

    /**
     * Both arguments are unused here. Every call registers a fresh head delegate and then
     * refreshes the whole list.
     */
    override fun showMyLevel(myLevel: Int, inviteable: Boolean) {
        RoomMemberHeadDelegate().let {
            mAdapter.registerItemType(it)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun showMemberItem(memberItem: UserProfile) {
        // A missing member or remark falls back to an empty string, so the dialog always gets
        // non-null text.
        val oldName = memberItem.member?.remark ?: ""
        val fragment = EditDialogFragment(activity,getString(R.string.h_setting_group_name),oldName,getString(R.string.h_setting_other_group_name),15)
        fragment.setListener(object :EditDialogFragment.OnConfirmListener{
            override fun onConfirm(content: String?) {
                mPresenter.updateRemark(content)
            }
        })
        fragment.show(supportFragmentManager,"showRemarkDialog")
    }


    override fun isFirstOptionEnabled(): Boolean {
        return true
    }

    override fun isSecondOptionEnabled(): Boolean {
        return false
    }

    override fun onItemSelected(position: Int) {
        mPresenter.onItemClick(position)
    }

    override fun onItemAction(position: Int, view: View) {
        mPresenter.showItemMenu(position,view)
    }

    override fun loadData() {
        mPresenter.resetAndReload()
    }

    /**
     * Shared between showMemberMenu and the popup's dismiss listener. Both are set while a menu is
     * open and are null otherwise.
     */
    private var clickedView:View? = null
    private var originalBackground:Drawable? = null
    override fun showMemberMenu(position: Int,view: View, items: List<String>) {
        clickedView = view
        originalBackground = view.background
        popupMenu.setItems(items)
        // Tints the pressed row while its menu is open. The dismiss listener undoes this.
        view.setBackgroundColor(ContextCompat.getColor(view.context,R.color.bg_f2))
        val dm = DimensionUtils
        val screenWidth = dm.getScreenWidth(activity)
        val padding = ((screenWidth - dm.dpToPx(61f)) / 2)
        // Placement follows the same rule as in RoomManagerActivity: a centre-based horizontal
        // offset, and -40dp or -110dp depending on whether view.y is in the top half of the
        // screen.
        if (view.y  < (dm.getScreenHeight(activity)/2)){
            popupMenu.showAsDropDown(view,padding,dm.dpToPx(-40f))
        }else{
            popupMenu.showAsDropDown(view,padding,dm.dpToPx(-110f))
        }
    }

    override fun search(keyword: String) {
        mPresenter.search(keyword)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.h_title_room_member)
    }

    override fun getSearchType(): Int {
        return 1
    }

    override fun clearSearch() {
        mPresenter.clearSearch()
    }
}
