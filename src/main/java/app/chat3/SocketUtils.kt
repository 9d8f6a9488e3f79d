/*
 * Rebuilds the push socket connection in the background. Each restartSocket call cancels the
 * previous attempt and launches a new one on the IO scope, and the mutex keeps attempts from
 * overlapping. Inside the lock the old proxy is released, a session is built from the current
 * login info and the proxy is started. The code then polls briefly for the proxy instance before
 * marking it connected. safeRun turns ordinary failures into log lines but lets cancellation
 * through.
 */
package app.chat3

import core.AppContext
import app.chat5.LoginManager
import app.model.UserSession
import com.fennoza.net.socket.remote.MarsServiceProxy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SocketUtils {
    private val TAG = "SocketUtils"
    private var socketJob: Job? = null
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed attempt from cancelling the scope, so later restarts can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun release() {
        MarsServiceProxy.release()
    }

    fun restartSocket() {
        socketJob?.cancel()
        socketJob = scope.launch {
            mutex.withLock {
                safeRun {
                    // Bails out if a newer restart cancelled this job by the time it holds the
                    // lock.
                    if (!isActive) return@safeRun
                    
                    release()
                    XlogManager.verbose(TAG, "intSocket...")
                    val authInfo = LoginManager.instance.loginInfo
                    MarsServiceProxy.setSession(
                        UserSession(
                            authInfo.id,
                            authInfo.nickname ?: authInfo.phone ?: "yim",
                            authInfo.t_sign,
                            authInfo.token
                        )
                    )
                    MarsServiceProxy.start(AppContext.mainHandler.context, null, null)
                    
                    // Wait for MarsServiceProxy to be initialized with timeout
                    var attempts = 0
                    val maxAttempts = 10
                    // Polls at most 10 times with a 100 ms delay each, so the wait gives up after
                    // roughly one second.
                    while (MarsServiceProxy.instance == null && attempts < maxAttempts) {
                        if (!isActive) {
                            XlogManager.verbose(TAG, "intSocket task cancelled during waiting")
                            return@safeRun
                        }
                        delay(100)
                        attempts++
                    }
                    
                    if (MarsServiceProxy.instance != null) {
                        MarsServiceProxy.instance?.setConnected(true)
                        XlogManager.verbose(TAG, "intSocket: socket initialized success")
                    } else {
                        XlogManager.verbose(TAG, "intSocket: socket initialization timeout")
                    }
                }
            }
        }
    }
    
    private suspend fun safeRun(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being swallowed
            // and logged as an error.
            throw e
        } catch (e: Exception) {
            XlogManager.verbose(TAG, "safeRun error: ${e.message}")
        }
    }
}
