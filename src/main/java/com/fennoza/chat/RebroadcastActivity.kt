/*
 * Lists Rebroadcast entries supplied by a FollowListPresenter and shows a status header whose text
 * and icon follow an integer status. Tapping an item toggles follow state by position. The status
 * text and the icon both make the presenter reload the following list. The title opens a
 * confirmation that quits the chatroom. The adapter is created in showList, which must run before
 * hideList or scrollToPosition, since both touch the lateinit adapter.
 */
package com.fennoza.chat

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.model.Rebroadcast
import app.room.callback.StatusListView
import app.chat.span.DividerItemDecoration
import app.chat.span.WarnDialog
import chat.databinding.RebroadcastBinding
import chat.adapter.RebroadcastDelegate
import app.chat.FollowListPresenter
import app.recycler.BaseRecyclerAdapter

class RebroadcastActivity : BaseMvpActivity<FollowListPresenter, RebroadcastBinding>(), StatusListView {
    override fun createPresenter(): FollowListPresenter {
        return FollowListPresenter()
    }

    override fun showList(lineIds: List<Rebroadcast>) {
        // Each call replaces the adapter with a new one over the given list.
        adapter = BaseRecyclerAdapter(this, lineIds)
        val rebroadcastDelegate = RebroadcastDelegate()
        rebroadcastDelegate.itemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onGroupItemClick(
                position
            )
        }
        // The delegate renders each row and reports taps by adapter position to onGroupItemClick.
        adapter.registerItemType(rebroadcastDelegate)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this, LinearLayout.VERTICAL,
                R.drawable.v_rv_divider,
                true,
                false,
                getResources().getDimension(R.dimen.margin_68)
                    .toInt()
            )
        )
    }

    override fun hideList() {
        // Only rebinds the existing rows; nothing is hidden here.
        adapter.notifyDataSetChanged()
    }

    private fun onGroupItemClick(position: Int) {
        mPresenter.toggleFollow(position)
    }

    lateinit var adapter: BaseRecyclerAdapter<Rebroadcast>

    private fun showDeleteGroupDialog() {
        val warnDialog = WarnDialog(
            activity,
            "结束带群",
            "确定结束带群吗?"
        )
            .setTextColor(ContextCompat.getColor(this, R.color.text_red))
        // Confirming ends the group through quitChatroom.
        warnDialog.setValidatedCallback { content: String? ->
            requirePresenter.quitChatroom()
        }
        warnDialog.show(supportFragmentManager, "showDeleteGroupTipDialog")
    }

    override fun initEvent() {
        binding.subtitleText.setOnClickListener { v: View? -> onStatusTextClick() }
        // The icon and the status text both do the same thing and only reload the following list.
        binding.imageView.setOnClickListener { v: View? -> onPlayPauseClick() }
        binding.titleText.setOnClickListener { v: View? -> onDeleteGroupClick() }
    }

    private fun onDeleteGroupClick() {
        showDeleteGroupDialog()
    }

    private val requirePresenter: FollowListPresenter get() = mPresenter

    private fun onPlayPauseClick() {
        requirePresenter.loadFollowing()
    }

    private fun onStatusTextClick() {
        requirePresenter.loadFollowing()
    }

    override fun initView(view: View) {
        super.setToolbarTitle(getString(R.string.h_title_rebroadcast))
    }

    override fun scrollToPosition(position: Int) {
        // Rebinds only the row at position; the list does not scroll.
        adapter.notifyItemChanged(position)
    }

    override fun showStatus(status: Int) {
        binding.subtitleText.setText(
            when (status) {
                2 -> "带群已暂停"
                1 -> "带群中"
                else -> "带播已结束"
            }
        )
        // The pause icon shows for every status except 1.
        binding.imageView.setImageResource(
            if (status == 1) R.drawable.ic_rebroadcast_play else R.drawable.ic_rebroadcast_pause
        )
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_rebroadcast
    }
}
