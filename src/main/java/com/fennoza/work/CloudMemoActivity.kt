/*
 * Lists cloud memos with paging, a search entry, a long-press item menu and a delete confirmation,
 * all acting through the presenter. The presenter fills the list with showMemos, opens the row
 * menu with showPopupMenu, asks about deletion with showDeleteDialog and calls updateEmptyState
 * after changes. showPopupMenu and the popup's dismiss listener share anchorView and
 * anchorBackground: the row's own background is saved before it is highlighted and restored when
 * the menu closes.
 */
package com.fennoza.work

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.CloudMemoAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import app.databinding.ActivityCloudMemoBinding
import app.model.CloudMemoBean
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import app.view.CloudMemoView
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import presenter.CloudMemoListPresenter

class CloudMemoActivity : BaseMvpActivity<CloudMemoListPresenter, ActivityCloudMemoBinding>(), CloudMemoView {

    private var memoAdapter: BaseRecyclerAdapter<CloudMemoBean>? = null
    private var anchorView: View? = null
    private var anchorBackground: Drawable? = null

    /**
     * Built once, on first use. Positions 0 to 2 follow the order of the string array; any other
     * position only dismisses the popup.
     */
    private val popupMenu: SimpleListPopup by lazy {
        val menuArray = resources.getStringArray(R.array.cloud_memo_list)
        val menuList: MutableList<String> = menuArray.toMutableList()
        val pop = SimpleListPopup(this, menuList)
        pop.adapter.setItemClickListener { adapter, view, position, id ->
            when (position) {
                0 -> mPresenter.openMultiSelect()
                1 -> mPresenter.shareMemo()
                2 -> mPresenter.refreshView()
            }
            pop.dismiss()
        }
        // Restores the saved background and clears both fields so the next menu starts from a
        // fresh anchor.
        pop.setOnDismissListener {
            anchorView?.background = anchorBackground
            anchorView = null
            anchorBackground = null
        }
        pop
    }

    override fun setLayout(): Int {
        return R.layout.w_activity_cloud_memo
    }

    override fun createPresenter(): CloudMemoListPresenter {
        return CloudMemoListPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.m_title_memo))
        showTopRightIcon(R.drawable.v_ic_top_memo).setOnClickListener { mPresenter.openNewMemo() }
    }

    override fun showMemos(list: List<CloudMemoBean>) {
        memoAdapter = BaseRecyclerAdapter(this, list).also {
            it.registerItemType(CloudMemoAdapter())
            it.setItemClickListener { adapter, view, position, id ->
                mPresenter.openMemo(position)
            }
            it.setItemLongClickListener { adapter, view, position, id ->
                mPresenter.showItemMenu(position, view)
            }
        }

        val topMargin = resources.getDimension(R.dimen.margin_14).toInt()
        binding.recyclerView.apply {
            addItemDecoration(
                    DividerItemDecoration(
                            this@CloudMemoActivity, 1, R.drawable.v_rv_divider, true,
                            false, topMargin
                    )
            )
            adapter = memoAdapter
        }

        initEvent()
    }

    override fun showPopupMenu(position: Int, view: View) {
        anchorView = view
        // This must be saved before the highlight color replaces it, or the dismiss listener would
        // restore the highlight.
        anchorBackground = view.background
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.bg_f2))

        // The x offset is half of the screen width minus 61dp: a 1080px screen at density 3 gives
        // (1080 - 183) / 2 = 448px. The -40dp y offset, -120px at density 3, moves the popup up
        // from below the row.
        val popX = (DimensionUtils.getScreenWidth(this) - DimensionUtils.dpToPx(61f)) / 2
        val popY = DimensionUtils.dpToPx(-40f)
        popupMenu.showAsDropDown(view, popX, popY)
    }

    override fun updateEmptyState() {
        memoAdapter?.notifyDataSetChanged()

        // A missing adapter counts as zero items, so the empty layout stays visible until memos
        // exist.
        binding.recyclerView.visibility = if (memoAdapter?.items?.size ?: 0 > 0) View.VISIBLE else View.GONE
        binding.llEmpty.visibility = if (memoAdapter?.items?.size ?: 0 > 0) View.GONE else View.VISIBLE
    }

    override fun initEvent() {
        // 上拉加载
        memoAdapter?.let {
            // Skipped while memoAdapter is null; showMemos calls initEvent again once the adapter
            // exists. The listener asks the presenter to load the next page.
            LoadMoreWrapper.with(it).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { v -> mPresenter.startLoading(v) }
                    .into(binding.recyclerView)
        }

        // 过滤
        binding.rlSearch.setOnClickListener {
            mPresenter.openSearch()
        }

    }

    override fun showDeleteDialog() {
        WarnDialog(this, getString(R.string.w_delete), getString(R.string.w_memo_delete_affirm))
                .setTextColor(R.color.text_red)
                .also {
                    // The entered content is ignored. Confirming calls deleteMemo with no
                    // arguments, so the presenter decides which memo is removed.
                    it.setValidatedCallback(object : WarnDialog.ConfirmCallback {
                        override fun onInput(content: String?) {
                            mPresenter.deleteMemo()
                        }
                    })
                }
                .show(supportFragmentManager, "showDeleteGroupTipDialog")
    }

}
