/*
 * Multi-select screen for collected messages, driven by a presenter of type ForwardSelectFragment.
 * The presenter delivers items through showCollectList, which builds an adapter without the search
 * header or long press and then calls initEvent to attach paging and the button listeners. Row
 * taps toggle selection through toggleSelect, and the presenter reports the selected count through
 * showCount or notifyItemChanged, which relabel and enable the delete button. The left toolbar
 * button toggles select-all, and its current label decides which way the toggle goes.
 */
package com.fennoza.chat

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.room.callback.CollectView
import chat.databinding.CollectMsgDeleteBinding
import chat.adapter.CollectAudioDelegate
import chat.adapter.CollectFileDelegate
import chat.adapter.CollectForwardDelegate
import chat.adapter.CollectLinkProvider
import chat.adapter.CollectMsgTextAdapter
import chat.adapter.CollectVideoMsgAdapter
import chat.adapter.LocationItemDelegate
import delegate.ShareMsgDelegate
import app.model.CollectMsgItem
import app.chat.ForwardSelectFragment
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration
import app.chat.span.WarnDialog
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

/**
 * 消息收藏
 */
class CollectMsgDeleteActivity : BaseMvpActivity<ForwardSelectFragment, CollectMsgDeleteBinding>(), CollectView {

    /**
     * Tracks whether everything is selected; set by showAll from the presenter and recomputed from
     * the label on each click.
     */
    private var allSelected = false
    private var adapter: BaseRecyclerAdapter<CollectMsgItem>? = null

    override fun setLayout(): Int = R.layout.h_activity_collect_msg_delete

    override fun initView(view: View) {
        setToolbarTitle("我的收藏")
        leftView.text = getString(R.string.c_all_select)
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        topRightView.text = getString(R.string.cancel)
        topRightView.background = null
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_primary))

    }

    /**
     * If the adapter is still null, only the three button listeners are set; paging is attached on
     * the call made from showCollectList.
     */
    override fun initEvent() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> onLoadMore(loadMore) }
                .into(binding.recyclerMessages)
        }
        binding.textDelete.setOnClickListener { onDeleteClick(it) }
        leftView.setOnClickListener { onSelectAllClick(it) }
        topRightView.setOnClickListener { onCancelClick(it) }
    }

    override fun createPresenter(): ForwardSelectFragment = ForwardSelectFragment()

    /**
     * Delegates are built without the true argument used on the list screen, and no long-press
     * listener is set.
     */
    override fun showCollectList(collectList: List<CollectMsgItem>) {
        adapter = BaseRecyclerAdapter(this, collectList).apply {
            setItemClickListener { _, itemView, position, _ ->
                onItemClick(itemView!!, position)
            }
            registerItemType(CollectAudioDelegate())
            registerItemType(CollectVideoMsgAdapter())
            registerItemType(CollectLinkProvider())
            registerItemType(CollectFileDelegate())
            registerItemType(CollectForwardDelegate())
            registerItemType(ShareMsgDelegate())
            registerItemType(LocationItemDelegate())
            registerItemType(CollectMsgTextAdapter())
        }
        binding.recyclerMessages.adapter = adapter
        binding.recyclerMessages.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.h_collect_msg_divider,
                true,
                false,
                0
            )
        )
        initEvent()
    }

    private fun onItemClick(view: View, position: Int) {
        mPresenter.toggleSelect(position, view)
    }

    /**
     * Full refresh; a count of 0 shows "删除" and disables the button, and a count of 3 shows
     * "删除(3)".
     */
    override fun showCount(size: Int) {
        adapter?.notifyDataSetChanged()
        binding.textDelete.text = if (size == 0) "删除" else "删除($size)"
        binding.textDelete.isEnabled = size != 0
    }

    /**
     * Same label rule as showCount, but only the changed row is rebound.
     */
    override fun notifyItemChanged(itemPosition: Int, size: Int) {
        adapter?.notifyItemChanged(itemPosition)
        binding.textDelete.text = if (size == 0) "删除" else "删除($size)"
        binding.textDelete.isEnabled = size != 0
    }

    override fun showAll(isAll: Boolean) {
        allSelected = isAll
        leftView.text = getString(if (isAll) R.string.c_all_select_false else R.string.c_all_select)
    }

    /**
     * Shows the delete confirmation, reusing it by tag; confirming calls forwardSelected and
     * ignores the typed content.
     */
    override fun refreshList() {
        var showDeleteCollectDialog = supportFragmentManager.findFragmentByTag("showDeleteCollectDialog")
        if (showDeleteCollectDialog != null){
            supportFragmentManager.beginTransaction().show(showDeleteCollectDialog).commit()
        } else {
            showDeleteCollectDialog = WarnDialog(this, "删除", "确定删除吗？").apply {
                setValidatedCallback(object : WarnDialog.ConfirmCallback {
                    override fun onInput(content: String?) {
                        mPresenter.forwardSelected()
                    }
                })
            }
            supportFragmentManager.beginTransaction().add(showDeleteCollectDialog, "showDeleteCollectDialog").commit()
        }
    }

    private fun onLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        mPresenter.loadPage(loadMore)
    }

    /**
     * The delete button only calls dismiss on the presenter; the confirmation appears when the
     * presenter calls refreshList.
     */
    private fun onDeleteClick(view: View) {
        mPresenter.dismiss()
    }

    private fun onSelectAllClick(view: View) {
        // The label is the state: if it still reads c_all_select, this click selects everything;
        // otherwise it clears the selection. The label is then flipped to match.
        allSelected = leftView.text.toString() == getString(R.string.c_all_select)
        mPresenter.selectAll(allSelected)
        leftView.text = getString(if (allSelected) R.string.c_all_select_false else R.string.c_all_select)
    }

    /**
     * Cancel leaves the screen the same way as the back button.
     */
    private fun onCancelClick(view: View) {
        onBackPressed()
    }
}
