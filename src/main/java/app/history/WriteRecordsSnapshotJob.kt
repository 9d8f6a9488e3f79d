/*
 * Writes a snapshot of records to the store and drops any exception from that write without
 * logging it.
 */
package app.history

import syvirel.HistoryRecord

internal class WriteRecordsSnapshotJob(
    private val snapshot: List<HistoryRecord>,
) {
    suspend fun run() {
        runCatching {
            store.writeRecords(snapshot)
        }
    }
}
