package app.history

/**
 * Any failure from the cleanup is discarded, so run never throws.
 */
internal class CleanupIncomingJob {
    suspend fun run() {
        runCatching {
            store.cleanupIncoming()
        }
    }
}
