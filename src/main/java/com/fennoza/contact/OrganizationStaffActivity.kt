/*
 * Shows a named list of organization entries, with paging and a search box. The presenter pushes
 * data through showNamedItems, which builds the adapter and then wires paging and clicks through
 * initEvent. notifyDataChanged later refreshes the list and picks the empty view from the item
 * count and the search text. Typed text is debounced and sent as a search or a show-all, while the
 * keyboard search action is handled on its own.
 */
package com.fennoza.contact

import android.app.Activity
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base.BaseMvpActivity
import app.chat.callback.NamedItemsView
import contact.databinding.ActivityOrganizationStaffBinding
import contact.adapter.OrganizationRegionalAdapter
import app.model.OrganizationData
import app.contact.select.UserListActivity
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OrganizationStaffActivity :
    BaseMvpActivity<UserListActivity, ActivityOrganizationStaffBinding>(),
    NamedItemsView {
    /**
     * Null until showNamedItems runs, and every use goes through ?. so earlier calls do nothing.
     */
    private var adapter: BaseRecyclerAdapter<OrganizationData>? = null

    override fun showNamedItems(name: String, list: List<OrganizationData>) {
        setToolbarTitle(name)
        // A new adapter replaces any earlier one. initEvent is called afterwards because its
        // paging and click setup runs only once an adapter exists.
        adapter = BaseRecyclerAdapter(this, list)
        adapter?.registerItemType(OrganizationRegionalAdapter())
        binding.recyclerView.adapter = adapter
        initEvent()
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
        val size = adapter?.items?.size ?: 0
        // The empty view appears only for a search with no hits: 0 items with query "ab" calls
        // showEmpty("ab"), while 0 items with an empty box hides it.
        if (size > 0) {
            hideEmpty()
        } else {
            if (binding.etSearch.text.isNotEmpty()) {
                showEmpty(binding.etSearch.text.toString())
            } else {
                hideEmpty()
            }
        }
    }

    override fun createPresenter(): UserListActivity {
        return UserListActivity()
    }

    override fun initView(view: View) {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this,
                1,
                R.drawable.v_rv_divider,
                true,
                false,
                resources.getDimension(R.dimen.margin_68).toInt())
        )
        // debounced search on text changes; an empty query shows everything again
        val subscribe1 = binding.etSearch.textChanges()
            .debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map { t -> t.toString() }
            .subscribe {
                // Runs on the main thread because debounce emits on a background scheduler and
                // observeOn switches back. Typing "a" then "ab" within 500 ms delivers only "ab"
                // here.
                DebugLog.debug("OrganizationDepartmentActivity it = $it")
                if (TextUtils.isEmpty(it)) {
                    mPresenter.showAllItems()
                } else {
                    mPresenter.search(it)
                }
            }
        // Kept in the inherited disposable container so the text subscription can be disposed with
        // it.
        disposable.add(subscribe1)
    }

    override fun initEvent() {
        adapter?.let {
            // Reaching the end of the list asks the presenter for the next page and passes the
            // wrapper's loadMore handle. The no-more footer stays off.
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore ->
                    mPresenter.loadPage(
                        loadMore
                    )
                }
                .into(binding.recyclerView)
            it.setItemClickListener { _, _, position, _ -> mPresenter.openUserInfo(position) }
        }
        // The divider acts as a collapsed search bar: tapping it swaps in the search field,
        // focuses it and opens the keyboard.
        binding.divider.setOnClickListener {
            binding.divider.visibility = android.view.View.GONE
            binding.etSearch.visibility = android.view.View.VISIBLE
            binding.etSearch.requestFocus()
            KeyboardUtils2.showKeyboard(it.context as Activity)
        }
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val s = textView.text.toString()
                // Blank input only shows a toast. Any other text is searched at once, without
                // waiting for the debounce.
                if (EmptyUtils.isBlank(s)) {
                    ErrorToast.showErrorToast(getString(R.string.c_toast_search))
                } else {
                    mPresenter.search(s)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        })
    }

    override fun setLayout(): Int {
        return R.layout.c_activity_organization_staff
    }
}
