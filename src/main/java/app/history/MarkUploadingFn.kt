/*
 * Returns a copy of a record marked UPLOADING with its error cleared.
 */
package app.history

import syvirel.HistoryRecord
import syvirel.RecordStatus

internal object MarkUploadingFn : (HistoryRecord) -> HistoryRecord {
    override fun invoke(r: HistoryRecord) = r.copy(status = RecordStatus.UPLOADING, error = null)
}
