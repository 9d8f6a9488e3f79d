/*
 * Returns a copy of a record set to PARSING, with any earlier error message cleared.
 */
package app.history

import syvirel.HistoryRecord
import syvirel.RecordStatus

internal object SetParsingState : (HistoryRecord) -> HistoryRecord {
    override fun invoke(it: HistoryRecord): HistoryRecord =
        it.copy(status = RecordStatus.PARSING, errorMessage = null)
}
