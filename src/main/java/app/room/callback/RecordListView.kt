/*
 * Contract for history records: a full list, updates to a single record, an empty flag, and
 * opening one record by its String id.
 */
package app.room.callback

import mvp.MvpView
import syvirel.HistoryRecord

interface RecordListView : MvpView {
    fun showRecords(records: List<HistoryRecord>)
    fun updateRecord(record: HistoryRecord)
    fun showEmptyState(empty: Boolean)
    fun openRecord(recordId: String)
}
