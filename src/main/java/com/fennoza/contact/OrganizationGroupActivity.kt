/*
 * Shows a titled list of mixed rows from OrganizationStaffPresenter with a search box, reusing the
 * department screen's layout and binding. showTitledList sets the title and builds a new adapter.
 * refresh redraws the rows and decides whether the list or the empty view is shown. Search text
 * reaches mPresenter.search after one second without typing, or at once on the keyboard action
 * key, and both subscriptions are kept in disposable.
 */
package com.fennoza.contact

import android.widget.AdapterView
import android.text.TextUtils
import android.view.View
import app.base.BaseMvpActivity
import app.chat.callback.TitledListView
import app.contact.select.OrganizationStaffPresenter
import app.recycler.BaseRecyclerAdapter
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import app.util2.DebugLog
import app.util2.KeyboardUtils2
import contact.adapter.OrganizationHeadAdapter
import contact.adapter.OrganizationSquadChildAdapter
import contact.adapter.OrganizationUserAdapter
import contact.databinding.OrganizationDepartmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OrganizationGroupActivity : BaseMvpActivity<OrganizationStaffPresenter, OrganizationDepartmentBinding>(), TitledListView {

    /**
     * Assigned in showTitledList, and refresh throws if it runs first because the property is
     * lateinit.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<Any>

    override fun refresh() {
        mAdapter.notifyDataSetChanged()

        // The empty view appears only for a non-blank query with no results. A query of "" with 0
        // items keeps the list visible, while a query of "li" with 0 items shows the empty view
        // and returns early.
        if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
            if (mAdapter.items.size <= 0) {
                showEmpty(binding.etSearch.text.toString())
                binding.recyclerView.visibility = View.GONE
                return
            }
        }

        binding.recyclerView.visibility = View.VISIBLE
        hideEmpty()
    }

    override fun createPresenter(): OrganizationStaffPresenter = OrganizationStaffPresenter()

    override fun showTitledList(title: String, mList: List<Any>) {
        setToolbarTitle(title)
        // Rebuilt on every call, which replaces any adapter set earlier on the RecyclerView.
        mAdapter = BaseRecyclerAdapter(this, mList)
        val itemAdapter = OrganizationSquadChildAdapter()
        // Both clickable row types pass only the position to the presenter, and
        // OrganizationHeadAdapter rows are registered without a listener.
        itemAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }

        val groupAdapter = OrganizationUserAdapter()
        groupAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }

        mAdapter.registerItemType(itemAdapter)
        mAdapter.registerItemType(OrganizationHeadAdapter())
        mAdapter.registerItemType(groupAdapter)

        binding.recyclerView.adapter = mAdapter
    }

    override fun setLayout(): Int = R.layout.c_activity_organization_department

    override fun initEvent() {
        // Swaps the search placeholder for the edit field and raises the keyboard on it.
        binding.llSearch.setOnClickListener {
            binding.llSearch.visibility = View.GONE
            binding.etSearch.visibility = View.VISIBLE
            KeyboardUtils2.showKeyboard(binding.etSearch)
        }

        // The current text is emitted on subscription, so a blank query is searched one second
        // after start. observeOn brings debounced values back to the main thread before the
        // presenter is called.
        val editTextChange = binding.etSearch.textChanges().debounce(
            1,
            TimeUnit.SECONDS
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).map(
            { t: CharSequence -> t.toString() }
        )
        disposable.add(editTextChange.subscribe{
            DebugLog.debug("OrganizationDepartmentActivity it = $it")
            mPresenter.search(it)
        })

        // 弹出键盘后，点击右下角回车按钮，才可以触发该方法
        val listener = binding.etSearch.editorActions()
        // Searches the field's current text right away, separate from the debounced stream above.
        disposable.add(listener.subscribe{
            DebugLog.debug("OrganizationDepartmentActivity editorActions:输入完毕，点击回车:")
            mPresenter.search(binding.etSearch.text.toString())
        })
    }

    /**
     * No title is set here, so the toolbar keeps its default until showTitledList runs.
     */
    override fun initView(view: View) {
    }

}
