/*
 * Shows chat-record search results and lets the user refine the keyword. The presenter calls
 * showSearchResult with the matches, the keyword and a title; that builds a fresh adapter and
 * fills the search box. It calls onSearchEmpty to refresh an emptied list. Both the search key and
 * every text edit send the current text to filterResults. Row taps send their position to
 * onItemClick.
 */
package com.fennoza.message

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpActivity
import app.chat.listener.SearchResultView
import app.chat.span.EmptyTextWatcher
import app.contact.SearchResultPresenter
import app.prirato.PriraToBodyAdapter
import app.recycler.BaseRecyclerAdapter
import app.model.TalkInfo
import message.databinding.ActivityFindMsgResultBinding
import app.util2.KeyboardUtils2

class FindMsgResultActivity : BaseMvpActivity<SearchResultPresenter, ActivityFindMsgResultBinding>(),
    SearchResultView {

    /**
     * Null until the first showSearchResult. onSearchEmpty uses ?. so it does nothing before then.
     */
    private var adapter: BaseRecyclerAdapter<TalkInfo>? = null

    override fun createPresenter(): SearchResultPresenter {
        return SearchResultPresenter()
    }

    /**
     * Assigned in initView from the search bar layout. initEvent reads it, so initView must run
     * first or the access throws.
     */
    private lateinit var etSearch: EditText

    private lateinit var ivBack: ImageView

    override fun onSearchEmpty() {
        adapter?.notifyDataSetChanged()
    }

    override fun initEvent() {
        etSearch.setOnEditorActionListener { t, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.filterResults(t.text.toString())
                // 强制关闭键盘
                KeyboardUtils2.hideKeyboard(this)
            }
            // Returning false leaves the action unconsumed, so the default handling of the editor
            // action still runs.
            return@setOnEditorActionListener false
        }
        etSearch.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mPresenter.filterResults(etSearch.text.toString())
            }
        })
        ivBack.setOnClickListener {
            finish()
        }
        binding.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The keyboard closes as soon as the user starts dragging the list, not on
                // settling or idle states.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 强制关闭键盘
                    KeyboardUtils2.hideKeyboard(getActivity()!!)
                }
            }
        })
    }

    override fun initView(view: View) {
        hideToolBar()
        etSearch = binding.llSearch.findViewById(R.id.et_search)
        ivBack = binding.llSearch.findViewById(R.id.iv_back)
        etSearch.hint = getString(R.string.search)
    }

    override fun showSearchResult(
        showList: List<TalkInfo>,
        keyword: String?,
        title: String?
    ) {
        // A new adapter is built on every call instead of updating the previous one.
        adapter = BaseRecyclerAdapter<TalkInfo>(getContext(), showList).apply {
            registerItemType(PriraToBodyAdapter(true).apply {
                setOnItemClickListener { parent, view, position, id ->
                    mPresenter.onItemClick(position)
                }
            })
        }
        binding.rvMsg.adapter = adapter
        // For a title abc the header reads “abc”的记录.
        binding.tvTitle.text = "\u201c".plus(title).plus("\u201d的记录")
        etSearch.setText(keyword)
    }

    override fun setLayout(): Int = R.layout.e_activity_find_msg_result

}
