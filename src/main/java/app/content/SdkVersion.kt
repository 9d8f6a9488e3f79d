package app.content

import android.os.Build

/**
 * Checks of the running platform version.
 */
object SdkVersion {

    fun isAtLeastKitKat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
}
