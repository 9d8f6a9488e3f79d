/*
 * Exposes device and system state as read-only properties whose getters forward to SystemInfo on
 * every read, so nothing is cached and each access reflects the current state.
 */
package app.device.config

import system.SystemInfo

object DeviceInfo {

    val sdkVersion: Int get() = SystemInfo.getSdkVersion()

    val osName: String get() = SystemInfo.getOsName()

    val osVersionName: String get() = SystemInfo.getOsVersionName()

    val isRooted: Boolean get() = SystemInfo.isRooted()

    val isEmulator: Boolean get() = SystemInfo.isEmulator()

    val isDeveloperMode: Boolean get() = SystemInfo.isDeveloperMode()

    val isUsbDebugging: Boolean get() = SystemInfo.isUsbDebugging()

    val isAdbEnabled: Boolean get() = SystemInfo.isAdbEnabled()

    val isMockLocationEnabled: Boolean get() = SystemInfo.isMockLocationEnabled()

    val isScreenLocked: Boolean get() = SystemInfo.isScreenLocked()

    val isCharging: Boolean get() = SystemInfo.isCharging()

    val isWifiConnected: Boolean get() = SystemInfo.isWifiConnected()

    val isBluetoothOn: Boolean get() = SystemInfo.isBluetoothOn()

    val isGpsEnabled: Boolean get() = SystemInfo.isGpsEnabled()

    val isNfcEnabled: Boolean get() = SystemInfo.isNfcEnabled()

    val isVpnActive: Boolean get() = SystemInfo.isVpnActive()

    val isProxySet: Boolean get() = SystemInfo.isProxySet()

    /**
     * True when either SIM check passes, so a card that is inserted but not yet ready still
     * counts.
     */
    val isSimReady: Boolean get() = SystemInfo.isSimCardReady() || SystemInfo.isSimCardInserted()
}
