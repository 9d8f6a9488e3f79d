/*
 * Shows the messages of one imported chat record, one nested level of such a record, or a saved
 * compliance report; the presenter works out which from the intent, including in onNewIntent.
 * Messages are kept in `messages`, which the adapter shares, and HistoryMessageAdapter is given
 * the chosen sender as selfNickname before each full redraw. Tapping the top-right view asks the
 * presenter for sender names, showSenderChoices lists them, and the choice returns through
 * onSenderChanged. The icon starts a report, and the presenter answers with showReportDialog, then
 * submitReport and showReportFinished. onResume and onPause tell HistoryManager whether this
 * screen is visible.
 */
package com.fennoza.chat.ui.syvirel

import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import app.chat.SyviRelPresenter
import app.chat.navigation.ChatNavigator
import app.chat.report.SyviRelConfig
import app.chat.report.TimeFormatter2
import app.chat.span.SimpleListPopup
import app.history.HistoryManager
import app.model.ChatMessage3
import app.model.UploadStatus
import app.records.HistoryMessageAdapter
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ReportFormView
import app.route.ActivityRoutes
import app.ui.report.ComplianceReportDialog
import chat.databinding.SyviRelBinding
import com.fennoza.chat.R
import syvirel.HistoryRecord

/**
 * One imported chat record (or one level of a record forwarded inside it), or a compliance report
 * opened from its list: the messages as bubbles, the sender picked as 我是, 上报 of a whole record.
 */
class SyviRelActivity : BaseMvpActivity<SyviRelPresenter, SyviRelBinding>(), ReportFormView {

    private val messages = mutableListOf<ChatMessage3>()
    /**
     * Kept as a field because selfNickname and linkClickListener are set on it after it is
     * registered.
     */
    private val messageType = HistoryMessageAdapter()
    private val adapter by lazy { BaseRecyclerAdapter(this, messages) }

    override fun createPresenter() = SyviRelPresenter()

    override fun setLayout(): Int = R.layout.h_activity_wx_history

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_wx_history_title))
        adapter.registerItemType(messageType)
        // The position indexes `messages`, the list the adapter draws, so it maps to the tapped
        // message.
        adapter.setItemClickListener { _, _, position, _ -> onMessageClick(messages[position]) }
        messageType.linkClickListener = { url ->
            ChatNavigator.instance.startActivityByNameThrottled(this, ActivityRoutes.webView2Activity, Intent().putExtra("key_url", url))
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        binding.iconImage.setOnClickListener { mPresenter.startReport() }
        topRightView.setOnClickListener { mPresenter.collectSenderNames() }
        // showRecord checks for this empty text, so the saved sender is filled in only on the
        // first showRecord.
        topRightView.text = "" // no default 确定: empty until showRecord writes 我是 and the sender
    }

    /** A forwarded record opens its own level; a picture, video, voice or file not uploaded is uploaded again. */
    private fun onMessageClick(message: ChatMessage3) {
        if (message.isChatRecord) {
            // A nested level opens a new instance of this activity. It is given a path built from
            // the message's index plus the same report or record id, so it loads the same source
            // one level down.
            val intent = Intent().putExtra(SyviRelConfig.EXTRA_MESSAGE_PATH, mPresenter.buildMessagePathText(message.index))
            if (mPresenter.isReportMode) intent.putExtra(SyviRelConfig.EXTRA_REPORT_ID, mPresenter.reportId)
            else intent.putExtra(SyviRelConfig.EXTRA_RECORD_ID, mPresenter.recordId)
            ChatNavigator.instance.startActivitySafe(this, SyviRelActivity::class.java, intent)
        } else if (message.uploadState == UploadStatus.FAILED || message.uploadState == UploadStatus.WAITING) {
            mPresenter.retryMedia(message.index)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaching an existing instance goes to the presenter, so the screen can
        // reload without a new activity.
        mPresenter.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the call in onPause; the two must stay balanced across the lifecycle.
        HistoryManager.onUiVisible()
    }

    override fun onPause() {
        super.onPause()
        HistoryManager.onUiHidden()
    }

    override fun showSenderChoices(choices: List<String>) {
        val popup = SimpleListPopup(this, choices.toMutableList())
        popup.adapter.setItemClickListener { _, _, position, _ ->
            // The first choice, 未设置, is no sender.
            mPresenter.setMyName(if (position == 0) "" else choices[position], true)
            popup.dismiss()
        }
        popup.showAsDropDown(topRightView)
    }

    override fun onSenderChanged(myName: String, isSelect: Boolean) {
        messageType.selfNickname = myName
        topRightView.text = getString(R.string.h_wx_history_me) + myName
        // Redraws every row, since any bubble may draw differently under the new name.
        adapter.notifyDataSetChanged()
    }

    override fun showMessages(messages: List<ChatMessage3>) {
        // The name is set before the rows are refreshed, so they draw with the current sender.
        messageType.selfNickname = mPresenter.myName
        this.messages.clear()
        this.messages.addAll(messages)
        adapter.notifyDataSetChanged()
        // Hides the loading and empty overlay once messages are in place.
        binding.contentLayout.visibility = View.GONE
    }

    override fun updateMessage(message: ChatMessage3) {
        // The row is found by the message's own index, not by list position. Only that row is
        // redrawn and the list entry is not replaced, so the change must already be on the
        // instance held here.
        val index = messages.indexOfFirst { it.index == message.index }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    override fun showLoadingStatus(text: String, showProgress: Boolean) {
        binding.contentLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        binding.emptyText.text = text
    }

    override fun showRecord(record: HistoryRecord) {
        setToolbarTitle(record.title)
        // Joins only the non-empty parts with " · ", so an empty status leaves the summary without
        // a trailing separator.
        binding.footerText.text = listOf(record.typeSummary(), record.statusText()).filter { it.isNotEmpty() }.joinToString(" · ")
        // A whole record, not a level inside it, is reported.
        binding.iconImage.visibility = if (mPresenter.isLocalMode) View.VISIBLE else View.GONE
        // Later calls keep any sender picked in the meantime, because the text is no longer empty.
        if (topRightView.text.isEmpty()) onSenderChanged(mPresenter.myName, false)
    }

    override fun showReportDialog(recordTitle: String) {
        ComplianceReportDialog.show(this, supportFragmentManager, reportTitle = recordTitle) { title, handset, orderCode ->
            mPresenter.submitReport(title, handset, orderCode)
        }
    }

    override fun showReportFinished(success: Boolean) {
        // Hides the overlay whatever the outcome.
        binding.contentLayout.visibility = View.GONE
    }

    override fun showReportDetail(title: String, identityText: String, createdAt: Long, messageCount: Int) {
        setToolbarTitle(title)
        binding.iconImage.visibility = View.GONE
        // Parts are joined as in showRecord, with empty ones dropped before joining.
        binding.footerText.text = listOf(identityText, TimeFormatter2.format(createdAt), "$messageCount 条消息")
            .filter { it.isNotEmpty() }.joinToString(" · ")
    }

    override fun showEmptyState(text: String) {
        messages.clear()
        adapter.notifyDataSetChanged()
        // Clears the rows first, then shows the text without a progress bar.
        showLoadingStatus(text, false)
    }

    override fun openReportList() {
        ChatNavigator.instance.startActivitySafe(this, ComplianceReportListActivity::class.java)
    }

    override fun updateRightTitle(isShow: Boolean, text: String?) {
        topRightView.visibility = if (isShow) View.VISIBLE else View.GONE
        // A null text leaves the current label as it is and changes only the visibility.
        if (text != null) topRightView.text = text
    }
}
