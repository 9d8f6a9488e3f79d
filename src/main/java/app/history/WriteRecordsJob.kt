/*
 * Writes a snapshot of all records to the store.
 */
package app.history

import app.util2.DebugLog
import syvirel.HistoryRecord

internal class WriteRecordsJob(
    private val snapshot: List<HistoryRecord>,
) {
    suspend fun run() {
        // A write that fails is logged and not rethrown, so the caller still finishes.
        runCatching {
            store.writeRecords(snapshot)
        }.onFailure {
            DebugLog.error("SyviRelManager write records fail: ${it.message}")
        }
    }
}
