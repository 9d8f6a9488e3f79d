/*
 * Holds one transfer's sizes, file path and url. Negative sizes mark failure, and equal positive
 * sizes mark completion.
 */
package download

class DownloadStatus {
    var totalSize: Long = 0
    var downloadedSize: Long = 0
    var filePath: String? = null
    var url: String? = null

    val isComplete: Boolean
        get() = this.downloadedSize > 0L && this.downloadedSize == this.totalSize

    val isFailed: Boolean
        get() = this.downloadedSize < 0L || this.totalSize < 0L

    val percent: Int
        get() {
            var progress = 0
            if (this.totalSize == 0L || this.downloadedSize == 0L) {
                progress = 0
            } else {
                // Rounds to nearest: 2 of 3 bytes gives 66.67 + 0.5, which truncates to 67.
                progress = (this.downloadedSize.toFloat() * 1.0f / this.totalSize.toFloat() * 100.0f + 0.5f).toInt()
            }
            return progress
        }
}
