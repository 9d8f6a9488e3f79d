/*
 * Shows the stored chat history records and opens one whose id arrives in an Intent. On start,
 * through handleIntent or startWithIntent, it initialises HistoryManager with the app context,
 * sends the current records and an empty-state flag to the view, then opens the record named in
 * the Intent. Only handleIntent also registers the presenter as a HistoryManager listener, so that
 * later list and single-record changes reach the view; detach removes that listener before the
 * base detach runs. Import and delete go through HistoryManager and then reload the list.
 */
package app.chat

import android.content.Intent
import android.net.Uri

import app.base.BasePresenter

import app.history.ChatRecordListener
import app.history.HistoryManager

import app.room.callback.RecordListView

import syvirel.HistoryRecord
import syvirel.ReportService

class ChatRecordPresenter : BasePresenter<RecordListView, ReportService>(), ChatRecordListener {

    override fun handleIntent(intent: Intent) {
        HistoryManager.init(appContext)
        HistoryManager.addListener(this)
        refreshRecords()
        openRecordFromIntent(intent)
    }

    override fun onRecordsChanged(records: List<HistoryRecord>) {
        viewOrNull?.showRecords(records)
        viewOrNull?.showEmptyState(records.isEmpty())
    }

    override fun onRecordChanged(record: HistoryRecord) {
        viewOrNull?.updateRecord(record)
    }

    override fun detach() {
        HistoryManager.removeListener(this)
        super.detach()
    }

    /**
     * Last record id taken from an Intent; the same id arriving again is ignored, so the record is
     * not reopened.
     */
    private var currentRecordId: String? = null

    fun importRecords(uri: Uri) {
        // A null result counts as failure; any other result shows the progress toast and reloads
        // the list.
        val imported = HistoryManager.importFromUri(uri)
        if (imported == null) {
            viewOrNull?.toastMsg("导入失败")
            return
        }
        viewOrNull?.toastMsg("正在导入聊天记录…")
        refreshRecords()
    }

    /** 从 Intent 中读取 recordId，打开对应记录。 */
    private fun openRecordFromIntent(intent: Intent) {
        // The open-record key is read first; with neither extra present nothing happens.
        val recordId = intent.getStringExtra("key_wx_history_open_record_id")
            ?: intent.getStringExtra("key_wx_history_record_id")
            ?: return
        // Both extras are removed, so handling the same Intent again finds no id and does not
        // reopen the record.
        intent.removeExtra("key_wx_history_open_record_id")
        intent.removeExtra("key_wx_history_record_id")
        if (recordId == currentRecordId) return
        // The id is stored before the lookup, so an id HistoryManager cannot find is also skipped
        // next time.
        currentRecordId = recordId
        HistoryManager.findRecord(recordId) ?: return
        viewOrNull?.openRecord(recordId)
    }

    private fun refreshRecords() {
        val records = HistoryManager.records()
        val v = viewOrNull ?: return
        v.showRecords(records)
        v.showEmptyState(records.isEmpty())
    }

    /**
     * Unlike handleIntent, this registers no listener, so the view changes only through explicit
     * refreshes.
     */
    fun startWithIntent(intent: Intent) {
        HistoryManager.init(appContext)
        refreshRecords()
        openRecordFromIntent(intent)
    }

    fun deleteRecord(record: HistoryRecord) {
        HistoryManager.deleteRecord(record.id)
        refreshRecords()
    }

    fun openRecord(recordId: String) {
        viewOrNull?.openRecord(recordId)
    }

    override fun createModel() = ReportService()

}
