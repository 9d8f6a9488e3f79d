/*
 * Reports device identity for the app: a telephony device ID with a time-based fallback, the model
 * name, a fixed OS name and the OS version, with spaces turned into hyphens.
 */
package app.util2

import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import core.AppContext

object DeviceInfo {

    @SuppressLint("MissingPermission")
    fun getDeviceId2(ctx: Context = AppContext.getContext()): String = try {
        val tm = if(ContextCompat.checkSelfPermission(ctx, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }else{
            null
        }

        // Without READ_PHONE_STATE, tm is null and so is id, which sends it to the fallback. Any
        // exception thrown, such as a SecurityException, also gives the fallback, and that value
        // changes on every call because it embeds the current millis.
        var id = tm?.deviceId
        if(id.isNullOrEmpty()) {
            id = "debug-${System.currentTimeMillis()}"
        }

        id

    }catch (e:Exception) {

        "debug-${System.currentTimeMillis()}"

    }

    fun getDeviceModel() = Build.MODEL?.replace(" ","-") ?: "unknown_model"

    fun getOsName() = "Android"

    /**
     * os.version is the JVM system property, which holds the kernel version string rather than the
     * Android release.
     */
    fun getOsVersion() = System.getProperty("os.version")?.replace(" ", "-") ?: "unknown_os_version"

}
