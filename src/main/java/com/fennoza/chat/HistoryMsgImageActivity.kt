/*
 * Shows image and video messages from the chat history as threads, with pull-to-refresh and a
 * one-entry popup on child views. showChatItems creates a new adapter and item binder for each
 * list and sets the click handlers. onScrollBottom ends refreshing, redraws the list, scrolls it
 * and switches to the empty view when needed. onScrollBottom reads the lateinit imageAdapter, so
 * showChatItems has to run before it.
 */
package com.fennoza.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import app.chat.ImageHistoryPresenter
import app.chat.span.SimpleListPopup
import app.chat6.ChatMsgItem
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ChatItemListener
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import chat.adapter.HistoryImageAdapter
import chat.databinding.HistoryImageBinding
import app.model.MessageThread

class HistoryMsgImageActivity : BaseMvpActivity<ImageHistoryPresenter, HistoryImageBinding>(),
    ChatItemListener {
    private lateinit var imageAdapter: BaseRecyclerAdapter<MessageThread>
    /**
     * The single entry passes selectedItem, which the child click handler sets before the popup
     * shows.
     */
    private val moreMenuWindow: SimpleListPopup by lazy {
        val simpleListPopup = SimpleListPopup(
            this, mutableListOf(getString(R.string.c_video_position))
        )
        simpleListPopup.adapter.setItemClickListener { _, _, pos, _ ->
            if (simpleListPopup.adapter.items[pos] == getString(R.string.c_video_position)) {
                mPresenter.forwardMessage(selectedItem)
            }
            simpleListPopup.dismiss()
        }
        simpleListPopup
    }

    private var selectedItem: ChatMsgItem? = null

    override fun createPresenter(): ImageHistoryPresenter {
        return ImageHistoryPresenter()
    }


    override fun setLayout(): Int {
        return R.layout.h_activity_history_image
    }

    override fun initView(view: View) {
        setToolbarTitle("图片/视频")
    }

    override fun initEvent() {

        binding.refreshLayout.setOnRefreshListener { this@HistoryMsgImageActivity.refresh() }
    }

    private fun refresh() {
        mPresenter.loadHistory()
    }

    override fun onScrollBottom(scrollBottom: Int) {
        binding.refreshLayout.isRefreshing = false
        imageAdapter.notifyDataSetChanged()

        // Only a positive position scrolls; 0 leaves the list where it was.
        if (scrollBottom > 0) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(scrollBottom, 0)
        }

        // Once the list is empty, the whole refresh layout is hidden, so pull-to-refresh can no
        // longer be reached.
        if (EmptyUtils.isEmpty(imageAdapter.items)) {
            showImgEmpty()
            binding.refreshLayout.visibility = View.GONE
        }
    }

    override fun showChatItems(list: List<MessageThread>) {
        imageAdapter = BaseRecyclerAdapter(this, list)
        val adapter = HistoryImageAdapter()
        imageAdapter.registerItemType(adapter)
        binding.recyclerView.adapter = imageAdapter
        adapter.itemClickListener = { t: ChatMsgItem ->
            mPresenter.openMessage(t)
        }
        // x is the child's left edge inside its parent and becomes the menu's horizontal shift. In
        // the lower half the single entry lifts the menu by 40dp.
        adapter.childClickListener = { v: View, t: ChatMsgItem ->
            selectedItem = t
            val x = v.x.toInt()
            val y = v.y

            // 视图位于屏幕上半部分
            if (y < DimensionUtils.getScreenHeight(activity) / 2) {
                moreMenuWindow.showAsDropDown(v, x, DimensionUtils.dpToPx(-40f))
            } else {
                moreMenuWindow.showAsDropDown(v, x, DimensionUtils.dpToPx(moreMenuWindow.adapter.items.size * -40f))
            }
        }
    }

}
