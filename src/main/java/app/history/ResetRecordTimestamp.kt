/*
 * Returns a copy of a record whose timestamp is set to the current time in epoch milliseconds.
 */
package app.history

import syvirel.HistoryRecord

internal object ResetRecordTimestamp : (HistoryRecord) -> HistoryRecord {
    override fun invoke(it: HistoryRecord): HistoryRecord = it.copy(timestamp = System.currentTimeMillis())
}
