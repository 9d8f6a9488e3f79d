/*
 * Follows the lifecycle of every activity to keep a stack of live activities, detect foreground
 * and background transitions, and react to them. startedCount rises in onActivityStarted and falls
 * in onActivityStopped: reaching zero calls handleAppBackground, and the next start calls
 * handleAppForeground. On foreground with a logged-in user, a connection check runs on a
 * single-thread executor. If the service is running, it posts back to the main handler to show the
 * mask and start a network check. fromSplash, set in onActivityCreated, lets a return through
 * SplashActivity skip that check, and it is cleared after each foreground.
 */
package app.frame

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.chat3.SocketUtils
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.core2.ActivityStack
import core.AppContext
import app.event.MaskVisibility
import app.event.SourceInfo
import app.net.ConnectionChecker
import app.support.ServiceUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import com.fennoza.yim.SplashActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.util2.RxBus

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "AppLifecycleCallback"
        private const val INITIAL_STATE = 0
        private const val UNSET_STATE = -1
        private const val DELAY_MS = 2500L
        /**
         * Retry count passed to ConnectionChecker.checkNetwork in publishConnected.
         */
        private const val RETRY_COUNT = 3

        // 若当前 Activity 不是启动页，则拉起启动页并关闭当前页
        private fun restartLauncher(activity: Activity) {
            try {
                val pm = activity.packageManager
                val launchIntent = pm.getLaunchIntentForPackage(activity.packageName)!!
                val launchClassName = launchIntent.component!!.className
                val currentClassName = activity.componentName.className
                // When the first activity created is already the launch activity, nothing happens.
                // Otherwise the launcher is started with CLEAR_TOP and the current activity is
                // finished. Any exception, including one from the non-null assertions above, is
                // caught and printed.
                if (TextUtils.isEmpty(launchClassName)) return
                if (launchClassName == currentClassName) return
                XlogManager.verbose(TAG, "launcher ClassName --> $launchClassName")
                XlogManager.verbose(TAG, "current ClassName --> $currentClassName")
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(launchIntent)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves from UNSET_STATE to INITIAL_STATE on the first onActivityCreated, so restartLauncher
     * runs only for the first activity this tracker sees.
     */
    private var launchState: Int = UNSET_STATE
    /**
     * Starts true, so the very first onActivityStarted does not fire handleAppForeground; only a
     * return after all activities stopped does.
     */
    private var inForeground = true
    private var startedCount = 0
    /**
     * A single thread keeps connection checks off the main thread and runs them one after another.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var fromSplash = false

    private fun verifyConnection() {
        MarsServiceProxy.instance?.setActive(true)
        if (fromSplash) return
        // If the remote service is not running the socket is restarted; otherwise publishing is
        // posted back to the main handler, so RxBus events are sent from the main thread.
        if (!ServiceUtils.checkMarsServiceRunning(AppContext.getContext())) {
            XlogManager.verbose(TAG, "服务已断连， 尝试重启中")
            SocketUtils.restartSocket()
        } else {
            AppContext.getMainHandler().post(Runnable { publishConnected() })
        }
    }

    private fun publishConnected() {
        RxBus.post(MaskVisibility(true))
        // Shows the mask first; the checker's callback hides it again through publishDisconnected.
        ConnectionChecker.checkNetwork(RETRY_COUNT) { connected -> publishDisconnected(connected) }
    }

    private fun publishDisconnected(connected: Boolean) {
        RxBus.post(MaskVisibility(false))
    }

    fun hasStartedActivities() = startedCount > 0

    fun handleAppBackground() {
        XlogManager.verbose("onAppBackground", "--> onAppBackground:${System.currentTimeMillis()}")
        XlogManager.flushAppender()
        if (LoginManager.isLoggedIn()) {
            MarsServiceProxy.instance?.setActive(false)
            RxBus.post(SourceInfo.fromBackground())
        }
        // Reset on every background transition, whether logged in or not.
        ServiceUtils.connected = false
    }

    fun handleAppForeground() {
        XlogManager.verbose("onAppForeground", "--> onAppForeground:${System.currentTimeMillis()}")
        ServiceUtils.connected = true
        if (LoginManager.isLoggedIn()) {
            // Captured before the executor task runs because fromSplash is cleared at the end of
            // this method. For example, coming from SplashActivity the task only marks the service
            // active and skips verifyConnection.
            val splash = fromSplash
            executor.execute {
                if (splash) MarsServiceProxy.instance?.setActive(true) else verifyConnection()
            }
            AutoPunchManager.scheduleRetryIfPermitted()
            RxBus.post(SourceInfo.fromForeground())
        }
        fromSplash = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
        XlogManager.verbose(TAG, "app removeActivity:$activity")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        XlogManager.verbose(TAG, "onActivityCreated: ${activity.javaClass}")
        // Overwritten for every created activity, so it reflects only the most recently created
        // one.
        fromSplash = activity.javaClass == SplashActivity::class.java
        ActivityStack.push(activity, activity.javaClass)
        if (launchState == UNSET_STATE) {
            launchState = INITIAL_STATE
            restartLauncher(activity)
        }
        if (savedInstanceState != null) {
            // The flag is written by onActivitySaveInstanceState, so only bundles saved through
            // this tracker log their save time.
            if (savedInstanceState.getBoolean("saveStateKey", false)) {
                val localTime = savedInstanceState.getLong("localTime")
                XlogManager.verbose(TAG, "localTime --> $localTime")
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Counts started but not yet stopped activities: if A starts (1), B starts (2), then A
        // stops (1), switching activities never drops to zero and no background event fires.
        startedCount++
        if (!inForeground) {
            inForeground = true
            handleAppForeground()
            XlogManager.verbose(TAG, "前台AudioActivity 是否存在：${ActivityStack.contains("com.fennoza.chat.AudioActivity")}")
            // Relaunches the audio activity in a new task when it is still on the activity stack
            // but its floating service is not running.
            if (ActivityStack.contains("com.fennoza.chat.AudioActivity") && !ServiceUtils.isServiceRunning(AppContext.getContext(), "com.fennoza.chat.AudioFloatService")) {
                val intent = Intent().setClassName(AppContext.getContext(), "com.fennoza.chat.AudioActivity")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppContext.getContext().startActivity(intent)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Reaching zero here marks the app as background, which lets the next onActivityStarted
        // fire handleAppForeground.
        startedCount--
        if (!hasStartedActivities()) {
            inForeground = false
            handleAppBackground()
            XlogManager.verbose(TAG, "app into background ")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Read back in onActivityCreated when an activity is recreated from this bundle.
        outState.putBoolean("saveStateKey", true)
        outState.putLong("localTime", System.currentTimeMillis())
    }
}
