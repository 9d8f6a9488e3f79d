/*
 * Checks connectivity and, while offline, re-posts itself on the main handler each second. With
 * retryCount 3 and no network, it checks at about 0, 1 and 2 s, then calls back false.
 */
package app.net

import app.util2.NetworkStatusUtils
import core.AppContext

/**
 * 网络连通检查：未连通时每秒再查一次，最多查 retryCount 次，结果在主线程回调（true 为已连通）
 */
object ConnectionChecker {

    private const val RETRY_INTERVAL_MS = 1000L

    fun checkNetwork(retryCount: Int, callback: (Boolean) -> Unit) {
        val connected = NetworkStatusUtils.isNetworkConnected()
        // Zero or negative counts still check once. A success on the first check calls back on the
        // caller's thread, not through the handler.
        if (connected || retryCount <= 1) {
            callback(connected)
            return
        }
        AppContext.getMainHandler().postDelayed({ checkNetwork(retryCount - 1, callback) }, RETRY_INTERVAL_MS)
    }
}
