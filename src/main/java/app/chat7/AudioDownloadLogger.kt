/*
 * Logs the path when a download gave a path and no error, otherwise the error's message.
 */
package app.chat7

import app.util2.DebugLog

object AudioDownloadLogger : Function2<String?, Throwable?, Unit> {
    override fun invoke(path: String?, err: Throwable?) {
        if (path != null && err == null) {
            DebugLog.debug("download audio success:$path")
        } else {
            DebugLog.debug(err?.message)
        }
    }
}
