/*
 * Shows the conversation list in a RecyclerView with pull-to-refresh and sends every user action
 * to a ConversationPresenter2, which answers through the ChatInfoView callbacks below.
 * showMemberStatus builds the list adapter; until the presenter calls it, adapter is null and the
 * adapter?. calls in onLoadEmpty and onTimeChanged do nothing. A long press goes
 * presenter.showPopupMenu → showItemsView, which highlights the row, keeps it in
 * messagePopAnchorView and fills popupMenu; the popup's dismiss listener removes that highlight.
 * Menu picks, refresh, retry and remark edits all go back to the presenter.
 */
package com.fennoza.message

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.chat.listener.ChatInfoView
import app.chat.span.EditDialogFragment
import app.chat.span.PopupActionListener
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import app.chat6.Conversation
import app.contact.ConversationPresenter2
import app.model.ChatMessage2
import app.prirato.MessageListAdapter
import app.prirato.MessageSearchAdapter
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import message.databinding.FragmentMessageBinding
import ui.account.MessageView

/**
 * 消息页：会话列表
 */
class MessageFragment : BaseFragment<ConversationPresenter2, FragmentMessageBinding>(), ChatInfoView,
    PopupActionListener {

    companion object {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    /**
     * Null until showMemberStatus runs, which replaces it with a new adapter on each call; every
     * use below goes through ?. so earlier calls are skipped.
     */
    private var adapter: BaseRecyclerAdapter<Conversation>? = null

    // 列表头：搜索、网络异常、稍后处理
    private val searchAdapter = MessageSearchAdapter()

    // 长按时点亮的条目
    private var messagePopAnchorView: ViewGroup? = null

    // 会话长按菜单
    private val popupMenu: SimpleListPopup by lazy {
        SimpleListPopup(activity, mutableListOf()).apply {
            // Picks are matched by their displayed text against string resources, so the entries
            // the presenter supplies must come from these same resources; a text that matches
            // nothing only dismisses the popup.
            adapter.setItemClickListener { _, _, position, _ ->
                val text = adapter.items.getOrNull(position)
                if (text == getString(R.string.e_pop_close_top) || text == getString(R.string.e_pop_open_top)) {
                    presenter.toggleTop()
                } else if (text == getString(R.string.e_pop_close_ignore) || text == getString(R.string.e_pop_open_ignore)) {
                    presenter.toggleIgnoreStatus()
                } else if (text == getString(R.string.e_pop_move_in_group)) {
                    presenter.openMoveInGroup()
                } else if (text == getString(R.string.e_pop_update_remark)) {
                    presenter.showUpdateRemarkDialog()
                } else if (text == getString(R.string.e_pop_del_conversation)) {
                    // Passes false; the next entry passes true, and only after the user confirms
                    // the warning about deleting the conversation and clearing its records.
                    presenter.deleteConversation(false)
                } else if (text == getString(R.string.e_pop_delete_conversation)) {
                    val dialog = WarnDialog(activity, "删除", "确定删除会话并且清空聊天记录吗？")
                    dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
                        override fun onInput(content: String?) {
                            presenter.deleteConversation(true)
                        }
                    })
                    dialog.show(childFragmentManager, "showDeleteFileDialog")
                } else if (text == getString(R.string.e_pop_add_message)) {
                    presenter.updateFolding(true)
                } else if (text == getString(R.string.e_pop_remove_message)) {
                    presenter.updateFolding(false)
                }
                dismiss()
            }
            setOnDismissListener {
                // Hides the anchor row's first child again, undoing showItemsView; if the
                // long-pressed view was not a ViewGroup the anchor is null and nothing changes.
                messagePopAnchorView?.getChildAt(0)?.visibility = View.GONE
            }
        }
    }

    // 标题栏“更多”菜单
    private val moreMenu: SimpleListPopup by lazy {
        SimpleListPopup(activity, mutableListOf(getString(R.string.e_pop_read_all))).apply {
            adapter.setItemClickListener { _, _, position, _ ->
                if (adapter.items.getOrNull(position) == getString(R.string.e_pop_read_all)) {
                    presenter.markAllRead()
                }
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.e_fragment_message

    override fun createPresenter(): ConversationPresenter2 = ConversationPresenter2()

    override fun initView(rootView: View) {
        binding.rvMessage.layoutManager = LinearLayoutManager(context)
        binding.srflMessage.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.text_primary))
        binding.srflMessage.setOnRefreshListener {
            presenter.loadConversationList()
        }
        binding.btnAi.isVisible = false
        binding.ivEmpty.isVisible = false
    }

    override fun initData() {
    }

    override fun showMemberStatus(list: MutableList<Conversation>, waitingList: MutableList<ChatMessage2>) {
        // The same searchAdapter instance is registered on each rebuild, so the waiting count
        // stored on it carries over to the new list.
        adapter = BaseRecyclerAdapter<Conversation>(context, list).apply {
            registerItemType(searchAdapter)
            registerItemType(MessageListAdapter())
            setItemClickListener { _, _, position, _ ->
                presenter.onItemClick(position)
            }
            itemLongClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
                view?.let { presenter.showPopupMenu(position, it) }
            }
        }
        binding.rvMessage.adapter = adapter
    }

    override fun onLoadEmpty() {
        // Presenter callbacks can arrive before the view binding exists; then nothing is touched,
        // the refresh spinner included.
        if (!isBindingInitialized()) {
            return
        }
        searchAdapter.delayCount = presenter.getWaitingCount()
        adapter?.notifyDataSetChanged()
        binding.srflMessage.isRefreshing = false
        // 列表头之外没有会话时显示空页面
        val empty = (adapter?.items?.count { it.conversation_type != 2 } ?: 0) == 0
        binding.ivEmpty.isVisible = empty
    }

    override fun showItemsView(it: List<String>, view: View) {
        messagePopAnchorView = view as? ViewGroup
        messagePopAnchorView?.getChildAt(0)?.visibility = View.VISIBLE
        popupMenu.setItems(it)
        // Half of the screen width minus 61dp; with a 1080px screen and 61dp coming to 183px this
        // is (1080 - 183) / 2 = 448px from the anchor's left edge.
        val xOffset = (DimensionUtils.getScreenWidth(activity) - DimensionUtils.dpToPxAdjusted(61f)) / 2
        // Rows whose y lies in the upper half get the menu lifted by 40dp; lower rows lift it by
        // (items + 1) × 40dp, e.g. 3 items give 160dp, so it opens above the row.
        if (view.y < DimensionUtils.getScreenHeight(activity) / 2) {
            popupMenu.showAsDropDown(view, xOffset, DimensionUtils.dpToPxAdjusted(-40f))
        } else {
            popupMenu.showAsDropDown(view, xOffset, DimensionUtils.dpToPxAdjusted((it.size + 1) * -40f))
        }
    }

    override fun showTitleInfo(title: String, nickName: String?, hint: String) {
        // Prefills the current nickname, or an empty field when it is null; since empty input is
        // allowed, confirming an empty field still reaches updateRemark.
        val dialog = EditDialogFragment(activity, title, nickName ?: "", hint, 8, isEmptyAllowed = true)
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                presenter.updateRemark(content)
            }
        })
        dialog.show(childFragmentManager, "showRemarkDialog")
    }

    override fun showOnlineState(pcIsOnline: Boolean, stopMsgNotice: Boolean) {
        (activity as? MessageView)?.setOnlineState(pcIsOnline, stopMsgNotice)
    }

    override fun onRetry() {
        presenter.loadConversationList()
    }

    override fun onTimeChanged(t1: Long) {
        adapter?.notifyDataSetChanged()
    }

    override fun onViewClick(view: View) {
        // Opens the one-entry menu 80dp left of and 6dp below the clicked view's bottom-left
        // corner.
        moreMenu.showAsDropDown(view, -DimensionUtils.dpToPx(80f), DimensionUtils.dpToPx(6f))
    }

    override fun getDisplayText(): CharSequence = "消息"

    /**
     * AI 助手入口
     */
    fun setAiVisible(visible: Boolean) {
        // A call made before the binding exists is dropped, not stored; initView starts the button
        // hidden.
        if (isBindingInitialized()) {
            binding.btnAi.isVisible = visible
        }
    }
}
