/*
 * Turns an archive file into a HistoryArchive by handing it to RecordParser together with the
 * media directory.
 */
package app.history

import app.chat.report.RecordParser
import java.io.File
import syvirel.HistoryArchive

internal class ParseArchive(
    private val archive: File,
    private val mediaDir: File,
) {
    suspend fun run(): HistoryArchive =
        RecordParser.parse(archive, mediaDir)
}
