/*
 * Shows a list of user profiles in a divided RecyclerView and lets the user act on them through a
 * popup menu. Long-pressing a row records its position and opens the popup. Choosing the first
 * popup row sends that recorded position to the presenter's addRoomMember. Tapping the title calls
 * openAddRoom. Any child screen that returns RESULT_OK triggers loadMembers, and the presenter
 * delivers the rows back through showUsers.
 */
package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.base.BaseMvpActivity
import app.chat.RoomManagerPresenter
import app.chat.span.DividerItemDecoration
import app.chat.span.SimpleListPopup
import app.chat6.UserProfile
import app.recycler.BaseRecyclerAdapter
import app.room.callback.UserSelectView
import chat.adapter.RoomManagerDelegate
import chat.databinding.RoomManagerBinding
import app.util2.DimensionUtils

class RoomManagerActivity : BaseMvpActivity<RoomManagerPresenter, RoomManagerBinding>(), UserSelectView {

    /**
     * Written by onItemLongClick just before the popup opens and read by the popup's click
     * handler, because the single shared popup has no other way to know which row was pressed.
     */
    private var selectedPosition:Int = 0

    private val adapterLazy = lazy {
        BaseRecyclerAdapter<UserProfile>(this)
    }
    val mAdapter: BaseRecyclerAdapter<UserProfile> by adapterLazy
    /**
     * Built once, on the first long press. Only row 0 of the room_manager string array triggers an
     * action, and any row dismisses the popup.
     */
    private val popupLazy = lazy {
        val popup = SimpleListPopup(activity, resources.getStringArray(R.array.room_manager).toMutableList())
        popup.adapter.setItemClickListener { _, _, position, _ ->
            if (position == 0){
                mPresenter.addRoomMember(selectedPosition)
            }
            popup.dismiss()
        }
        popup
    }
    val popupMenu by popupLazy

    override fun createPresenter(): RoomManagerPresenter {
        return RoomManagerPresenter()
    }

    override fun showUsers(roomList: MutableList<UserProfile>) {
        // Swaps in the presenter's list as a whole, so a full notifyDataSetChanged is used instead
        // of per-item updates.
        mAdapter.items = roomList
        mAdapter.notifyDataSetChanged()
    }

    override fun initEvent() {
        binding.textTitle.setOnClickListener {
            onBottomButtonClick()
        }
        mAdapter.setItemLongClickListener { parent, view, position, id ->
            onItemLongClick(parent, view, position, id)
        }
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_title_manager_setting))
        mAdapter.registerItemType(RoomManagerDelegate())
        // The last argument converts the margin_68 dimension to pixels, and toInt truncates any
        // fraction.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.v_rv_divider,
                true,
                false,
                resources.getDimension(R.dimen.margin_68).toInt()
            )
        )
        binding.recyclerView.adapter = mAdapter
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_room_manager
    }

    private fun onBottomButtonClick() {
        mPresenter.openAddRoom()
    }

    private fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        this.selectedPosition = position
        val dm = DimensionUtils
        val screenWidth = dm.getScreenWidth(activity)
        // The horizontal offset is half of what is left after subtracting 61dp from the screen
        // width. For example, a 1080px screen at density 3 gives (1080 - 183) / 2 = 448px.
        val padding = ((screenWidth - dm.dpToPx(61f)) / 2)
        // view.y is measured against the row's parent, but it is compared with half the screen
        // height. Rows in the upper half get a -40dp vertical offset, and the rest get -110dp.
        if (view.y  < (dm.getScreenHeight(activity)/2)){
            popupMenu.showAsDropDown(view,padding,dm.dpToPx(-40f))
        }else{
            popupMenu.showAsDropDown(view,padding,dm.dpToPx(-110f))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is ignored, so a RESULT_OK from any started activity reloads the members.
        if (resultCode == Activity.RESULT_OK){
            mPresenter.loadMembers()
        }
    }
}
