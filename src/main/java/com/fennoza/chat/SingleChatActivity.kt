package com.fennoza.chat

import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import app.chat.SingleChatPresenter
import app.chat.span.EmptyTextWatcher
import app.chat.ui.MessageListHelper
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.model.AchievePkData
import app.model.AchievePkData2
import app.model.AiTools
import app.model.AppInfo
import app.model.CommonExpress
import app.model.CommonExpressWrap
import app.model.DrawableItem
import app.model.GifTab
import app.model.MsgTab
import app.model.QuantifySimpleWrap
import app.model.Trusteeship
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ChatRoomView
import app.util2.KeyboardUtils2
import chat.adapter.ChatItemBinding
import chat.databinding.SingleChatBinding
import com.fennoza.net.socket.remote.MarsServiceProxy

/**
 * The chat screen of one conversation (a user or a room), opened with its talk id in "key_talk_id":
 * the messages, newest at the bottom and older ones pulled in from the top, and the input bar.
 */
class SingleChatActivity : BaseMvpActivity<SingleChatPresenter, SingleChatBinding>(), ChatRoomView {

    /** The shown messages: the presenter's list once the conversation is loaded. */
    private var msgList: MutableList<ChatMsgItem> = mutableListOf()

    private var adapter: BaseRecyclerAdapter<ChatMsgItem>? = null

    companion object {
        @JvmStatic
        fun bindingOf(activity: SingleChatActivity): SingleChatBinding = activity.binding

        @JvmStatic
        fun presenterOf(activity: SingleChatActivity): SingleChatPresenter = activity.mPresenter
    }

    override fun setLayout(): Int = R.layout.h_activity_single_chat

    override fun createPresenter() = SingleChatPresenter()

    override fun initView(view: View) {
        binding.rvSingleChat.layoutManager = LinearLayoutManager(this)
        binding.srflChat.setOnRefreshListener { mPresenter.loadOlderMessages() }
        binding.etChatInput.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An "@" typed in a room opens the member picker (ChatRemindActivity).
                if (count == 1 && s?.getOrNull(start) == '@') mPresenter.openChatRemind()
            }

            override fun afterTextChanged(s: Editable?) {
                val typed = !s.isNullOrEmpty()
                binding.ivSend.isVisible = typed
                binding.ivAddMore.isVisible = !typed
            }
        })
        binding.ivSend.isVisible = false
        // The title bar's button opens the chat's settings (the room's or the one-to-one chat's).
        showTopRightIcon(R.drawable.v_iv_dot_more).setOnClickListener { mPresenter.openSettings() }
    }

    override fun initEvent() {
        binding.ivSend.setOnClickListener {
            val text = binding.etChatInput.text.toString()
            mPresenter.sendText(text)
            // Blank text is not sent and text of 3000 characters or more is refused: both stay.
            if (text.isNotBlank() && text.length < 3000) clearInput()
        }
    }

    override fun onPause() {
        super.onPause()
        mPresenter.saveDraft(binding.etChatInput.text.toString())
    }

    override fun onDestroy() {
        mPresenter.dismissTip()
        mPresenter.releaseResources()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) mPresenter.handleActivityResult(requestCode, data)
    }

    /** A voice recording starts: a playing voice message stops. */
    fun refreshPresenterData() {
        mPresenter.stopVoicePlayer()
    }

    private fun listener(action: (View?, Int) -> Unit) =
        AdapterView.OnItemClickListener { _, v, position, _ -> action(v, position) }

    // ---- ChatRoomView ---------------------------------------------------------------------------

    override fun insertMsgs(msgList: MutableList<ChatMsgItem>, opItem: Conversation, isAi: Boolean) {
        this.msgList = msgList
        val rows = BaseRecyclerAdapter<ChatMsgItem>(this, msgList)
        adapter = MessageListHelper.buildAdapter(
            msgList, opItem, rows, isAi,
            avatarListener = listener { _, position -> mPresenter.onAvatarClick(position) },
            resendListener = listener { _, position -> mPresenter.resendMessage(position) },
            itemPopListener = listener { v, position -> if (v != null) mPresenter.showItemMenu(v, position) },
            contentClickListener = listener { v, position -> if (v != null) mPresenter.onMessageClick(position, v) },
            remindClickListener = listener { v, position -> mPresenter.onItemClick(position, v) },
            doubleClickListener = listener { _, position -> mPresenter.replyToMessage(position) },
            praiseListener = object : ChatItemBinding {
                override fun update() {
                    KeyboardUtils2.hideKeyboard(this@SingleChatActivity)
                }
            },
            clickMyQuantify = listener { _, _ -> mPresenter.openGroupManager() },
            clickQuantifyDetail = listener { _, _ -> mPresenter.openGroupPk() },
        )
        binding.rvSingleChat.adapter = adapter
        scrollToBottom()
    }

    override fun insertMsgList(msgInfo: ChatMsgItem?, isPush: Boolean) {
        if (msgInfo == null) return
        msgList.add(msgInfo)
        adapter?.notifyItemInserted(msgList.size - 1)
        scrollToBottom()
    }

    override fun updateMsgList(scrollPosition: Int) {
        adapter?.notifyDataSetChanged()
        if (scrollPosition >= 0 && scrollPosition < msgList.size) {
            binding.rvSingleChat.scrollToPosition(scrollPosition)
        }
    }

    /** Scrolls to the quoted message (a double tap on a reply). */
    override fun showReplyAt(replyPosition: Int) {
        binding.rvSingleChat.scrollToPosition(replyPosition)
        MessageListHelper.flashHighlight(binding.rvSingleChat.layoutManager?.findViewByPosition(replyPosition))
    }

    override fun showMsgItem(item: ChatMsgItem) {
        val index = msgList.indexOf(item)
        if (index >= 0) adapter?.notifyItemChanged(index) else adapter?.notifyDataSetChanged()
    }

    private fun scrollToBottom() {
        if (msgList.isNotEmpty()) binding.rvSingleChat.scrollToPosition(msgList.size - 1)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.srflChat.isRefreshing = refreshing
    }

    override fun showLoadingDone() {
        binding.srflChat.isRefreshing = false
    }

    override fun showTitle(title: String, isDelete: Boolean) {
        setToolbarTitle(title)
        // A room the user has left or that was dissolved takes no more messages.
        binding.llInput.isVisible = !isDelete
    }

    override fun showSubTitle(subTitle: String) {
        setToolbarSubTitle(subTitle)
    }

    override fun getTitleText(): String = binding.etChatInput.text.toString()

    /** The message being replied to, while the reply bar shows it. */
    override fun getLastMsg(): ChatMsgItem? =
        if (binding.viewReply.isVisible) binding.viewReply.replyMsgItem else null

    override fun showMsgAndKeyboard(isShow: Boolean, msgItem: ChatMsgItem, showKeyboard: Boolean) {
        if (isShow) binding.viewReply.bind(msgItem)
        binding.viewReply.isVisible = isShow
        if (showKeyboard) showKeyboard()
    }

    override fun showKeyboard() {
        binding.etChatInput.requestFocus()
        KeyboardUtils2.showKeyboard(binding.etChatInput)
    }

    override fun clearInput() {
        binding.etChatInput.setText("")
    }

    /** Puts the text in the input (a draft, a reply with its mention, a recalled text to edit). */
    override fun showFullText(fullText: String) {
        binding.etChatInput.setText(fullText)
        binding.etChatInput.setSelection(binding.etChatInput.length())
    }

    /** The prompt of the chosen AI tool in the input, or the input emptied ("" ). */
    override fun showText(text: String?) {
        binding.etChatInput.hint = text
        if (text.isNullOrEmpty()) binding.etChatInput.setText("")
    }

    override fun showRecallContent(recallContent: String) {
        showFullText(recallContent)
    }

    /** Adds a mention ("@name" and the separator the mention rules look for) where the cursor is. */
    override fun showRoomName(name: String?) {
        if (name.isNullOrEmpty()) return
        val input = binding.etChatInput
        val at = input.selectionStart.coerceAtLeast(0)
        // A name picked after a typed "@" (which opened the picker) completes that "@".
        val typedAt = at > 0 && input.text[at - 1] == '@'
        val mention = (if (typedAt) name.removePrefix("@") else if (name.startsWith("@")) name else "@$name") + "\u2005"
        input.text.insert(at, mention)
    }

    override fun setConnected(connected: Boolean) {
        binding.tvUnOnline.isVisible = !connected
    }

    override fun showEmptyHint() {
        showImgEmpty()
    }

    override fun showEmptyState() {
        showImgEmpty()
    }

    override fun hideLoading2() {
        hideLoading()
    }

    override fun dismiss() {
        hideLoading()
    }

    override fun showUnionTaskState(unionTaskState: Int) {
        // A running linked-room task (1 started, 2 paused) shows the broadcast banner.
        binding.tvRebroadcast.isVisible = unionTaskState == 1 || unionTaskState == 2
    }

    override fun showBean(bean: Trusteeship) {
        binding.tvAiTrusteeship.isVisible = bean.allowed
    }

    override fun showBeanDetail(bean: Trusteeship) {
        binding.tvAiTrusteeship.isVisible = bean.allowed
    }

    override fun showAiChat(aiChat: Boolean) {
        binding.rvAiFunctionSelect.isVisible = aiChat
    }

    override fun showInfoItem(infoItem: UserProfile) {
        binding.tvResign.isVisible = false
    }

    override fun showRoomItem(roomItem: ChatRoomItem) {
        mPresenter.updateRoomTitle(roomItem)
    }

    override fun showRoomItemDetail(roomItem: ChatRoomItem) {
        mPresenter.updateRoomTitle(roomItem)
    }

    override fun showOpRoom(roomItem: ChatRoomItem?) {
        if (roomItem != null) mPresenter.updateRoomTitle(roomItem)
    }

    /** A member muted until [available_at] cannot write before then. */
    override fun showAvailableAt(available_at: Long, opChatRoomItem: ChatRoomItem?) {
        val muted = available_at > MarsServiceProxy.getServerTime()
        binding.etChatInput.isEnabled = !muted
        binding.etChatInput.hint = if (muted) getString(R.string.h_chat_muted) else null
    }

    override fun showDataList(data: MutableList<AppInfo>) {
        binding.cmApps.bindPresenterAndData(mPresenter, data)
    }

    override fun showSelectList(selectList: List<ChatMsgItem>) {
        AlertDialog.Builder(this)
            .setMessage(R.string.h_chat_delete_selected)
            .setNegativeButton(R.string.h_cancel, null)
            .setPositiveButton(R.string.h_chat_msg_delete) { _, _ -> mPresenter.deleteSelectedMessages(selectList) }
            .show()
    }

    override fun showPacked(isPacked: Boolean) {
        toastMsg(getString(R.string.h_chat_forward_packed_only))
    }

    override fun showRoomData(data: QuantifySimpleWrap?) {
        if (data == null && !binding.stubQuantify.isInflated) return
        binding.stubQuantify.viewStub?.isVisible = data != null
    }

    override fun showAchievePk(achievePkData: AchievePkData?) {
        binding.llAchievePk.isVisible = achievePkData != null
    }

    override fun showTaskShow(taskShow: AchievePkData) {
        binding.llAchievePk.isVisible = true
    }

    override fun showPkData(achievePkData: AchievePkData2?) {
        binding.llAchievePk.isVisible = achievePkData != null
    }

    override fun refreshAchievement() {
        adapter?.notifyDataSetChanged()
    }

    override fun showStaffTools(show: Boolean) {
    }

    override fun updateMoreList(hideRebroadcast: Boolean, isRoomOwner: Boolean) {
        binding.tvRebroadcast.isVisible = binding.tvRebroadcast.isVisible && !hideRebroadcast
    }

    override fun showMsgMenu(view: View, list: List<DrawableItem>, fromMe: Boolean, chatMsgItem: ChatMsgItem) {
        AlertDialog.Builder(this)
            .setItems(list.map { it.name }.toTypedArray(), null)
            .show()
    }

    override fun showTabs(tabs: MutableList<GifTab>, room: Boolean, hidePacket: Boolean, isRoom: Boolean) {
        binding.ivEmojiBoard.isVisible = tabs.isNotEmpty()
    }

    override fun showKList(list: List<AiTools>) {
        binding.rvAiFunctionSelect.isVisible = list.isNotEmpty()
    }

    override fun showTopUpList(topUpList: List<MsgTab>) {
    }

    override fun showWrapAt(data: CommonExpress?, position: Int) {
    }

    override fun showWrapItem(wrap: CommonExpressWrap?, position: Int) {
    }
}
