/*
 * Writes a snapshot of a record's messages to the store.
 */
package app.history

import app.model.ChatMessage3
import app.util2.DebugLog

internal class WriteMessagesJob(
    private val recordId: String,
    private val snapshot: List<ChatMessage3>,
) {
    suspend fun run() {
        // A write that fails is logged with its message and is not rethrown, so the caller goes
        // on.
        runCatching {
            store.writeMessages(recordId, snapshot)
        }.onFailure {
            DebugLog.error("SyviRelManager write messages fail: ${it.message}")
        }
    }
}
