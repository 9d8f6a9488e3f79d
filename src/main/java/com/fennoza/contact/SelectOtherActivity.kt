/*
 * Shows a list of SelectInfo targets under the send title and passes list taps, search events,
 * confirm and resume to the ContactPickPresenter. The presenter delivers the list through
 * showShowList and asks for redraws through hideSelection.
 */
package com.fennoza.contact

import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chat.callback.ShowListView
import contact.databinding.ActivityCreateRoomBinding
import contact.adapter.SelectOtherAdapter
import app.model.SelectInfo
import app.contact.select.ContactPickPresenter
import app.recycler.BaseRecyclerAdapter
import contact.base.SelectBaseActivity
import app.chat.span.DividerItemDecoration

class SelectOtherActivity : SelectBaseActivity<ContactPickPresenter, ActivityCreateRoomBinding>(), ShowListView {
    /**
     * Set only in showShowList. Calling hideSelection before that throws, because the lateinit
     * property is still unset.
     */
    private lateinit var adapter: BaseRecyclerAdapter<SelectInfo>

    override fun createPresenter() = ContactPickPresenter()
    override fun getLayoutId() = R.layout.c_activity_create_room
    override fun setLoading(show: Boolean) {
        contentBinding.recyclerView.isVisible = show
    }

    override fun showShowList(showList: List<SelectInfo>) {
        setToolbarTitle(getString(R.string.c_title_send))
        adapter = BaseRecyclerAdapter(this,showList)
        adapter.registerItemType(SelectOtherAdapter())
        // Row taps pass only the position to selectItem. Taps from the member views pass the
        // SelectInfo itself.
        adapter.setItemClickListener { _, _, pos, _ ->
            mPresenter.selectItem(pos)
        }
        contentBinding.recyclerView.adapter = adapter
        // Dividers are vertical, use the v_rv_divider drawable and are inset by the margin_68
        // dimension, which toInt truncates to whole pixels.
        contentBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL,R.drawable.v_rv_divider,true,false,resources.getDimension(R.dimen.margin_68).toInt()))
    }

    override fun showEmpty2() {

    }

    override fun onConfirm() = mPresenter.close2()

    override fun onMemberSearchSelected(info: SelectInfo) {
        mPresenter.deselectItem(info)
    }

    override fun onMemberInfoClicked(info: SelectInfo) {
        mPresenter.selectItem(info)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.searchMember(keyword)
    }

    override fun onSearchCleared() {
        mPresenter.clearSearchInput()
    }

    override fun hideSelection() {
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first resume, so the selection
        // state is refreshed each time.
        mPresenter.updateSelection()
    }
}
