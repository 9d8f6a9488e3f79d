/*
 * Shows a list of user profiles the user can tick and move in one batch, with an optional search
 * over them. The presenter delivers the list through showResults, which builds a fresh adapter,
 * and each row tap goes to toggleSelection. The presenter reports the selection count through
 * update, which refreshes the rows, the button label and the empty state. The toolbar button
 * triggers confirmRegroup, and search actions go to search or resetSearch.
 */
package com.fennoza.contact

import android.app.Activity
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import contact.adapter.RegroupMemberAdapter
import app.base.BaseMvpActivity
import app.chat.callback.SearchResultView
import contact.databinding.ActivityContactRegroupMemberBinding
import app.chat6.UserProfile
import app.contact.select.ContactRegroupPresenter
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import app.chat.span.DividerItemDecoration
import app.chat.span.EmptyTextWatcher

class ContactRegroupMemberActivity : BaseMvpActivity<ContactRegroupPresenter, ActivityContactRegroupMemberBinding>(), SearchResultView {
    override fun createPresenter(): ContactRegroupPresenter = ContactRegroupPresenter()

    override fun setLayout(): Int = R.layout.c_activity_contact_regroup_member

    lateinit var mAdapter: BaseRecyclerAdapter<UserProfile>

    override fun initEvent() {
        topRightView.setOnClickListener { mPresenter.confirmRegroup() }
        // Tapping the divider swaps it for the search field, focuses the field and opens the
        // keyboard; the view's context is cast to Activity for that call.
        binding.divider.setOnClickListener { view ->
            binding.divider.visibility = View.GONE
            binding.searchInput.visibility = View.VISIBLE
            binding.searchInput.requestFocus()
            KeyboardUtils2.showSoftInput(view.context as Activity)
        }
        binding.searchInput.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val text = binding.searchInput.text.toString()
                // Clearing the field to blank restores the list shown before searching, without
                // needing to press search.
                if (EmptyUtils.isBlank(text)) {
                    //展示为搜索前
                    mPresenter.resetSearch()
                }
            }
        })
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = v.text.toString()
                if (EmptyUtils.isBlank(text)) {
                    ErrorToast.show(getString(R.string.c_toast_search))
                } else {
                    mPresenter.search(text)
                }
                KeyboardUtils2.hideSoftInput(this@ContactRegroupMemberActivity)
            }
            // Returning false leaves the IME action to its default handling after the search or
            // the toast.
            return@setOnEditorActionListener false
        }
    }

    override fun initView(view: View) {
        topRightView.text = getString(R.string.c_move)
        topRightView.background = null
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_7f))
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.v_rv_divider, true,false,
                resources.getDimension(R.dimen.margin_68).toInt()))
    }

    /**
     * Uses mAdapter, which is set only in showResults, so showResults must run first. With count 0
     * the label is the plain c_move string; with count 3 it reads 移动到(3).
     */
    override fun update(count: Int) {
        mAdapter.notifyDataSetChanged()
        topRightView.text = if (count == 0) getString(R.string.c_move) else "移动到($count)"
        if (mAdapter.getData().isNotEmpty()) hideEmpty() else showEmpty(binding.searchInput.text.toString())
    }

    override fun showResults(title: String?, lists: MutableList<UserProfile>) {
        setToolbarTitle(title)
        mAdapter = BaseRecyclerAdapter(this, lists)
        mAdapter.registerItemType(RegroupMemberAdapter())
        binding.recyclerView.adapter = mAdapter
        mAdapter.setItemClickListener { _, _, position, _ -> mPresenter.toggleSelection(position) }
    }

}
