/*
 * Calls G on current first, then starts uploads for the record only if it is still found.
 */
package app.history

import vv.n2_2

internal class StartUploadsJob(
    private val current: n2_2,
    private val recordId: String,
) {
    suspend fun run() {
        current.G()
        if (findRecord(recordId) != null) {
            startUploads(recordId)
        }
    }
}
