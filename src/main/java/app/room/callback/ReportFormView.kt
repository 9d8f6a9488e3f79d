/*
 * Contract for building a report from history messages. It covers choosing a sender, showing and
 * updating ChatMessage3 items, and loading text with optional progress. It then opens the report
 * dialog and shows the result or the detail.
 */
package app.room.callback

import app.model.ChatMessage3
import mvp.MvpView
import syvirel.HistoryRecord

interface ReportFormView : MvpView {
    fun showSenderChoices(choices: List<String>)
    fun onSenderChanged(myName: String, isSelect: Boolean)
    fun showMessages(messages: List<ChatMessage3>)
    fun updateMessage(message: ChatMessage3)
    fun showLoadingStatus(text: String, showProgress: Boolean)
    fun showRecord(record: HistoryRecord)
    fun showReportDialog(recordTitle: String = "")
    fun showReportFinished(success: Boolean)
    fun showReportDetail(title: String, identityText: String, createdAt: Long, messageCount: Int)
    fun showEmptyState(text: String)
    fun openReportList()
    /**
     * text defaults to null, so callers may pass just the flag.
     */
    fun updateRightTitle(isShow: Boolean, text: String? = null)
}
