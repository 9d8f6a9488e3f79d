package com.fennoza.chat

import android.content.Intent
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpActivity
import app.chat.SingleChatPresenter
import app.chat5.MessageUtils
import app.chat.navigation.ChatNavigator
import app.core.AppUrls
import app.database.DbManager
import app.room.callback.DimensionSink
import chat.adapter.AiToolsAdapter
import chat.adapter.QuantifySimpleAdapter
import com.fennoza.chat.widget.ChatAchieveView
import app.api.CloudMessageRepo
import app.chat.span.EmptyTextWatcher
import app.chat.span.WarnDialog
import app.chat.ui.ChatContentListener
import app.chat.ui.CommonExpressDialog
import app.chat.ui.EmojiItem
import app.chat.ui.ExpressDialog
import app.chat.ui.MessageListHelper
import app.chat7.CollectResultToast
import app.emoji2.EmojiHelper
import app.chat6.ChatMsgItem
import app.chat.ui.RedPacketDialog
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.model.AchievePkData
import app.model.AchievePkData2
import app.model.AiTools
import app.model.AppInfo
import app.model.ChatGroupQuantify
import app.model.CommonExpress
import app.model.CommonExpressWrap
import app.model.DrawableItem
import app.model.GifTab
import app.model.MsgTab
import app.model.QuantifySimpleWrap
import app.model.Trusteeship
import app.chat.ui.AiTrusteeshipDialog
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ChatRoomView
import app.util2.GsonUtils
import app.util2.KeyboardUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import chat.adapter.ChatItemBinding
import chat.databinding.SingleChatBinding
import com.fennoza.chat.widget.ChatEmojiBotView
import com.fennoza.chat.widget.ChatMoreBotView
import com.fennoza.chat.widget.ChatMorePop
import com.fennoza.net.socket.remote.MarsServiceProxy
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The chat screen of one conversation (a user or a room), opened with its talk id in "key_talk_id":
 * the messages, newest at the bottom and older ones pulled in from the top, and the input bar.
 */
class SingleChatActivity : BaseMvpActivity<SingleChatPresenter, SingleChatBinding>(), ChatRoomView,
    ChatContentListener, ChatMoreBotView.OnBotItemClickListener {

    /** The shown messages: the presenter's list once the conversation is loaded. */
    private var msgList: MutableList<ChatMsgItem> = mutableListOf()

    private var adapter: BaseRecyclerAdapter<ChatMsgItem>? = null

    /** The emoji panel and the "+" panel under the input bar: inflated from their stubs when first shown. */
    private var emojiBot: ChatEmojiBotView? = null
    private var moreBot: ChatMoreBotView? = null

    /** What the presenter told the panels before they were inflated. */
    private var gifTabs: List<GifTab>? = null
    private var hiddenItems: Triple<Boolean, Boolean, Boolean>? = null
    private var rebroadcast: Pair<Boolean, Boolean>? = null
    private var aiHostingAllowed = false

    /** The quick phrases dialog while it is open. */
    private var expressDialog: ExpressDialog? = null

    /** The bar that replaces the input while messages are being picked (多选). */
    private val multiSelectBar: View by lazy { findViewById(R.id.ll_multi_select) }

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
        binding.etChatInput.setOnClickListener { hidePanels() }
        binding.rvSingleChat.setOnTouchListener { _, _ -> hidePanels(); false }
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
        // The voice button swaps the text input for "按住 说话", which records while held.
        mPresenter.initVoiceInput(this, binding.tvVoiceInput)
        binding.ivVoice.setOnClickListener {
            val voice = !binding.tvVoiceInput.isVisible
            hidePanels()
            KeyboardUtils2.hideKeyboard(this)
            binding.tvVoiceInput.isVisible = voice
            binding.etChatInput.isVisible = !voice
        }
        binding.ivEmojiBoard.setOnClickListener { togglePanel(true) }
        binding.ivAddMore.setOnClickListener { togglePanel(false) }
        findViewById<View>(R.id.tv_forward_single).setOnClickListener { mPresenter.forwardSelectedMsgs(false, false) }
        findViewById<View>(R.id.tv_forward_packed).setOnClickListener { mPresenter.forwardSelectedMsgs(true, false) }
        findViewById<View>(R.id.tv_save_selected).setOnClickListener { mPresenter.saveSelectedMedia() }
        findViewById<View>(R.id.tv_delete_selected).setOnClickListener { mPresenter.deleteSelected() }
        binding.tvRebroadcast.setOnClickListener { mPresenter.openRebroadcast() }
        // An emoji picked on the emoji panel goes into the input where the cursor is; the panel's
        // delete key deletes backwards.
        RxBus.getSubject().ofType(EmojiItem::class.java).subscribe { insertEmoji(it.emojiBean.text) }
            .bindDisposable(this)
    }

    private fun insertEmoji(emoji: String) {
        val input = binding.etChatInput
        if (emoji.contains("ChatEmojiGridView_del")) {
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            return
        }
        val start = input.selectionStart.coerceAtLeast(0)
        input.text.insert(start, emoji)
        EmojiHelper.replaceEmojis(input.text, start, emoji.length)
    }

    /** Shows the emoji panel ([emoji]) or the "+" panel in place of the keyboard; shown again, it goes. */
    private fun togglePanel(emoji: Boolean) {
        val shown = if (emoji) emojiBot else moreBot
        if (binding.flEmoji.isVisible && shown?.isVisible == true) {
            hidePanels()
            showKeyboard()
            return
        }
        KeyboardUtils2.hideKeyboard(this)
        if (emoji && emojiBot == null) {
            emojiBot = binding.stubEmojiBot.viewStub!!.inflate() as ChatEmojiBotView
            gifTabs?.let { emojiBot?.addEmojiTabs(it) }
        }
        if (!emoji && moreBot == null) {
            moreBot = (binding.stubMoreBot.viewStub!!.inflate() as ChatMoreBotView).also { bot ->
                bot.listener = this
                hiddenItems?.let { (audio, packet, room) -> bot.removeHiddenItems(audio, packet, room) }
                rebroadcast?.let { (hide, owner) -> bot.updateRebroadcast(hide, owner) }
                bot.updateAiHosting(aiHostingAllowed)
            }
        }
        emojiBot?.isVisible = emoji
        moreBot?.isVisible = !emoji
        binding.flEmoji.isVisible = true
    }

    private fun hidePanels() {
        binding.flEmoji.isVisible = false
    }

    /** An entry of the "+" panel, told apart by its name. */
    override fun onTextSelected(text: String) {
        hidePanels()
        when (text) {
            getString(R.string.h_chat_bot_album) -> mPresenter.showPopup()
            getString(R.string.h_chat_bot_camera) -> mPresenter.openShootVideo()
            getString(R.string.h_chat_bot_common_phrases) -> mPresenter.loadRoomItem(0)
            getString(R.string.h_chat_bot_red_packet) -> mPresenter.openRedPacket()
            getString(R.string.h_chat_bot_card) -> mPresenter.openSelectNearList2()
            getString(R.string.h_chat_bot_collect) -> mPresenter.openCollection()
            getString(R.string.h_chat_location) -> mPresenter.openLocationWaitSend()
            getString(R.string.h_chat_bot_file) -> mPresenter.openFilePicker()
            getString(R.string.h_chat_bot_audio) -> mPresenter.startAudioCall()
            getString(R.string.h_chat_bot_room_app) -> binding.cmApps.isVisible = !binding.cmApps.isVisible
            getString(R.string.h_chat_bot_ai_hosting) -> mPresenter.openFeature()
            getString(R.string.h_chat_rebroadcast) -> mPresenter.openRebroadcastSelect()
        }
    }

    /** An entry of a message's menu (long press), told apart by its name. */
    override fun onContentSubmitted(content: String, chatMsgItem: ChatMsgItem?) {
        val item = chatMsgItem ?: return
        when (content) {
            getString(R.string.h_chat_msg_ding) -> mPresenter.openDingMsg()
            getString(R.string.h_chat_msg_add_emoji) -> mPresenter.collectEmojiMsg()
            getString(R.string.h_chat_msg_copy) -> mPresenter.showCelebration()
            getString(R.string.h_chat_msg_copy_link) -> mPresenter.copy(item)
            getString(R.string.h_chat_msg_reply) -> mPresenter.showSelectedItemMenu()
            getString(R.string.h_chat_msg_late_processed) -> mPresenter.addToLater()
            getString(R.string.h_chat_msg_redirect) -> mPresenter.openSelectNearList()
            getString(R.string.h_chat_msg_recall) -> SingleChatPresenter.getPresenterModel(mPresenter).recallMsg(item)
            getString(R.string.h_chat_msg_choice) -> showChoiceMode(true)
            getString(R.string.h_chat_msg_collect) -> CloudMessageRepo().forwardMessage(item.id, item.from_id, item.to_id, item.is_room)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CollectResultToast)
            getString(R.string.h_chat_msg_audio) -> mPresenter.convertMessage()
            getString(R.string.h_chat_msg_save_cloud) -> mPresenter.shareToCloudStorage(item)
            getString(R.string.h_chat_msg_save_room_file) -> mPresenter.saveMsgToCloud(item)
            getString(R.string.h_chat_msg_delete) -> mPresenter.deleteSelectedMessage()
            getString(R.string.h_chat_msg_tech_support) -> mPresenter.openTransmitList()
            getString(R.string.h_chat_msg_ai_generate) -> mPresenter.regenerateReply(item)
        }
    }

    /** 多选: the input bar gives way to the bar that forwards, saves or deletes the picked messages. */
    private fun showChoiceMode(on: Boolean) {
        hidePanels()
        binding.llInput.isVisible = !on
        multiSelectBar.isVisible = on
        mPresenter.setMultiSelect(on)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            mPresenter.isMultiSelect -> showChoiceMode(false)
            binding.flEmoji.isVisible -> hidePanels()
            else -> super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // A room's read list is asked for again each time the chat is shown.
        mPresenter.readTimer?.sendNow()
    }

    override fun onPause() {
        super.onPause()
        // What is typed and not sent is kept as the conversation's draft (the 消息 tab shows it).
        mPresenter.saveDraft(binding.etChatInput.text.toString())
        mPresenter.resendLastMsg()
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
            clickMyQuantify = listener { _, position ->
                val roomId = MessageUtils.parseTalkId(opItem.talkId).first
                quantifyAt(position)?.let { ChatNavigator.getInstance().startWebView(this, AppUrls.buildQuantizationMineUrl(roomId, it.id)) }
            },
            clickQuantifyDetail = listener { _, position -> quantifyAt(position)?.let { mPresenter.openQuantizationPage(it) } },
        )
        binding.rvSingleChat.adapter = adapter
        scrollToBottom()
        // The draft left in this chat goes back into the input.
        if (!opItem.msg_draft.isNullOrEmpty()) showFullText(opItem.msg_draft)
    }

    /** The quantify sample (type 36) that the row at [position] shows. */
    private fun quantifyAt(position: Int) = GsonUtils.parseObject(msgList.getOrNull(position)?.content, ChatGroupQuantify::class.java)

    override fun insertMsgList(msgInfo: ChatMsgItem?, isPush: Boolean) {
        if (msgInfo == null) return
        msgList.add(msgInfo)
        // The presenter may have taken an earlier copy of the message out of the list (a sent
        // message coming back from the server), so the whole list is redrawn.
        adapter?.notifyDataSetChanged()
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
        if (item.type == 25) showRedPacketDialog(item)
    }

    /** The red packet's dialog (开 grabs it, 查看详情 opens its takes), shown or brought up to date. */
    private fun showRedPacketDialog(item: ChatMsgItem) {
        val dialog = supportFragmentManager.findFragmentByTag("showRedPacketDialog") as? RedPacketDialog
            ?: RedPacketDialog().also { supportFragmentManager.beginTransaction().add(it, "showRedPacketDialog").commit() }
        dialog.onOpenClick = { mPresenter.grabRedPacket(item) { error -> dialog.showError(error) } }
        dialog.onCloseClick = { mPresenter.openVipPacketList(item) }
        dialog.bindMessage(item)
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
        aiHostingAllowed = bean.allowed
        moreBot?.updateAiHosting(bean.allowed)
    }

    /** The "+" panel's AI 托管 opens its settings; saved, they go to the server. */
    override fun showBeanDetail(bean: Trusteeship) {
        binding.tvAiTrusteeship.isVisible = bean.allowed
        AiTrusteeshipDialog.show(this, supportFragmentManager, bean) { enabled, startAt, endAt ->
            mPresenter.consumeAiHosting(enabled, startAt, endAt)
        }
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

    /** System messages were picked for forwarding one by one: forward them anyway, or give up. */
    override fun showPacked(isPacked: Boolean) {
        WarnDialog.show(this, supportFragmentManager, if (isPacked) "合并转发" else "逐条转发",
            getString(R.string.h_chat_forward_packed_only), "忽略并继续", "  取消  ") {
            mPresenter.forwardSelectedMsgs(isPacked, true)
        }
    }

    /** The room's quantify tables (群量化) above the messages: one tapped opens its form. */
    override fun showRoomData(data: QuantifySimpleWrap?) {
        val tables = data?.data.orEmpty()
        if (tables.isEmpty() && !binding.stubQuantify.isInflated) return
        val panel = binding.stubQuantify.root ?: binding.stubQuantify.viewStub!!.inflate()
        panel.isVisible = tables.isNotEmpty()
        panel.findViewById<TextView>(R.id.tv_quantify_title).text = getString(R.string.h_chat_room_quantify, tables.size)
        val roomId = MessageUtils.parseTalkId(mPresenter.getTalkId() ?: return).first
        panel.findViewById<RecyclerView>(R.id.rv_quantify).adapter = BaseRecyclerAdapter(this, tables).apply {
            registerItemType(QuantifySimpleAdapter())
            setItemClickListener { _, _, position, _ ->
                ChatNavigator.getInstance().startWebView(this@SingleChatActivity, AppUrls.buildQuantizationFillUrl(roomId, tables[position].id))
            }
        }
    }

    override fun showAchievePk(achievePkData: AchievePkData?) {
        binding.llAchievePk.isVisible = achievePkData != null
        achievePkData?.let { binding.llAchievePk.setData(it) }
    }

    override fun showTaskShow(taskShow: AchievePkData) {
        binding.llAchievePk.isVisible = true
    }

    override fun showPkData(achievePkData: AchievePkData2?) {
        binding.llAchievePk.isVisible = achievePkData != null
    }

    /** The room's achievement drawer, swiped in from the right; opened, it loads the room's ranking. */
    private val achieveView: ChatAchieveView by lazy {
        (binding.stubAchieve.viewStub!!.inflate() as ChatAchieveView).apply {
            closeDrawer = { binding.drawerLayout.closeDrawer(GravityCompat.END) }
            setListener(object : DimensionSink {
                override fun onDimension(dimension: String) = mPresenter.loadRoomStatistics(dimension)
                override fun onDimensionDone() = binding.drawerLayout.closeDrawer(GravityCompat.END)
            })
            binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) = mPresenter.loadChatStatus()
            })
        }
    }

    /** The room has a ranking: the drawer shows it as stored on the phone (the presenter stores each one loaded). */
    override fun refreshAchievement() {
        val (roomId, isRoom) = MessageUtils.parseTalkId(mPresenter.getTalkId() ?: return)
        if (!isRoom) return
        achieveView.setProject(mPresenter.canSendRoomMessage(), achieveView.project)
        DbManager.session.chatRoomItemDao.load(roomId)?.achievement_ranking?.let { achieveView.showRanking(it) }
    }

    override fun showStaffTools(show: Boolean) {
    }

    override fun updateMoreList(hideRebroadcast: Boolean, isRoomOwner: Boolean) {
        binding.tvRebroadcast.isVisible = binding.tvRebroadcast.isVisible && !hideRebroadcast
        rebroadcast = hideRebroadcast to isRoomOwner
        moreBot?.updateRebroadcast(hideRebroadcast, isRoomOwner)
        // The members are known now: the room apps bar is bound again with the manager's and owner's rights.
        SingleChatPresenter.getTempList(mPresenter).takeIf { it.isNotEmpty() }?.let { binding.cmApps.bindPresenterAndData(mPresenter, it) }
    }

    override fun showMsgMenu(view: View, list: List<DrawableItem>, fromMe: Boolean, chatMsgItem: ChatMsgItem) {
        val pop = ChatMorePop(this, list, fromMe, false, this)
        pop.setChatMsgItem(chatMsgItem)
        XPopup.Builder(this).hasShadowBg(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(pop).show()
    }

    /**
     * The server's sticker tabs go on the emoji panel; the "+" panel drops the voice call (a room,
     * oneself, a customer: [room]), the red packet ([hidePacket]) and, outside a room ([isRoom]),
     * the room apps.
     */
    override fun showTabs(tabs: MutableList<GifTab>, room: Boolean, hidePacket: Boolean, isRoom: Boolean) {
        gifTabs = tabs
        emojiBot?.addEmojiTabs(tabs)
        hiddenItems = Triple(room, hidePacket, isRoom)
        moreBot?.removeHiddenItems(room, hidePacket, isRoom)
    }

    /** The AI's tools above the input: a tool tapped is asked for, or waits for what the user types. */
    override fun showKList(list: List<AiTools>) {
        binding.rvAiFunctionSelect.isVisible = list.isNotEmpty()
        binding.rvAiFunctionSelect.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAiFunctionSelect.adapter = BaseRecyclerAdapter(this, list).apply {
            registerItemType(AiToolsAdapter())
            setItemClickListener { _, _, position, _ -> mPresenter.selectTool(list[position]) }
        }
    }

    /**
     * Opened with many unread messages: the tips (有人@我, 特别关注, N条新消息) at the top; a tip
     * goes to its first message and is gone.
     */
    override fun showTopUpList(topUpList: List<MsgTab>) {
        val tips = findViewById<LinearLayout>(R.id.ll_top_up)
        tips.removeAllViews()
        for (tab in topUpList) {
            val tip = TextView(this)
            tip.text = tab.text
            tip.setTextColor(ContextCompat.getColor(this, tab.textColor))
            tip.setCompoundDrawablesRelativeWithIntrinsicBounds(tab.icon, 0, 0, 0)
            tip.setBackgroundResource(R.drawable.h_shape_chat_unread_tip)
            tip.setPadding(24, 12, 24, 12)
            tip.setOnClickListener {
                val index = msgList.indexOf(tab.msgList.firstOrNull())
                if (index >= 0) (binding.rvSingleChat.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                tips.removeView(tip)
            }
            tips.addView(tip)
        }
    }

    override fun showWrapAt(data: CommonExpress?, position: Int) {
    }

    /**
     * The quick phrases ([wrap]), loaded or reloaded after a change: in the quick phrases dialog,
     * opened if it is not; a phrase is sent, or put into the input to edit (应用).
     */
    override fun showWrapItem(wrap: CommonExpressWrap?, position: Int) {
        val shown = expressDialog
        if (shown != null) {
            shown.setData(wrap?.data, position)
            return
        }
        val dialog = ExpressDialog(this, wrap?.data)
        dialog.addListener = { editPhrase(null, position) }
        dialog.modifyListener = { item, index -> editPhrase(item, index) }
        dialog.deleteListener = { item, index -> mPresenter.deleteItem(item, index) }
        dialog.sendListener = { item, _ -> item?.content?.let { mPresenter.sendText(it) } }
        dialog.applyListener = { item, _ -> item?.content?.let { showFullText(it) } }
        dialog.dismissListener = { expressDialog = null }
        expressDialog = dialog
        dialog.show(supportFragmentManager, "showExpressDialog")
    }

    /** A new quick phrase ([item] null) or a changed one, typed in its own dialog. */
    private fun editPhrase(item: CommonExpress?, position: Int) {
        val dialog = CommonExpressDialog(item?.content, item != null)
        dialog.confirmCallback = { text -> mPresenter.saveNote(item, text, position) }
        dialog.show(supportFragmentManager, "showCommonExpressDialog")
    }
}
