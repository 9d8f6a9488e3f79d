/*
 * Lists all group chat rooms and opens the one the user taps, with a search entry that hands off
 * to the presenter. initView shows a loading view and wires up the adapter. The presenter then
 * calls showMembers, which switches to the content view and either fills the list or shows an
 * empty image.
 */
package com.fennoza.contact

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import contact.adapter.GroupChatAdapter
import app.base.BaseMvpActivity
import app.chat.callback.MemberListView
import contact.databinding.ActivityGroupChatAllBinding
import app.chat6.ChatRoomItem
import app.contact.select.ChatRoomListPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration

class GroupChatAllActivity : BaseMvpActivity<ChatRoomListPresenter, ActivityGroupChatAllBinding>(), MemberListView {
    override fun setLayout(): Int = R.layout.c_activity_group_chat_all

    override fun createPresenter(): ChatRoomListPresenter = ChatRoomListPresenter()

    val mAdapter by lazy { BaseRecyclerAdapter<ChatRoomItem>(this) }
    override fun initEvent() {
        mAdapter.setItemClickListener { _, _, position, _ ->
            //进入群聊
            val item = mAdapter.getData().getOrNull(position)
            mPresenter.openPrivateChat(item?.id ?: 0L)
        }
        binding.searchLayout.setOnClickListener { mPresenter.openRoomSearch() }
    }

    override fun initView(view: View) {
        // 显示未加载完成。
        showLoadingView()
        mAdapter.registerItemType(GroupChatAdapter())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.v_rv_divider,
                true, false, resources.getDimension(R.dimen.margin_68).toInt()))
        binding.recyclerView.adapter = mAdapter
        setToolbarTitle(resources.getString(R.string.title_group_chat))
    }

    override fun showMembers(list: List<ChatRoomItem>?) {
        showContentView()
        // A null or empty list only shows the empty image; the adapter's rows are not cleared
        // here.
        if (list != null && list.isNotEmpty()) {
            mAdapter.getData().clear()
            mAdapter.getData().addAll(list)
            mAdapter.notifyDataSetChanged()
            hideImgEmpty()
        } else {
            showImgEmpty()
        }
    }
}
