/*
 * Shows a list whose title depends on a type code from the presenter. initView installs an empty
 * adapter once. Each showTypedList call sets the title and replaces the adapter's items in place.
 * Row taps send their position to onItemClicked.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.ServiceListView
import app.contact.ServiceListPresenter
import app.prirato.PriraToAdapter
import app.recycler.BaseRecyclerAdapter
import app.model.PriraToInfo
import message.databinding.MoreMateBinding

class MoreMateActivity : BaseMvpActivity<ServiceListPresenter, MoreMateBinding>(),
    ServiceListView {
    override fun createPresenter(): ServiceListPresenter {
        return ServiceListPresenter()
    }

    lateinit var adapter: BaseRecyclerAdapter<PriraToInfo>

    override fun showTypedList(type: Int, list: List<PriraToInfo>?) {
        // Codes 3 and 9 share one title. Any unlisted code leaves the title empty.
        val guessTitle = when (type) {
            3 ->
                getString(R.string.e_title_more_contact)

            6 -> getString(R.string.e_title_more_room)
            9 -> getString(R.string.e_title_more_contact)
            12 -> getString(R.string.e_title_more_app)
            else -> ""
        }
        setToolbarTitle(guessTitle)
        (adapter.items as MutableList).clear()
        (adapter.items as MutableList).addAll(list ?: emptyList())
        adapter.notifyDataSetChanged()
    }

    override fun initEvent() {
    }

    override fun initView(view: View) {
        adapter = BaseRecyclerAdapter<PriraToInfo>(this).apply {
            setItemClickListener { _, _, position, _ ->
                mPresenter.onItemClicked(position)
            }
            registerItemType(PriraToAdapter())
        }
        binding.recyclerView.adapter = adapter
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_more_mate
    }
}
