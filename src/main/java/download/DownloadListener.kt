package download

/**
 * stopDownload is polled only by resume; download never calls it.
 */
interface DownloadListener {
    //Return true to stop downloading
    fun stopDownload():Boolean = false

    //Progress updated
    //@param status
    fun onProgress(status: DownloadStatus)
}
