/*
 * A search screen that sends the keyword to PriraToPresenter only when the IME search action
 * fires. It shows the presenter's result list in one RecyclerView with four registered row types:
 * title, item, more and search. Each row click goes back to the presenter as a position, and
 * search rows also carry the current box text.
 */
package com.fennoza.message

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import app.base.BaseMvpActivity
import message.databinding.ActivityPriraToBinding
import app.prirato.PriraToAdapter
import app.prirato.PriraToMoreAdapter
import app.prirato.PriraToSearchAdapter
import app.prirato.PriraToTitleAdapter
import app.chat.listener.PriraToView
import app.model.PriraToInfo
import app.contact.PriraToPresenter
import app.recycler.BaseRecyclerAdapter
import app.util2.KeyboardUtils2

class PriraToActivity : BaseMvpActivity<PriraToPresenter, ActivityPriraToBinding>(), PriraToView {


    /**
     * Assigned only in showMateList; onLoadEmpty does nothing before the first list arrives.
     */
    private lateinit var adapter: BaseRecyclerAdapter<PriraToInfo>
    private lateinit var etSearch: EditText

    override fun setLayout() = R.layout.e_activity_find_mate

    override fun initEvent() {
        binding.llSearch.findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        // There is no live text listener here, so editing the box does nothing until the search
        // action is pressed. Returning false keeps the editor's default handling.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(v.text.toString())
                KeyboardUtils2.hideKeyboard(this)
            }
            false
        }
    }

    override fun initView(view: View) {
        hideToolBar()
        etSearch = binding.llSearch.findViewById(R.id.et_search)
        etSearch.hint = getString(R.string.search)
        KeyboardUtils2.showKeyboard(etSearch)
    }

    override fun createPresenter() = PriraToPresenter()

    override fun showMateList(list: List<PriraToInfo>) {
        // Each result list builds a fresh adapter and replaces the previous one on rvMate.
        adapter = BaseRecyclerAdapter(this, list)
        val titleAdapter = PriraToTitleAdapter()
        adapter.registerItemType(titleAdapter)
        val itemAdapter = PriraToAdapter()
        // The presenter receives only the position and looks the entry up in its own data.
        itemAdapter.setItemClickListener { v, adapter, position, id -> mPresenter.onItemClick(position) }
        adapter.registerItemType(itemAdapter)
        val moreAdapter = PriraToMoreAdapter()
        moreAdapter.setOnItemClickListener { v, adapter, position, id -> mPresenter.openMorePage(position) }
        adapter.registerItemType(moreAdapter)
        val searchAdapter = PriraToSearchAdapter()
        // The text is read at click time, so it may differ from the keyword last submitted to the
        // presenter.
        searchAdapter.setOnItemClickListener { v, adapter, position, id -> mPresenter.openSearchPage(position, etSearch.text.toString()) }
        adapter.registerItemType(searchAdapter)
        binding.rvMate.adapter = adapter
    }

    override fun onLoadEmpty() {
        // This only refreshes rows already bound, and it builds no new adapter for an empty
        // result.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }
}
