/*
 * Shows the full system-message list with paging, in the same way as the first variant but driven
 * by MessageListPresenter2. showMateStatus wraps the presenter's list in an adapter and then calls
 * initData, which attaches load-more only once that adapter exists. Further pages go to
 * requestMore, row taps go to setPosition, and the dialog's choice goes to loadMessageAt.
 * onStatusRefresh redraws the rows after the shared list changes.
 */
package app.message.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.chat.listener.MessageListView
import app.chat.span.DividerItemDecoration
import app.contact.MessageListPresenter2
import app.prirato.SystemMsgAdapter
import app.message.dialog.SystemApplyDialog
import app.message.dialog.SystemIgnoreDialog
import app.model.SystemMsgBean
import app.recycler.BaseRecyclerAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.fennoza.message.R
import message.databinding.SystemMessageAllBinding

class SystemMessageAllV2Fragment: BaseFragment<MessageListPresenter2, SystemMessageAllBinding>(),
    MessageListView {

    private var adapter: BaseRecyclerAdapter<SystemMsgBean>? = null
    override fun createPresenter(): MessageListPresenter2 = MessageListPresenter2()

    override fun getLayoutId(): Int = R.layout.e_fragment_system_message_all

    override fun initData() {
        // A no-op until showMateStatus has created the adapter. After that, scrolling to the end
        // asks requestMore for another page.
        adapter?.let {  adapter ->
            LoadMoreWrapper.with(adapter)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> mPresenter.requestMore(loadMore) }
                .into(binding.recyclerView)
        }
    }

    override fun initView(view: View) {
        // Adds the v_rv_divider drawable as a divider between rows in the vertical layout.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity!!, LinearLayoutManager.VERTICAL, R.drawable.v_rv_divider, true, false, 0))
    }

    override fun showMateStatus(list: MutableList<SystemMsgBean>) {
        // The adapter keeps the presenter's list, so changes the presenter makes to it show up
        // after notifyDataSetChanged.
        adapter = BaseRecyclerAdapter(activity, list)
        val item = SystemMsgAdapter()
        // A tap only hands the row position to the presenter's setPosition.
        item.setItemClickListener { _, _, position, _ ->
            mPresenter.setPosition(position)
        }
        adapter?.registerItemType(item)
        binding.recyclerView.adapter = adapter
        initData()
    }

    override fun onStatusRefresh() {
        adapter?.notifyDataSetChanged()
    }

    override fun onStatusEmpty() {
        // A SystemIgnoreDialog found under the tag is removed. In every other case a fresh
        // SystemApplyDialog is added, and its selection is forwarded to loadMessageAt.
        val frag = childFragmentManager.findFragmentByTag("showApplyDialog")
        if (frag != null && frag is SystemIgnoreDialog) {
            childFragmentManager.beginTransaction().remove(frag).commit()
        } else {
            val fragment = SystemApplyDialog()
            fragment.setChoiceListener {
                mPresenter.loadMessageAt(it)
            }
            childFragmentManager.beginTransaction().add(fragment, "showApplyDialog").commit()
        }
    }

    companion object {
        fun newInstance(): SystemMessageAllV2Fragment {
            return SystemMessageAllV2Fragment()
        }
    }

}
