/*
 * Shows one tab of ding messages and passes every user action to DingListPresenter. The tab type
 * is an integer stored in the fragment arguments. The presenter pushes data in through
 * showDingMessages, which builds the adapter and the load-more footer, and then through
 * setTotalCount, which refreshes the rows and switches between the list and the empty icon.
 * setTotalCount reads the adapter field, so showDingMessages must run first. For TYPE_TWO the
 * fragment also offers an all-read button and reports the total to its host DingMsgListActivity.
 * The item-action and delete dialogs open or close by tag in the child fragment manager.
 */
package app.message.ui

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.chat.listener.DingMsgListView
import app.chat.span.WarnDialog
import app.contact.DingListPresenter
import app.prirato.DingMessageListAdapter
import app.message.dialog.MoreActionDialog
import app.model.DingMessage
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.fennoza.message.DingMsgListActivity
import com.fennoza.message.R
import message.databinding.FragmentDingMsgTabBinding

class DingMsgListFragment : BaseFragment<DingListPresenter, FragmentDingMsgTabBinding>(), DingMsgListView {

    private lateinit var adapter: BaseRecyclerAdapter<DingMessage>

    override fun createPresenter(): DingListPresenter = DingListPresenter()

    override fun getLayoutId(): Int = R.layout.e_fragment_ding_msg_tab

    override fun initData() {
    }

    override fun initView(view: View) {
        // Only the TYPE_TWO tab offers clearing all messages; setTotalCount hides the button again
        // whenever the list is empty.
        if (count == TYPE_TWO) {
            binding.allReadText.visibility = View.VISIBLE
            binding.allReadText.setOnClickListener {
                mPresenter.clearAllMessages()
            }
        } else {
            binding.allReadText.visibility = View.GONE
        }
    }

    override fun showDingMessages(dingMsgList: List<DingMessage>) {
        // Each call replaces the adapter with one over the given list, and setTotalCount later
        // checks this list for emptiness.
        adapter = BaseRecyclerAdapter(context, dingMsgList)
        // The row binder is given the tab type, and its name, avatar and action callbacks each go
        // straight to a presenter method.
        val item = DingMessageListAdapter(count)
        item.onNameClick = {
            mPresenter.onItemSelected(it)
        }
        item.onAvatarClick = {
            mPresenter.openUserInfo(it)
        }
        item.onActionClick = { type, position, item ->
            mPresenter.onChatClick(type, position, item)
        }
        adapter.registerItemType(item)

        adapter.setItemClickListener { _, _, position, _ ->
            mPresenter.openDingDetail(position)
        }

        binding.messageList.adapter = adapter
        // The wrapper asks the presenter for the next page of this tab's type, and the "no more"
        // footer is turned off.
        LoadMoreWrapper.with(adapter)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> mPresenter.loadPage(count, loadMore) }
                .into(binding.messageList)
    }

    /**
     * Called after the adapter's list has changed: an empty list hides the RecyclerView and shows
     * the empty icon instead.
     */
    override fun setTotalCount(totalCount: Int) {
        adapter.notifyDataSetChanged()
        if (EmptyUtils.isEmpty(adapter.items)) {
            binding.messageList.visibility = View.GONE
            binding.emptyIcon.visibility = View.VISIBLE
        } else {
            binding.messageList.visibility = View.VISIBLE
            binding.emptyIcon.visibility = View.GONE
        }
        if (count == TYPE_TWO) {
            binding.allReadText.visibility = if (!EmptyUtils.isEmpty(adapter.items)) View.VISIBLE else View.GONE
            (activity as DingMsgListActivity).setUnreadCount(totalCount)
        }
    }

    override fun showDingMessage(dingMsgBean: DingMessage) {
        // Works as a toggle: if a MoreActionDialog already sits under the tag it is removed,
        // otherwise a new one is added whose callback reports the chosen type to onTabChanged. The
        // content is made visible only for unread messages.
        var frag = childFragmentManager.findFragmentByTag("showDingItemMoreDialog")
        if (frag != null && frag is MoreActionDialog) {
            childFragmentManager.beginTransaction().remove(frag).commit()
        } else {
            frag = MoreActionDialog()
            (frag as MoreActionDialog).callback = { type ->
                mPresenter.onTabChanged(type)
            }
            childFragmentManager.beginTransaction().add(frag, "showDingItemMoreDialog").commit()
        }
        (frag as MoreActionDialog).setContentVisible(!dingMsgBean.read)
    }

    /**
     * Falls back to TYPE_ONE only when there is no arguments bundle; a bundle without the key
     * gives 0 from getInt.
     */
    override val count: Int
        get() = arguments?.getInt(KEY_TYPE) ?: TYPE_ONE

    override fun showDeleteDingMsgAlert() {
        // The same tag toggle: an alert that is already showing is removed, otherwise a WarnDialog
        // is added whose confirm callback ignores the entered text and deletes the selected
        // messages.
        val frag = childFragmentManager.findFragmentByTag("showDeleteDingMsgAlert")
        if (frag != null) {
            childFragmentManager.beginTransaction().remove(frag).commit()
        } else {
            val dialog = WarnDialog(activity, "删除", "确定删除该消息吗？", "删除")
            dialog.setValidatedCallback(object:WarnDialog.ConfirmCallback{
                override fun onInput(content: String?) {
                    mPresenter.deleteSelected()
                }

            })
            childFragmentManager.beginTransaction().add(dialog, "showDeleteDingMsgAlert").commit()
        }
    }
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_SPECIAL = 3

        const val KEY_TYPE = "key_type"
        /**
         * The type is kept in the arguments so that it survives fragment recreation, and count
         * reads it back from there.
         */
        fun newInstance(type: Int): DingMsgListFragment {
            val args = Bundle()
            args.putInt(KEY_TYPE, type)
            val fragment = DingMsgListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
