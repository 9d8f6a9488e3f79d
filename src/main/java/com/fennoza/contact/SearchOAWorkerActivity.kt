/*
 * Provides a screen for searching workers by keyword and listing the matches. Typing shows a row
 * that echoes the text; tapping it or pressing the keyboard search action passes the field's text
 * to ChatSearchPresenter. The presenter returns matches through showSearchResult, which replaces
 * the adapter's whole list or switches to the empty state. Row taps send only the position back to
 * the presenter, so the list the presenter keeps must match the adapter's order.
 */
package com.fennoza.contact

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import app.chat.callback.KeywordSearchView
import app.chat.span.DividerItemDecoration
import app.contact.select.ChatSearchPresenter
import app.model.SearchOaWorkerBean
import app.recycler.BaseRecyclerAdapter
import app.util2.KeyboardUtils2
import contact.adapter.SearchWorkerAdapter
import contact.databinding.SearchOaWorkerBinding
import textchange.TextChangeObservables

class SearchOAWorkerActivity : BaseMvpActivity<ChatSearchPresenter, SearchOaWorkerBinding>(), KeywordSearchView {
    private lateinit var ivBack: ImageView
    private lateinit var etSearch: EditText

    /**
     * The adapter is built lazily, on first use of mAdapter, which happens in initView.
     */
    private val adapterLazy = lazy {
        BaseRecyclerAdapter<SearchOaWorkerBean>(this)
    }

    val mAdapter: BaseRecyclerAdapter<SearchOaWorkerBean>
        get() = adapterLazy.value

    override fun showSearchWord(word: String?) {
        etSearch.setText(word)
        etSearch.setSelection(etSearch.text.length)
    }

    override fun showSearchResult(t1: MutableList<SearchOaWorkerBean>, keyword: String, err: Boolean) {
        // A non-empty result replaces the old list completely instead of appending to it.
        if (t1.size > 0) {
            binding.llSearch.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            mAdapter.getData().clear()
            mAdapter.getData().addAll(t1)
            mAdapter.refresh()
            hideEmpty()
        } else {
            // With no matches, the list is hidden and the empty state shows the keyword.
            binding.llSearch.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            showEmpty(keyword)
        }
        KeyboardUtils2.hideKeyboard(this)
    }

    override fun createPresenter(): ChatSearchPresenter {
        return ChatSearchPresenter()
    }

    override fun initEvent() {
        // 输入文字变化
        TextChangeObservables.changes(etSearch).observe { u ->
            binding.llSearch.visibility = if (u.changedText().isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSearchName.text = "${u.changedText()}"
        }
        // 返回
        ivBack.setOnClickListener { finish() }
        binding.llSearch.setOnClickListener {
            // Reads the edit field itself, not the echo label; both hold the same text after each
            // change.
            mPresenter.loadSearchResults(etSearch.text.toString())
        }
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mPresenter.loadSearchResults(v.text.toString())
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        // Only the position reaches the presenter, which must map it to the matching worker.
        mAdapter.setItemClickListener { parent, view, position, id ->
            mPresenter.openUserInfo(position)
        }
    }

    override fun initView(view: View) {
        hideToolBar()
        ivBack = view.findViewById(R.id.iv_back)
        etSearch = view.findViewById(R.id.et_search)
        KeyboardUtils2.showKeyboard(etSearch)

        mAdapter.registerItemType(SearchWorkerAdapter())
        // Draws vertical dividers from the given drawable, with the margin_68 dimension converted
        // to whole pixels.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.v_rv_divider, true, false, resources.getDimension(R.dimen.margin_68).toInt()))
        binding.recyclerView.adapter = mAdapter
    }

    override fun setLayout(): Int {
        return R.layout.c_activity_search_oa_worker
    }
}
