/*
 * Supplies a new ReportService instance every time it is invoked.
 */
package app.history

import syvirel.ReportService

internal object UploadModelFactory : () -> ReportService {
    override fun invoke() = ReportService()
}
