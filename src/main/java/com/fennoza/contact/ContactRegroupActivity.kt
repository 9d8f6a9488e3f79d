/*
 * Lets the user pick one friend category from a list and asks the presenter to move to it. Tapping
 * a row stores its position in the row adapter and enables the toolbar's right button. Pressing
 * that button passes the stored position to moveToCategory. The presenter fills the list by
 * calling showGroupList, which replaces all rows.
 */
package com.fennoza.contact

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import contact.adapter.ContactRegroupAdapter
import app.base.BaseMvpActivity
import app.chat.callback.GroupListView
import contact.databinding.ContactRegroupBinding
import app.chat6.FriendGroupItem
import app.contact.select.FriendCategoryPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration

class ContactRegroupActivity : BaseMvpActivity<FriendCategoryPresenter,ContactRegroupBinding>(), GroupListView {

    override fun setLayout(): Int = R.layout.c_activity_contact_regroup

    override fun createPresenter(): FriendCategoryPresenter = FriendCategoryPresenter()

    lateinit var item: ContactRegroupAdapter
    lateinit var mAdapter: BaseRecyclerAdapter<FriendGroupItem>

    override fun finish() {
        super.finish()
    }

    override fun initEvent() {
        topRightView.setOnClickListener { mPresenter.moveToCategory(item.selectedPosition) }
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.title_regroup))
        // Disabled until a row is tapped, so the button cannot send a position before one has been
        // chosen.
        topRightView.isEnabled = false
        mAdapter = BaseRecyclerAdapter(this)
        item = ContactRegroupAdapter()
        mAdapter.registerItemType(item)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setItemClickListener { _, _, position, _ ->
            item.selectedPosition = position
            topRightView.isEnabled = true
            // Rebinds every row so each one is drawn against the new selectedPosition.
            mAdapter.notifyDataSetChanged()
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.v_rv_divider,
                true, false, resources.getDimension(R.dimen.margin_68).toInt()))
    }

    override fun showGroupList(beans: List<FriendGroupItem>) {
        mAdapter.getData().clear()
        mAdapter.getData().addAll(beans)
        mAdapter.notifyDataSetChanged()
    }
}
