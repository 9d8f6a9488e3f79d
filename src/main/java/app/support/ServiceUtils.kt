/*
 * Checks whether the Mars socket service is usable, which requires a bound proxy, a connected
 * socket and MarsServiceNative among the running services. It logs which parts fail and stores the
 * negated result in serviceNotRunning. The isServiceRunning overloads scan ActivityManager's
 * running services by fully qualified class name.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import app.chat3.XlogManager
import com.fennoza.net.socket.remote.MarsServiceProxy
import com.fennoza.net.socket.service.MarsServiceNative

object ServiceUtils {

    private const val TAG = "ServiceUtils"

    @Volatile
    var connected = false

    var serviceNotRunning = false

    fun checkMarsServiceRunning(context: Context): Boolean {
        val isServiceRunning = isServiceRunning(context, MarsServiceNative::class.java)
        val socketConnected = MarsServiceProxy.isSocketConnected()
        if (!(MarsServiceProxy.isBound && socketConnected && isServiceRunning)) {
            XlogManager.verbose(TAG, "MarsService isBound: " + MarsServiceProxy.isBound + "  socketConnected: " + socketConnected + " MarsService isRunning: " + isServiceRunning)
        } else {
            XlogManager.verbose(TAG, "MarsService running")
        }

        // Recomputes the same three-way check as the log above and records its negation before
        // returning it.
        return (MarsServiceProxy.isBound && socketConnected && isServiceRunning).also {
            serviceNotRunning = !it
        }
    }

    fun isServiceRunning(context: Context, className: Class<*>): Boolean {
        val manager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE places no cap on how many running services are listed. The match uses
        // the fully qualified class name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * By fully qualified name, for services that are referred to by name only.
     */
    fun isServiceRunning(context: Context, className: String): Boolean {
        val manager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == className }
    }
}
