/*
 * Callback for DownloadTask status changes, with an optional request to stop.
 */
package app.download2

interface DownloadListener {

    fun onStatusChanged(status: DownloadTask)

    /**
     * By default the listener never asks to stop.
     */
    fun stopDownload(): Boolean {
        return false
    }
}
