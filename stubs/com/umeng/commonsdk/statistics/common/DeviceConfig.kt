// Stand-in: Umeng common SDK DeviceConfig (com.umeng.umsdk:common, native SDK that cannot run here).
// The device id is the platform's ANDROID_ID.
package com.umeng.commonsdk.statistics.common

import android.content.Context
import android.provider.Settings

object DeviceConfig {
    @JvmStatic
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
