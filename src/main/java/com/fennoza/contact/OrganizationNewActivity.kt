/*
 * Shows a list of mixed rows from OrganizationDepartmentPresenter, with no search. The presenter
 * passes the rows to showList, which builds the adapter, and later calls refresh to redraw them.
 * Row taps go back to the presenter as a position.
 */
package com.fennoza.contact

import android.widget.AdapterView
import android.view.View
import app.base.BaseMvpActivity
import app.chat.callback.SimpleListView
import app.contact.select.OrganizationDepartmentPresenter
import app.recycler.BaseRecyclerAdapter
import contact.adapter.OrganizationEntityChildAdapter
import contact.adapter.OrganizationHeadAdapter
import contact.adapter.OrganizationUserAdapter
import contact.databinding.OrganizationNewBinding

class OrganizationNewActivity : BaseMvpActivity<OrganizationDepartmentPresenter,
        OrganizationNewBinding>(), SimpleListView {

    /**
     * lateinit and assigned only in showList, so refresh must not run before it.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<Any>

    override fun showList(list: List<Any>) {
        mAdapter = BaseRecyclerAdapter(this, list)
        // Entity rows are registered here in place of the squad rows used on the other
        // organization screens, and head rows get no click listener.
        val itemAdapter = OrganizationEntityChildAdapter()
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

    override fun refresh() {
        // Has no empty-state handling, so an empty list just shows nothing.
        mAdapter.notifyDataSetChanged()
    }

    override fun setLayout(): Int = R.layout.c_activity_organization_new


    override fun initEvent() {

    }

    override fun initView(view: View) {
        // The title comes from a string resource at view setup rather than from the presenter.
        setToolbarTitle(getString(R.string.title_organization))
    }

    override fun createPresenter(): OrganizationDepartmentPresenter = OrganizationDepartmentPresenter()
}
