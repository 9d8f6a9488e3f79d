/*
 * Lets the user pick one friend group to move into. initView shows a loading view until the
 * presenter calls showSelectableList with the groups and the current selection. Tapping a row
 * moves the selection and redraws the list. The top-right view sends the selected position to
 * addToGroup.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.MoveInGroupView
import app.chat.span.DividerItemDecoration
import app.chat6.FriendGroupItem
import app.contact.FriendGroupPresenter
import app.prirato.MoveInGroupAdapter
import app.recycler.BaseRecyclerAdapter
import message.databinding.MoveInGroupBinding

class MoveInGroupActivity : BaseMvpActivity<FriendGroupPresenter, MoveInGroupBinding>(),
    MoveInGroupView {

    override fun createPresenter(): FriendGroupPresenter {
        return FriendGroupPresenter()
    }

    private lateinit var adapter: BaseRecyclerAdapter<FriendGroupItem>

    /**
     * Holds the current selection. It is replaced by a fresh item adapter on each
     * showSelectableList.
     */
    private lateinit var moveInGroupItem: MoveInGroupAdapter

    override fun initEvent() {

    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.e_move_in_group_title))
        showLoadingView()
        getTopRightView().setOnClickListener {
            // The selection lives in the item adapter. Taps before showSelectableList runs are
            // ignored.
            if (::moveInGroupItem.isInitialized) mPresenter.addToGroup(moveInGroupItem.selectedPosition)
        }
    }

    override fun setLayout(): Int = R.layout.e_activity_move_in_group

    override fun showSelectableList(
        list: MutableList<FriendGroupItem>,
        selectPosition: Int
    ) {
        showContentView()
        adapter = BaseRecyclerAdapter(this, list).apply {
            // The item adapter is kept in a field and seeded with the presenter's selection before
            // the list is shown.
            registerItemType(MoveInGroupAdapter().let {
                moveInGroupItem = it
                it.selectedPosition = selectPosition
                return@let it
            })
            setItemClickListener { _, _, position, _ ->
                moveInGroupItem.selectedPosition = position
                // Every row is redrawn so that both the old and the new selection update.
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this, 1, R.drawable.v_rv_divider, true, false, 0
            )
        )
    }
}
