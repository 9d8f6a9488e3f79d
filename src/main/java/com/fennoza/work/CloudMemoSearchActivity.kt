/*
 * Searches cloud memos and shows the matching results, with this class acting as the view for a
 * CloudMemoListPresenter2. initView must run first because it binds the lateinit search field and
 * back button. The keyboard search action sends the query to the presenter, which pushes results
 * back through showList. showList builds the adapter and calls initEvent to attach paging and
 * listeners. A long press is routed through the presenter to showPopup, which highlights the row
 * and opens a lazily built action menu; the menu entries and the delete dialog call back into the
 * presenter.
 */
package com.fennoza.work

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.adapter.CloudMemoAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import app.databinding.CloudMemoSearchBinding
import app.model.CloudMemoBean
import app.recycler.AdapterViewClick
import app.recycler.AdapterViewLongClick
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import app.util2.KeyboardUtils2
import app.view.CloudMemoSearchView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import presenter.CloudMemoListPresenter2

/**
 * 云备忘搜索界面
 */
class CloudMemoSearchActivity : BaseMvpActivity<CloudMemoListPresenter2, CloudMemoSearchBinding>(),
    CloudMemoSearchView {

    /**
     * Assigned in initView; using it earlier in initEvent or refreshEmptyState throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etSearch: EditText
    private lateinit var ivBack: ImageView

    private var adapter: BaseRecyclerAdapter<CloudMemoBean>? = null


    /**
     * Built on first use, so the menu does not exist until showPopup is first called.
     */
    private val popup: SimpleListPopup by lazy {
        SimpleListPopup(
            this,
            resources.getStringArray(R.array.cloud_memo_list).toMutableList()
        ).apply {
            // Positions map to the order of the cloud_memo_list array: 0 opens multi-select, 1
            // shares, 2 calls the presenter's finish; any other index only dismisses the menu.
            adapter.itemClickListener = AdapterViewClick { _, _, position, _ ->
                when (position) {
                    0 -> mPresenter.openMultiSelect()
                    1 -> mPresenter.shareMemo()
                    2 -> mPresenter.finish()
                }
                dismiss()
            }
            // Puts back the row background that showPopup saved and clears both fields so the view
            // is not kept after dismissal.
            setOnDismissListener {
                anchorView?.background = anchorBackground
                anchorView = null
                anchorBackground = null
            }
        }
    }
    /**
     * Row currently highlighted for the menu, with its original background saved so the dismiss
     * listener can restore it.
     */
    private var anchorView: View? = null
    private var anchorBackground: Drawable? = null

    private fun onItemClick(
        view: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        mPresenter.open(position)
    }

    /**
     * 长按事件
     */
    private fun onItemLongClick(
        view: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        // The long-pressed row view is passed along so the presenter can hand it back to showPopup
        // as the anchor.
        mPresenter.onItemClick(position, v)
    }


    // 加载更多
    private fun onLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        mPresenter.loadPage(loadMore)
    }

    /**
     * 键盘点击搜索事件
     */
    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action starts a query; other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mPresenter.search(view.text.toString())
            KeyboardUtils2.hideKeyboard(this)
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun createPresenter(): CloudMemoListPresenter2 {
        return CloudMemoListPresenter2()
    }

    override fun showList(list: List<CloudMemoBean>) {
        // Each call replaces any earlier adapter with a fresh one around the given list.
        adapter = BaseRecyclerAdapter(this, list).apply {
            registerItemType(CloudMemoAdapter())
            itemClickListener = AdapterViewClick(this@CloudMemoSearchActivity::onItemClick)
            itemLongClickListener = AdapterViewLongClick(this@CloudMemoSearchActivity::onItemLongClick)
        }
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(
                    this@CloudMemoSearchActivity, 1, R.drawable.v_rv_divider,
                    true, false,
                    this@CloudMemoSearchActivity.resources.getDimension(R.dimen.margin_14).toInt()
                )
            )
            adapter = this@CloudMemoSearchActivity.adapter
        }

        // Listeners are attached only after the adapter exists, because the load-more wrapper
        // needs it.
        initEvent()
    }

    /**
     * 显示弹框
     */
    override fun showPopup(position: Int, clickView: View?) {
        anchorView = clickView
        // The background is saved before the row is tinted so the dismiss listener can restore it.
        anchorBackground = clickView?.background
        clickView?.setBackgroundColor(ContextCompat.getColor(clickView.context, R.color.bg_f2))
        val screenWidth = DimensionUtils.getScreenWidth(this)
        // Centres the menu horizontally with integer maths: on a 1080 px screen where 61dp comes
        // to 183 px, x is (1080 - 183) / 2 = 448.
        val x = (screenWidth - DimensionUtils.dpToPx(61f)) / 2
        // The negative y offset of 40dp lifts the menu up over the anchor row.
        popup.showAsDropDown(clickView, x, DimensionUtils.dpToPx(-40f))
    }

    override fun refreshEmptyState() {
        adapter?.notifyDataSetChanged()
        binding.recyclerView.visibility =
            if ((adapter?.items?.size ?: 0) > 0) View.VISIBLE else View.GONE
        if ((adapter?.items?.size ?: 0) > 0) {
            hideEmpty()
        } else {
            // The empty state is given the current query text so it can refer to what was
            // searched.
            showEmpty(etSearch.text.toString())
        }
    }

    override fun initEvent() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener(::onLoadMore)
                .into(binding.recyclerView)
        }
        etSearch.setOnEditorActionListener(::onSearchAction)
        ivBack.setOnClickListener(::onBackClick)
    }

    override fun initView(view: View) {
        // 隐藏toolbar
        hideToolBar()
        etSearch = view.findViewById(R.id.et_search)
        ivBack = view.findViewById(R.id.iv_back)
        etSearch.hint = "请输入内容"
        // The keyboard is opened right away so the user can type a query immediately.
        KeyboardUtils2.showKeyboard(etSearch)
    }

    override fun setLayout() = R.layout.w_activity_cloud_memo_search

    override fun showDeleteDialog() {
        WarnDialog(
            this, getString(R.string.w_delete), getString(R.string.w_memo_delete_affirm))
            .setTextColor(R.color.text_red)
            .apply {
                setValidatedCallback(object: WarnDialog.ConfirmCallback{
                    override fun onInput(content: String?) {
                        // The presenter deletes the memo only after the user confirms; the dialog
                        // is shown again on every call, with no check for one already open.
                        mPresenter.deleteMemo()
                    }
                })
            }
            .show(supportFragmentManager,"showDeleteGroupTipDialog")
    }
}
