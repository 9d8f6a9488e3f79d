/*
 * Writes the given messages under the record's id to the store, and any exception from that write
 * is dropped silently.
 */
package app.history

import app.model.ChatMessage3
import syvirel.HistoryRecord

internal class WriteRecordMessagesJob(
    private val record: HistoryRecord,
    private val messages: List<ChatMessage3>,
) {
    suspend fun run() {
        runCatching {
            store.writeMessages(record.id, messages)
        }
    }
}
