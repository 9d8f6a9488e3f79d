/*
 * Lists link messages from chat history, with keyword search, paging and a long-press action menu.
 * The presenter sends data in through showLinks, which builds the adapter, installs it and then
 * runs initEvent so that scrolling to the end calls mPresenter.loadData. The search box calls
 * mPresenter.search, and filtered results come back through filterLinks, which stores the keyword,
 * refreshes the rows and updates the empty or not-found view. selectedPosition is written by a
 * long press and read by the popup actions, so the menu acts on the last pressed row.
 */
package com.fennoza.chat

import android.text.Editable
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import app.chat.SearchResultFragment
import app.chat.span.EmptyTextWatcher
import app.chat.span.SimpleListPopup
import app.chat.ui3.BaseBindingActivity
import app.chat6.ChatMsgItem
import app.recycler.BaseRecyclerAdapter
import app.room.callback.LinkListener
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import chat.adapter.HistoryLinkDelegate
import chat.databinding.HistoryLinkBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

class HistoryMsgLinkActivity : BaseBindingActivity<SearchResultFragment, HistoryLinkBinding>(),
    LinkListener {

    var adapter: BaseRecyclerAdapter<ChatMsgItem>? = null
    var selectedPosition = 0
    /**
     * Row delegate registered with every adapter built in showLinks; filterLinks sets its keyword
     * before refreshing, so rows render with the current search term.
     */
    val keywordStore = HistoryLinkDelegate()

    /**
     * Built on first access through popupWindow. Clicks are matched by the label text at the
     * tapped position, so a label changed in menuList must also change in the when branches below.
     */
    private val popupLazy = lazy {
        val menuList = mutableListOf(
            "转发",
            "收藏",
            "存到云盘",
            getString(R.string.c_video_position)
        )
        val popup = SimpleListPopup(this, menuList)
        popup.adapter.setItemClickListener { _, _, position, _ ->
            when (popupWindow.adapter.items.getOrNull(position)) {
                "转发" -> mPresenter.openSelectNearList(selectedPosition)
                "收藏" -> mPresenter.favoriteItem(selectedPosition)
                "存到云盘" -> mPresenter.saveToCloud(selectedPosition)
                getString(R.string.c_video_position) -> {
                    mPresenter.openSingleChat(selectedPosition)
                }
            }
            popup.dismiss()
        }
        popup
    }

    override fun getContentLayout(): Int {
        return R.layout.h_activity_history_link
    }

    override fun createPresenter(): SearchResultFragment {
        return SearchResultFragment()
    }

    internal val popupWindow: SimpleListPopup
        get() = popupLazy.value

    override fun showLinks(linkList: List<ChatMsgItem>) {
        adapter = BaseRecyclerAdapter(this, linkList)
        adapter?.registerItemType(keywordStore)
        adapter?.setItemClickListener { v, view, position, _ ->
            mPresenter.openWebView(position)
        }
        adapter?.setItemLongClickListener { v, view, position, _ ->
            selectedPosition = position
            // Example: on a 1080px screen where 61dp is 183px, the horizontal offset is (1080 −
            // 183) / 2 ≈ 448px.
            val xOff = (DimensionUtils.getScreenWidth(activity) - DimensionUtils.dpToPx(61f)) / 2
            // Rows in the upper half get the menu pulled up 40dp. Lower rows pull it up 40dp per
            // menu item, so four items give −160dp and the list opens above the row.
            if (view.y < DimensionUtils.getScreenHeight(activity) / 2)
                popupWindow.showAsDropDown(view, xOff, DimensionUtils.dpToPx(-40 * 1f))
            else
                popupWindow.showAsDropDown(
                    view, xOff,
                    DimensionUtils.dpToPx(-40 * popupWindow.adapter.items.size * 1f)
                )
        }
        contentBinding.recyclerView.adapter = adapter
        // initEvent runs again here because the load-more wrapper needs the adapter that now
        // exists.
        initEvent()
    }

    override fun initEvent() {
        super.initEvent()
        // Skipped until showLinks has created an adapter.
        if (adapter != null) {
            LoadMoreWrapper.with(adapter!!)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> mPresenter.loadData(loadMore) }
                .into(contentBinding.recyclerView)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.editText.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    mPresenter.search(binding.editText.text.toString())
                    KeyboardUtils2.hideKeyboard(this@HistoryMsgLinkActivity)
                    true
                }
                else -> false
            }
        }
        binding.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                setFooterVisible(!EmptyUtils.isBlank(binding.editText.text.toString()))

                val keyword = binding.editText.text.toString()
                // Only a blank box searches at once, so clearing the text restores the unfiltered
                // list; non-blank text waits for the keyboard search action.
                if (EmptyUtils.isBlank(keyword)) {
                    mPresenter.search(keyword)
                }
            }
        })
    }

    /**
     * 刷新页面状态
     * */
    fun updateEmptyState(keyword: String) {
        // There are three states: a blank keyword with no items shows the placeholder image; a
        // keyword with no items hides both and sets a not-found title; any items show the list.
        if (EmptyUtils.isBlank(keyword) && EmptyUtils.isEmpty(adapter?.items)) {
            binding.imageViewThree.visibility = View.VISIBLE
            contentBinding.recyclerView.visibility = View.GONE
        } else if (!EmptyUtils.isBlank(keyword) && EmptyUtils.isEmpty(adapter?.items)) {
            binding.imageViewThree.visibility = View.GONE
            contentBinding.recyclerView.visibility = View.GONE
            // escapeHtml stops characters such as < in the keyword from being read as markup, so
            // "a<b" appears literally inside the colored span.
            val html = String.format("找不到\"<font color='#00c8c8'>%s</font>\"相关的内容", Html.escapeHtml(keyword))
            binding.textTitle.text = Html.fromHtml(html)
        } else {
            binding.imageViewThree.visibility = View.GONE
            contentBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun filterLinks(keyword: String?) {
        keywordStore.keyword = keyword
        adapter?.refresh()
        // A null keyword counts as blank, so an empty result shows the placeholder rather than a
        // not-found message.
        updateEmptyState(keyword ?: "")
    }
}
