/*
 * Lists folded conversations and offers a long-press menu of actions on them. Each onResume shows
 * the refresh spinner and asks the presenter to load the list. The presenter answers with
 * showMemberStatus, which builds the adapter, and onLoadEmpty, which ends the refresh and updates
 * the empty state and title. A long press goes to the presenter, which calls back showItemsView
 * with menu labels. The chosen label is matched against string resources and routed to a presenter
 * action.
 */
package com.fennoza.message

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.listener.FoldingMessageView
import app.chat.span.EditDialogFragment
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import app.chat6.Conversation
import app.contact.ConversationPresenter
import app.prirato.MessageListAdapter
import app.recycler.BaseRecyclerAdapter
import app.model.ChatMessage2
import message.databinding.ActivityFoldingMessageBinding
import app.util2.DimensionUtils

class FoldingMessageActivity :
    BaseMvpActivity<ConversationPresenter, ActivityFoldingMessageBinding>(), FoldingMessageView {
    /**
     * Rebuilt on every showMemberStatus. onLoadEmpty reads it, so calling onLoadEmpty before the
     * first showMemberStatus throws.
     */
    lateinit var adapter: BaseRecyclerAdapter<Conversation>
    // 操作的时候点亮底部图标的
    private lateinit var messagePopAnchorView: ViewGroup
    // 对话框item点击菜单
    private val popupMenu: SimpleListPopup by lazy {
        // Created on first access in showItemsView, after messagePopAnchorView has been set there,
        // so the dismiss listener finds the anchor assigned.
        SimpleListPopup(
            getActivity(), mutableListOf()
        ).apply {
            // Inside apply, adapter and dismiss belong to the popup, so items are the label
            // strings passed to setItems. A position outside them gives null, matches no branch
            // and just closes the menu.
            adapter.setItemClickListener { parent, view, position, id ->
                val text = adapter.items.getOrNull(position)
                // Each open/close label pair shares one toggle call with no argument, so the label
                // does not carry the new state.
                if (text == getString(R.string.e_pop_close_top) || text == getString(R.string.e_pop_open_top)) {
                    mPresenter.toggleTop()
                } else if (text == getString(R.string.e_pop_close_ignore) || text == getString(R.string.e_pop_open_ignore)) {
                    mPresenter.toggleIgnoreStatus()
                } else if (text == getString(R.string.e_pop_move_in_group)) {
                    mPresenter.openMoveInGroup()
                } else if (text == getString(R.string.e_pop_update_remark)) {
                    mPresenter.showUpdateRemarkDialog()
                } else if (text == getString(R.string.e_pop_del_conversation)) {
                    // Called with false directly. The other delete label reaches
                    // deleteConversation(true) only after its warning dialog is confirmed.
                    mPresenter.deleteConversation(false)
                } else if (text == getString(R.string.e_pop_delete_conversation)) {
                    val dialog = WarnDialog(
                        getActivity(),
                        "删除",
                        "确定删除会话并且清空聊天记录吗？"
                    )
                    dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
                        override fun onInput(content: String?) {
                            mPresenter.deleteConversation(true)
                        }
                    })
                    dialog.show(supportFragmentManager, "showDeleteFileDialog")
                } else if (text == getString(R.string.e_pop_remove_message)) {
                    mPresenter.updateFolding(false)
                } else if (text == getString(R.string.e_pop_add_message)) {
                    mPresenter.updateFolding(true)
                }
                dismiss()
            }
            setOnDismissListener {
                // Hides the highlight that showItemsView made visible on the same anchor's first
                // child.
                messagePopAnchorView.getChildAt(0).visibility = View.GONE
            }
        }
    }

    override fun showOnlineState(pcIsOnline: Boolean, stopMsgNotice: Boolean) {
    }

    override fun showTitleInfo(title: String, nickName: String?, hint: String) {
        // A null nickname starts the field empty. isEmptyAllowed lets a blank remark be confirmed.
        val dialog = EditDialogFragment(
            getActivity(),
            title,
            nickName ?: "",
            hint,
            8,
            isEmptyAllowed = true
        )
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                mPresenter.updateRemark(content)
            }
        })
        dialog.show(supportFragmentManager, "showRemarkDialog")
    }

    override fun showMemberStatus(list: MutableList<Conversation>, waitingList: MutableList<ChatMessage2>) {
        // Taps go to onItemClick, and long presses ask the presenter for the menu at that row.
        adapter = BaseRecyclerAdapter<Conversation>(getContext(), list).apply {
            registerItemType(MessageListAdapter())
            setItemClickListener { parent, view, position, id ->
                mPresenter.onItemClick(position)
            }
            setItemLongClickListener { parent, view, position, id ->
                mPresenter.showPopupMenu(position, view)
            }
        }
        binding.rvMessage.adapter = adapter
    }

    override fun createPresenter(): ConversationPresenter {
        return ConversationPresenter()
    }

    override fun onLoadEmpty() {
        adapter.notifyDataSetChanged()
        binding.srflMessage.isRefreshing = false
        showContentView()
        // An empty list shows the empty image on a transparent background; otherwise the
        // background turns white.
        if (adapter.items.isEmpty()) {
            showImgEmpty()
            binding.root.setBackgroundColor(getColor(R.color.transparent))
        } else {
            hideEmpty()
            binding.root.setBackgroundColor(getColor(R.color.white))
        }
        // With 3 conversations the title becomes 折叠聊天(3).
        setToolbarTitle("折叠聊天(".plus(adapter.items.size).plus(")"))
    }

    override fun onTimeChanged(time: Long) {
    }

    override fun onRetry() {
    }

    override fun initEvent() {
        binding.srflMessage.setOnRefreshListener {
            mPresenter.loadConversationList()
        }
    }

    override fun initView(view: View) {
        setToolbarTitle("折叠聊天")
        binding.srflMessage.setColorSchemeColors(ContextCompat.getColor(this, R.color.text_primary))
    }

    override fun showItemsView(list: List<String>, view: View) {
        // The anchor must be a ViewGroup whose first child is the highlight view; the cast throws
        // otherwise.
        messagePopAnchorView = view as ViewGroup
        messagePopAnchorView.getChildAt(0).visibility = View.VISIBLE
        popupMenu.setItems(list)
        // menu的宽度
        val xOffset = (DimensionUtils.getScreenWidth(getActivity()) - DimensionUtils.dpToPxAdjusted(
            61f
        )) / 2
        val yOffset = DimensionUtils.dpToPxAdjusted(-40f)  // Vertical offset

        // view.y is the row's position inside its parent. Rows in the upper half show the menu
        // 40dp up. Lower rows shift it up by 40dp for each item plus one, e.g. 3 items give
        // -160dp.
        if (view.y < DimensionUtils.getScreenHeight(getActivity()) / 2) {
            popupMenu.showAsDropDown(view, xOffset, yOffset)
        } else {
            popupMenu.showAsDropDown(
                view,
                xOffset,
                DimensionUtils.dpToPxAdjusted((list.size + 1) * -40f)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner is set before loading so that onLoadEmpty clears it, and the list reloads on
        // every resume.
        binding.srflMessage.isRefreshing = true
        mPresenter.loadConversationList()
    }

    override fun setLayout(): Int = R.layout.e_activity_folding_message

}
