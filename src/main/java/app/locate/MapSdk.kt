/*
 * Process-wide holder of the map implementation: initialize picks a vendor, falling back to a
 * default when none is given, installs a factory and initializes it with the Context, after which
 * the getters return it. Before initialize the getters throw NullPointerException, while
 * setMapType and setTrafficEnabled silently do nothing.
 */
package app.locate

import android.content.Context
import geo.CoordType
import geo.MapVendor
import tencent.locate.TencentMapFactory

object MapSdk {
    private var implementation: app.map.MapSdk? = null
    var platform: MapVendor? = null
        private set

    fun getImplementation(): app.map.MapSdk {
        return implementation!!
    }

    fun getCurrentImplementation(): app.map.MapSdk = getImplementation()

    fun provider(): app.map.MapSdk = getImplementation()

    /**
     * Calling this again replaces both the stored platform and the implementation with fresh ones.
     */
    fun initialize(instance: Context, platform: MapVendor? = null) {
        // Without a given vendor Baidu is assumed
        val vendor = platform ?: MapVendor.BAIDU
        this.platform = vendor
        // Every vendor is currently served by the same factory
        when (vendor) {
            MapVendor.TENCENT -> implementation = TencentMapFactory()
            else -> implementation = TencentMapFactory()
        }
        implementation?.initialize(instance)
    }

    fun setMapType(type: CoordType) {
        implementation?.setMapType(type)
    }

    fun setTrafficEnabled(enabled: Boolean) {
        implementation?.setTrafficEnabled(enabled)
    }

    var apiKey: String = ""
    var secretKey: String = ""
}
