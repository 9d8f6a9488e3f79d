/*
 * Reads two system services through the app context. Connectivity uses the deprecated
 * activeNetworkInfo, and the location check defers to LocationManagerCompat.
 */
package app.util2

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.core.location.LocationManagerCompat
import core.AppContext

/**
 * 网络连接与定位服务状态
 */
object NetworkStatusUtils {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        // The nullable cast and safe calls turn a missing service or a missing active network into
        // false instead of an exception.
        val manager = AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Whether the system location service is switched on (any provider).
     */
    fun isLocationEnabled(): Boolean {
        // With no location service available, the answer is false without asking
        // LocationManagerCompat.
        val manager = AppContext.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
