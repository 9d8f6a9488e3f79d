/*
 * Shows the full list of system messages with paging, driven by MessageListPresenter. The
 * presenter hands over a list in showMateStatus, which builds the adapter and then calls initData
 * to attach the load-more wrapper. initData does nothing while the adapter is still null, so this
 * order matters. onStatusRefresh redraws after the presenter changes that list. onStatusEmpty
 * opens or closes a dialog whose choice goes to loadPage.
 */
package app.message.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.chat.listener.MessageListView
import app.chat.span.DividerItemDecoration
import app.contact.MessageListPresenter
import app.prirato.SystemMsgAdapter
import app.message.dialog.SystemApplyDialog
import app.message.dialog.SystemIgnoreDialog
import app.model.SystemMsgBean
import app.recycler.BaseRecyclerAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.fennoza.message.R
import message.databinding.SystemMessageAllBinding

class SystemMessageAllFragment: BaseFragment<MessageListPresenter, SystemMessageAllBinding>(),
    MessageListView {

    private var adapter: BaseRecyclerAdapter<SystemMsgBean>? = null
    override fun createPresenter(): MessageListPresenter = MessageListPresenter()

    override fun getLayoutId(): Int = R.layout.e_fragment_system_message_all

    override fun initData() {
        // Skipped while the adapter is null. showMateStatus calls this again once the adapter
        // exists, and from then on the wrapper asks the presenter's loadMore for further pages.
        adapter?.let {  adapter ->
            LoadMoreWrapper.with(adapter)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> mPresenter.loadMore(loadMore) }
                .into(binding.recyclerView)
        }
    }

    override fun initView(view: View) {
        // Draws the v_rv_divider drawable between the rows of the vertical list.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity!!, LinearLayoutManager.VERTICAL, R.drawable.v_rv_divider, true, false, 0))
    }

    override fun showMateStatus(list: MutableList<SystemMsgBean>) {
        // The list is handed to the adapter, so later changes the presenter makes to the list
        // appear after onStatusRefresh.
        adapter = BaseRecyclerAdapter(activity, list)
        val item = SystemMsgAdapter()
        // A row click only reports the tapped position to the presenter through setPageIndex.
        item.setItemClickListener { _, _, position, _ ->
            mPresenter.setPageIndex(position)
        }
        adapter?.registerItemType(item)
        binding.recyclerView.adapter = adapter
        initData()
    }

    override fun onStatusRefresh() {
        adapter?.notifyDataSetChanged()
    }

    override fun onStatusEmpty() {
        // If a SystemIgnoreDialog is found under the tag it is removed. Otherwise a new
        // SystemApplyDialog is added under that tag, and its choice is passed to loadPage.
        val frag = childFragmentManager.findFragmentByTag("showApplyDialog")
        if (frag != null && frag is SystemIgnoreDialog) {
            childFragmentManager.beginTransaction().remove(frag).commit()
        } else {
            val fragment = SystemApplyDialog()
            fragment.setChoiceListener {
                mPresenter.loadPage(it)
            }
            childFragmentManager.beginTransaction().add(fragment, "showApplyDialog").commit()
        }
    }

    companion object {
        fun newInstance(): SystemMessageAllFragment {
            return SystemMessageAllFragment()
        }
    }

}
