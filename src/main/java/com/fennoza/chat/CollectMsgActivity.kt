/*
 * Shows the collected-message list and turns user actions into calls on the presenter, which calls
 * back with data and dialogs. The presenter delivers items through showCollectList; that method
 * builds a multi-type adapter, adds a divider and then calls initEvent so load-more paging wraps
 * the adapter that now exists. Taps go to onItemAction, and long presses open a popup menu placed
 * below or above the row. Taps from the search header either open search or toggle one highlighted
 * filter tag. selectedView and selectedPosition are written by the long-press handler and read by
 * the popup callbacks.
 */
package com.fennoza.chat

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.room.callback.QuoteListView
import chat.databinding.CollectMsgActivityBinding
import chat.adapter.CollectAudioDelegate
import chat.adapter.CollectFileDelegate
import chat.adapter.CollectForwardDelegate
import chat.adapter.CollectLinkProvider
import chat.adapter.CollectMsgSearchDelegate
import chat.adapter.CollectMsgTextAdapter
import chat.adapter.CollectVideoMsgAdapter
import chat.adapter.LocationItemDelegate
import delegate.ShareMsgDelegate
import app.model.CollectMsgItem
import app.chat.CollectPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.ui.CollectBottomDialog
import app.util2.DimensionUtils
import app.chat.span.DividerItemDecoration
import app.chat.span.EditDialogFragment
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

/**
 * 消息收藏
 */
class CollectMsgActivity : BaseMvpActivity<CollectPresenter, CollectMsgActivityBinding>(), QuoteListView {

    /**
     * Stays null until showCollectList runs, so initEvent and updateEmpty skip it before the first
     * list arrives.
     */
    private var adapter: BaseRecyclerAdapter<CollectMsgItem>? = null
    /**
     * Row highlighted by the current long press; cleared on popup dismissal so only one row is
     * tinted at a time.
     */
    private var selectedView: View? = null
    /**
     * Row position captured at long press, because the popup click callback only gives the index
     * of the menu entry.
     */
    private var selectedPosition = 0

    /**
     * Handed to the search header delegate; onTagClick tells the search bar from a filter tag by
     * the view's type.
     */
    private val clickListener = View.OnClickListener {
        onTagClick(it)
    }
    /**
     * Built on the first long press with an empty list; onItemLongClick replaces its entries
     * through setItems each time.
     */
    private val popupMenu: SimpleListPopup by lazy {
        SimpleListPopup(this, ArrayList<String>()).apply {
            adapter.setItemClickListener { _, _, position, _ ->
                onPopupItemClick(this, position)
            }
            setOnDismissListener { onPopupDismiss() }
        }
    }

    private fun onPopupItemClick(popup: SimpleListPopup, position: Int) {
        // getOrNull plus a safe cast means an out-of-range index or a non-String entry skips the
        // presenter call, but the popup is still dismissed.
        val item = popup.adapter.getData().getOrNull(position) as? String
        if (item != null) {
            mPresenter.onPopupItemClick(item, selectedPosition)
        }
        popup.dismiss()
    }

    /**
     * Runs on every dismissal, including after an entry is picked, so the row's white background
     * always comes back.
     */
    private fun onPopupDismiss() {
        selectedView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        selectedView = null
    }

    override fun setLayout(): Int = R.layout.h_activity_collect_msg

    override fun initView(view: View) {
        setToolbarTitle("我的收藏")
        topRightView.text = "多选"
        topRightView.background = null
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_black))
    }

    /**
     * If the adapter is still null, only the top-right listener is set; the load-more wrapper is
     * attached on the call made from showCollectList.
     */
    override fun initEvent() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> onLoadMore(loadMore) }
                .into(binding.recyclerView)
        }
        topRightView.setOnClickListener { onTopRightClick(it) }
    }

    override fun createPresenter(): CollectPresenter = CollectPresenter()

    /**
     * A null old remark is shown as an empty string; the confirmed text, possibly null, goes
     * straight to updateRemark.
     */
    override fun showRemark(oldRemark: String?) {
        EditDialogFragment(
            this,
            getString(R.string.h_collect_pop_remark),
            oldRemark ?: "",
            getString(R.string.h_collect_pop_remark_hint),
            20,
            true,
            true
        ).apply {
            setListener(object : EditDialogFragment.OnConfirmListener {
                override fun onConfirm(content: String?) {
                    mPresenter.updateRemark(content)
                }
            })
        }.show(supportFragmentManager, "showCollectRemarkDialog")
    }

    /**
     * Looks the bottom dialog up by tag and reuses it, so repeated calls do not add a second one;
     * setShowQuote is then applied to whichever instance is used.
     */
    override fun showQuote(showQuote: Boolean) {
        var collectBottomDialog = supportFragmentManager.findFragmentByTag("showCollectBottomDialog")
        if (collectBottomDialog != null){
            supportFragmentManager.beginTransaction().show(collectBottomDialog).commit()
        } else {
            collectBottomDialog = CollectBottomDialog().apply {
                sendCallback = { mPresenter.forwardMessage() }
                quoteCallback = { mPresenter.forwardContentAndExit() }
            }
            supportFragmentManager.beginTransaction().add(collectBottomDialog, "showCollectBottomDialog").commit()
        }
        (collectBottomDialog as CollectBottomDialog).setShowQuote(showQuote)

    }

    override fun showCollectList(collectList: List<CollectMsgItem>) {
        adapter = BaseRecyclerAdapter(this, collectList).apply {
            setItemLongClickListener { _, itemView, position, _ ->
                onItemLongClick(itemView, position)
            }
            setItemClickListener { _, itemView, position, _ ->
                onItemClick(itemView!!, position)
            }
            registerItemType(CollectMsgSearchDelegate(clickListener))
            registerItemType(CollectAudioDelegate(true))
            registerItemType(CollectVideoMsgAdapter(true))
            registerItemType(CollectLinkProvider(true))
            registerItemType(CollectFileDelegate(true))
            registerItemType(CollectForwardDelegate(true))
            registerItemType(ShareMsgDelegate(true))
            registerItemType(LocationItemDelegate(true))
            registerItemType(CollectMsgTextAdapter(true))
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.h_collect_msg_divider,
                false,
                false,
                0
            )
        )
        // Called after the adapter is assigned so the load-more wrapper wraps this adapter.
        initEvent()
    }

    private fun onItemClick(view: View, position: Int) {
        mPresenter.onItemAction(position, view)
    }

    /**
     * isOnlyHeaderShown being true is treated as empty, which hides the list.
     */
    override fun refreshList() {
        updateEmpty(mPresenter.isOnlyHeaderShown())
    }

    /**
     * Reuses the warning dialog by tag like showQuote; confirming calls deleteSelected and ignores
     * the typed content.
     */
    override fun showDeleteConfirm() {
        var showDeleteCollectDialog = supportFragmentManager.findFragmentByTag("showDeleteCollectDialog")
        if (showDeleteCollectDialog != null){
            supportFragmentManager.beginTransaction().show(showDeleteCollectDialog).commit()
        } else {
            showDeleteCollectDialog = WarnDialog(this, "删除", "确定删除吗？").apply {
                setValidatedCallback(object : WarnDialog.ConfirmCallback {
                    override fun onInput(content: String?) {
                        mPresenter.deleteSelected()
                    }
                })
            }
            supportFragmentManager.beginTransaction().add(showDeleteCollectDialog, "showDeleteCollectDialog").commit()
        }

    }

    /**
     * Refreshes every row before toggling visibility; when isEmpty is true the whole RecyclerView
     * is hidden.
     */
    override fun updateEmpty(isEmpty: Boolean) {
        adapter?.notifyDataSetChanged()
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun onItemLongClick(itemView: View, position: Int) {
        // A null item list means the row gets no menu, and it is also neither highlighted nor
        // recorded.
        val list = mPresenter.buildPopupItems(position) ?: return
        selectedView = itemView
        itemView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_msg_shine))
        popupMenu.setItems(list)
        // Centres a 61dp span on the screen, e.g. width 1080px at density 3: (1080 − 183) / 2 =
        // 448px.
        val xOffset = (DimensionUtils.getScreenWidth(this) - DimensionUtils.dpToPx(61f)) / 2
        selectedPosition = position
        // itemView.y, measured from its parent, is compared with half the screen height: upper
        // rows open the menu downward from mid-row, lower rows shift it up by 40dp per entry (3
        // entries = 120dp) so it opens above.
        if (itemView.y < DimensionUtils.getScreenHeight(this) / 2) {
            popupMenu.showAsDropDown(itemView, xOffset, -itemView.height / 2)
        } else {
            popupMenu.showAsDropDown(
                itemView,
                xOffset,
                -itemView.height / 2 - DimensionUtils.dpToPx(list.size * 40f)
            )
        }
    }

    private fun onLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        mPresenter.loadPage(loadMore)
    }

    private fun onTopRightClick(view: View) {
        mPresenter.openDeleteActivity()
    }

    /**
     * A RelativeLayout is the search bar; any other view is a filter tag whose grandparent holds
     * both tag rows ll_item_1 and ll_item_2.
     */
    private fun onTagClick(view: View) {
        if (view is RelativeLayout) {
            mPresenter.openSearch()
        } else {
            val superParent = (view.parent as ViewGroup).parent as ViewGroup
            val ll1 = superParent.findViewById<ViewGroup>(R.id.ll_item_1)
            val ll2 = superParent.findViewById<ViewGroup>(R.id.ll_item_2)

            // Resets every other TextView in both rows, so at most one tag stays selected.
            for (i in 0 until ll1.childCount) {
                val itemView = ll1.getChildAt(i)
                if (itemView is TextView && itemView != view) {
                    itemView.setTextColor(ContextCompat.getColor(this, R.color.text_7f))
                    itemView.tag = null
                }
            }

            for (i in 0 until ll2.childCount) {
                val itemView = ll2.getChildAt(i)
                if (itemView is TextView && itemView != view) {
                    itemView.setTextColor(ContextCompat.getColor(this, R.color.text_7f))
                    itemView.tag = null
                }
            }

            val tag = view as TextView
            // The view tag is the selected marker: a null tag selects and colours it, and tapping
            // a selected tag clears it, leaving none selected.
            if (tag.tag == null) {
                tag.setTextColor(ContextCompat.getColor(this, R.color.bg_primary))
                tag.tag = "selected"
            } else {
                tag.setTextColor(ContextCompat.getColor(this, R.color.text_7f))
                tag.tag = null
            }

            // Passes the TextView itself, so the presenter can read its text and tag state.
            mPresenter.onSearchTypeChanged(tag)
        }
    }
}
