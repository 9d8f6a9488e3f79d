/*
 * Parses one record again from its archive and marks the record failed if parsing throws.
 */
package app.history

import java.io.File
import java.util.concurrent.CancellationException

internal class ParseRecordJob(
    private val recordId: String,
    private val archive: File,
) {
    suspend fun run() {
        try {
            parseRecord(recordId, archive)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failRecord(recordId, e.message ?: "重新解析失败")
        } finally {
            parseJobs.remove(recordId)
            notifyWork()
        }
    }
}
