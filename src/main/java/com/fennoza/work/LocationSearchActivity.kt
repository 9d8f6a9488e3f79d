/*
 * Search page for picking a location to send. Typing a query and pressing the keyboard's search
 * action goes to the presenter, which answers with showSearchResults. Tapping a result marks it as
 * selected in the row adapter and tells the presenter which position was chosen, and the top-right
 * view asks the presenter to send that choice. showSuggestions redraws rows using the current
 * keyword, and clearing the text empties the shown results.
 */
package com.fennoza.work

import app.adapter.LocationSearchAdapter
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import app.base.BaseMvpActivity
import contract.LocationSearchView
import app.databinding.ActivityLocationSearchBinding
import app.location.model.PoiDetail
import presenter.LocationSearchPresenter2
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import app.chat.span.DividerItemDecoration
import app.chat.span.EmptyTextWatcher

/**
 * 发送位置 - 搜索页
 */
class LocationSearchActivity : BaseMvpActivity<LocationSearchPresenter2, ActivityLocationSearchBinding>(),
    LocationSearchView {
    override fun createPresenter(): LocationSearchPresenter2 = LocationSearchPresenter2()

    override fun initEvent() {
        // Searches only for the IME search action with non-empty text; other actions or empty
        // input fall through.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) && !TextUtils.isEmpty(v.text)) {
                mPresenter.search(v.text.toString())
                // Returns false even after searching, so the keyboard's default handling of the
                // action still runs.
                return@setOnEditorActionListener false
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Blank covers whitespace-only input as well, so "  " also clears the list and
                // hides the empty view.
                if (EmptyUtils.isBlank(binding.etSearch.text.toString())) {
                    mAdapter.getData().clear()
                    mAdapter.notifyDataSetChanged()
                    hideEmpty()
                }
            }
        })
        topRightView.setOnClickListener {
            mPresenter.sendSelectedLocation()
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

    }

    override fun initView(
        view: View
    ) {
        // The keyboard opens at once so the user can type without tapping the field first.
        KeyboardUtils2.showKeyboard(binding.etSearch)
        leftView.text = "取消"
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Passing 0 for all four positions removes any icon, so the left view shows only the 16sp
        // cancel text.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun setLayout() = com.fennoza.work.R.layout.w_activity_location_search

    lateinit var mAdapter: BaseRecyclerAdapter<PoiDetail>
    lateinit var item: LocationSearchAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun showSearchResults(list: ArrayList<PoiDetail>) {
        // Each result set gets a new adapter and a new row adapter, so earlier selection and
        // keyword state are dropped.
        mAdapter = BaseRecyclerAdapter(this, list)
        item = LocationSearchAdapter().also { mAdapter.registerItemType(it) }
        mAdapter.setItemClickListener { parent, view, position, id ->
            item.selectedPosition = position
            showSuggestions()
            mPresenter.selectPoi(position)
        }
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(
                    activity!!,
                    1,
                    R.drawable.v_rv_divider,
                    true, false, 0
                )
            )
            adapter = mAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showSuggestions(isReset: Boolean) {
        // -1 clears the selection, so no row appears selected after a reset.
        if (isReset) item.selectedPosition = -1
        // The keyword is re-read from the field on each call, so the rows follow what is typed now
        // and not the text that ran the search.
        item.keyword = binding.etSearch.text.toString()
        mAdapter.notifyDataSetChanged()
    }

}
