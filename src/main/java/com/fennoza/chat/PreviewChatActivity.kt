/*
 * Shows a read-only chat message list driven by a ChatMessageListPresenter. The presenter pushes
 * data through the ChatMsgView callbacks such as showMsgList, scrollToPosition, showLoadingDone
 * and setRefreshing. The activity sends taps, menu picks and refresh gestures back to the
 * presenter. showMsgList must run first, because scrollToPosition and showLoadingDone act on the
 * adapter it creates once. The last ACTION_DOWN kept by dispatchTouchEvent decides whether a
 * message menu opens above or below the row, and that menu's choices come back through
 * onContentSubmitted.
 */
package com.fennoza.chat

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpActivity
import app.model.DrawableItem
import app.room.callback.ChatMsgView
import com.lxj.xpopup.core.BasePopupView
import com.fennoza.chat.widget.ChatMorePop
import app.chat.span.WarnDialog
import core.AppContext
import chat.databinding.PreviewChatActivityBinding
import chat.adapter.ChatItemBinding
import com.lxj.xpopup.enums.PopupPosition
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.chat.ChatMessageListPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.ui.ChatContentListener
import app.chat.ui.MessageListHelper
import app.chat.ui.RedPacketDialog
import app.util2.DebugLog
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.lxj.xpopup.XPopup

class PreviewChatActivity : BaseMvpActivity<ChatMessageListPresenter, PreviewChatActivityBinding>(), ChatMsgView,
    ChatContentListener {
    /**
     * Copy of the most recent ACTION_DOWN, kept so showMsgMenu can read where on screen the press
     * happened; null until the first touch.
     */
    private var lastTouchEvent: MotionEvent? = null
    /**
     * Read-only alias for the base class's mPresenter, used by the dialog callbacks and the
     * choice-mode taps.
     */
    private val requirePresenter: ChatMessageListPresenter
        private get() = mPresenter

    private fun onEmptyClick(view: View) {}
    /**
     * isDelete is ignored; only the title text reaches the toolbar.
     */
    override fun showTitle(title: String, isDelete: Boolean) {
        super.setToolbarTitle(title)
    }

    override fun showPacked(packed: Boolean) {
        // Reuses the dialog already added under this tag instead of stacking a second one; packed
        // picks the dialog title and is passed on when the user confirms.
        val fragment =
            supportFragmentManager.findFragmentByTag("showForwardTipDialog")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().show(fragment).commit()
        } else {
            val warnDialog = WarnDialog(
                this,
                if (packed) "合并转发" else "逐条转发",
                getString(R.string.h_forward_tip_text),
                "忽略并继续",
                "  取消  "
            )
            // Confirming here passes true as the second argument, while the title and subtitle
            // taps in choice mode pass false.
            warnDialog.setValidatedCallback { content: String? ->
                requirePresenter.forwardSelectedMessages(
                    packed,
                    true
                )
            }
            supportFragmentManager.beginTransaction().add(warnDialog, "showForwardTipDialog").commit()
        }
    }

    override fun scrollToPosition(scrollPosition: Int) {
        DebugLog.debug("updateMsgList:$scrollPosition")
        // Rebinds every row before scrolling, so the presenter can change the bound list in place
        // and then call this once; a negative position such as -1 refreshes without moving.
        adapter?.notifyDataSetChanged()
        if (scrollPosition > -1) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.setRefreshing(refreshing)
    }

    override fun showReplyAt(replyPosition: Int) {
        var viewHolder: RecyclerView.ViewHolder? =
            binding.recyclerView.findViewHolderForLayoutPosition(replyPosition)
        // A null holder means the row is not laid out, usually because it is off screen, so the
        // list first brings it to the top.
        if (viewHolder == null) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(replyPosition, 0)
            // 滚动后延迟再取 ViewHolder 高亮
            AppContext.getMainHandler().postDelayed({
                // This second lookup can still be null if layout has not finished; highlight then
                // returns without doing anything.
                viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(replyPosition)
                highlight(viewHolder)
            }, 500)
        } else {
            highlight(viewHolder)
        }
    }

    override fun showLoadingDone() {
        val currentAdapter = adapter
        // Before showMsgList has built the adapter this does nothing.
        if (null != currentAdapter) {
            // Wraps the adapter in a load-more footer on the RecyclerView with the no-more footer
            // turned off, and hands each load-more trigger's Enabled handle to the presenter.
            LoadMoreWrapper.with(currentAdapter).setShowNoMoreEnabled(false).setLoadMoreEnabled(true)
                .setListener { loadMore: LoadMoreAdapter.Enabled ->
                    mPresenter.onLoadMore(loadMore)
                }
                .into(binding.recyclerView)
        }
    }

    override fun showSubTitle(subTitle: String) {
        // A blank subtitle leaves any earlier subtitle in place instead of clearing it.
        if (!EmptyUtils.isBlank(subTitle)) {
            super.setToolbarSubTitle(subTitle)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the press start is kept, and it is copied with obtain because the framework may
            // reuse the passed event after dispatch.
            lastTouchEvent = MotionEvent.obtain(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showMsgItem(messageItem: ChatMsgItem) {
        val fragment =
            supportFragmentManager.findFragmentByTag("showRedPacketDialog")
        val dialog: RedPacketDialog
        // An existing red packet dialog is reused. The callbacks and bindMessage below run for both
        // a reused and a new dialog.
        if (fragment != null && fragment is RedPacketDialog) {
            supportFragmentManager.beginTransaction().show(fragment).commit()
            dialog = fragment
        } else {
            dialog = RedPacketDialog()
            supportFragmentManager.beginTransaction().add(dialog, "showRedPacketDialog").commit()
        }
        // The open tap asks the presenter to open this message's packet and routes any error text
        // back into the same dialog.
        dialog.onOpenClick = {
            requirePresenter.openRedPacket(
                messageItem
            ) { error: String? -> dialog.showError(error) }
        }
        // The close tap asks the presenter for the packet list of this message.
        dialog.onCloseClick = {
            requirePresenter.openRedPacketList(
                messageItem
            )
        }
        dialog.bindMessage(messageItem)
    }

    private var popupView: BasePopupView? = null
    override fun initEvent() {}
    override fun initView(view: View) {
        setTopRightIconVisible(false)
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.text_primary))
        // Pull-to-refresh reloads the newest messages, and setRefreshing lets the presenter stop
        // the spinner.
        binding.refreshLayout.setOnRefreshListener { mPresenter.loadLatestMessages() }
    }

    override fun onContentSubmitted(content: String, `object`: ChatMsgItem?) {
        // Each menu label is compared with a string resource, so labels from ChatMorePop must
        // match these strings exactly. Unmatched text is ignored, and the collect label calls
        // resendMessage.
        if (content == this.getString(R.string.h_chat_msg_redirect)) {
            mPresenter.forwardToContact()
        } else if (content == this.getString(R.string.h_chat_msg_copy)) {
            mPresenter.copyCurrentMessage()
        } else if (content == this.getString(R.string.h_chat_msg_choice)) {
            showChoiceMode()
        } else if (content == this.getString(R.string.h_chat_msg_collect)) {
            mPresenter.resendMessage()
        } else if (content == this.getString(R.string.h_chat_msg_audio)) {
            mPresenter.transformAudio()
        }
    }

    fun showChoiceMode() {
        binding.contentLayout.setVisibility(View.VISIBLE)
        // Listeners are attached only on the first entry, keyed on contentLayout already having
        // one, so repeated entries do not re-register them. The empty handler makes the overlay
        // clickable, so taps on it stop there.
        if (!binding.contentLayout.hasOnClickListeners()) {
            binding.contentLayout.setOnClickListener { v: View -> onEmptyClick(v) }
            binding.subtitleView.setOnClickListener { v: View -> onSelectModeOff(v) }
            binding.titleView.setOnClickListener { v: View -> onSelectModeOn(v) }
        }
        mPresenter.setMultiSelect(true)
    }

    private fun onSelectModeOn(v: View) {
        // Reached by tapping the title view in choice mode; the subtitle tap below passes false
        // for the first argument instead.
        requirePresenter.forwardSelectedMessages(true, false)
    }

    private fun onSelectModeOff(v: View) {
        requirePresenter.forwardSelectedMessages(false, false)
    }

    override fun onBackPressed() {
        val multiSelect = mPresenter.isMultiSelect
        // While selecting, back only hides the overlay and leaves multi-select, and the screen
        // stays open.
        if (multiSelect) {
            binding.contentLayout.setVisibility(View.GONE)
            mPresenter.setMultiSelect(false)
        } else {
            // Otherwise audio playback stops and any open message menu is dismissed before the
            // activity finishes.
            mPresenter.stopPlayback()
            if (popupView != null && popupView!!.isShow) {
                popupView?.dismiss()
            }
            super.onBackPressed()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter lets the RecyclerView drop its reference to the adapter and its
        // rows.
        binding.recyclerView.setAdapter(null)
    }

    override fun setConnected(connected: Boolean) {
        super.setTopLoadingVisible(!connected)
    }

    private var adapter: BaseRecyclerAdapter<ChatMsgItem>? = null
    override fun showMsgList(msgList: MutableList<ChatMsgItem>, opItem: Conversation) {
        // The adapter is built from the first list only; later calls keep it and the first list
        // object bound.
        if (null == adapter) {
            val recyclerAdapter = BaseRecyclerAdapter(this, msgList)
            // The arguments are positional: two slots get null and two get no-op listeners, so
            // reordering them changes which gesture triggers which presenter call.
            adapter = MessageListHelper.buildAdapter(
                msgList,
                opItem,
                recyclerAdapter,
                false,
                msgClickListener,
                null,
                msgMenuListener,
                msgReplyListener,
                null,
                msgSelectListener,
                emptyListener,
                msgClickListener1,
                msgClickListener2
            )
            binding.recyclerView.setAdapter(adapter)
        }
    }

    /**
     * A row click opens the sender's profile; the listeners below forward menu, reply and
     * double-click events by adapter position.
     */
    private val msgClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
        mPresenter.openSenderProfile(position)
    }
    private val msgMenuListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View, position: Int, id: Long ->
        mPresenter.showItemMenu(view, position)
    }
    private val msgReplyListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View, position: Int, id: Long ->
        mPresenter.onMessageClick(position, view)
    }
    private val msgSelectListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
        mPresenter.onDoubleClickMsgItem(position)
    }

    /**
     * No-op ChatItemBinding for the adapter slot that needs one.
     */
    private class EmptyListener : ChatItemBinding {
        override fun update() {}
    }

    private val emptyListener: EmptyListener = EmptyListener()
    private val msgClickListener1 =
        AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            //do nothing
        }
    private val msgClickListener2 =
        AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            //do nothing
        }

    override fun showMsgMenu(view: View, list: List<DrawableItem>, fromMe: Boolean) {
        // True when the press was at or below a third of the screen height. On a 1920 px screen
        // the limit is 640, so a touch at rawY 900 gives true and the menu opens above the row;
        // with no recorded touch Y counts as 0 and the menu opens below.
        val up = lastTouchEvent?.rawY?.toInt() ?: 0 >= DimensionUtils.getScreenHeight(this) / 3
        val msgMorePop = ChatMorePop(this, list, fromMe, up, this)
        // Menus on own messages shift 10 dp right, and the popup is not destroyed on dismiss.
        val builder = XPopup.Builder(this)
            .hasShadowBg(false)
            .offsetY(DimensionUtils.dp2px(this, 7f))
            .offsetX(DimensionUtils.dp2px(this, if (fromMe) 10f else 0F))
            .atView(view)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .popupPosition(if (up) PopupPosition.Top else PopupPosition.Bottom)
            .asCustom(msgMorePop)
        // Stored so onBackPressed can close a still-showing menu before leaving.
        popupView = builder
        builder?.show()
    }

    override fun createPresenter(): ChatMessageListPresenter {
        return ChatMessageListPresenter()
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_preview_chat
    }

    /**
     * 未绑定支付宝时提示绑卡
     */
    public override fun dismiss() {
        // Reuses a dialog already added under this tag; confirming asks the presenter to request
        // authorization.
        var fragment = supportFragmentManager.findFragmentByTag("showBindPayDialog")
        if (null != fragment) {
            supportFragmentManager.beginTransaction().show(fragment).commit()
        } else {
            fragment = WarnDialog(
                activity,
                "绑定支付宝",
                "绑定支付宝才能收发红包", "去绑定"
            )
            (fragment as WarnDialog).setValidatedCallback { content: String? ->
                requirePresenter.requestAuth()
            }
            supportFragmentManager.beginTransaction().add(fragment, "showBindPayDialog").commit()
        }
    }

    private fun highlight(viewHolder: RecyclerView.ViewHolder?) {
        // Flashes the row twice, with shine at once, clear at 500 ms, shine at 600 ms and clear at
        // 1000 ms; a null holder is skipped.
        if (null == viewHolder) return
        val view = viewHolder.itemView
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_msg_shine))
        AppContext.getMainHandler().postDelayed({
            view.setBackgroundColor(
                ContextCompat.getColor(
                    this, android.R.color.transparent
                )
            )
        }, 500)
        AppContext.getMainHandler().postDelayed({
            view.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.bg_msg_shine
                )
            )
        }, 600)
        AppContext.getMainHandler().postDelayed({
            view.setBackgroundColor(
                ContextCompat.getColor(
                    this, android.R.color.transparent
                )
            )
        }, 1000)
    }
}
