/*
 * Asks the store to clean up incoming data, and swallows any exception that call throws.
 */
package app.history

internal class CleanupIncomingJob(private val store: HistoryStore) {
    suspend fun run() {
        runCatching {
            store.cleanupIncoming()
        }
    }
}
