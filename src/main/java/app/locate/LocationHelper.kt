/*
 * Groups location helpers for reading WiFi details, managing a LocationServiceClient, prompting
 * for GPS and checking a fix or a distance. A service is made by createLocationService with its
 * listener attached, started through updateInterval, and stopped by startLocation. No state is
 * kept here, and callers own each service instance.
 */
package app.locate

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.chat.span.WarnDialog
import core.AppContext
import app.location.LocationServiceClient
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils
import map.location.LocationCallback

/**
 * 位置辅助工具类
 *
 * 提供定位服务管理、坐标校验等功能
 *
 * @see LatLng2 通用的经纬度坐标点
 */
object LocationHelper {

    // ==================== WiFi相关 ====================

    /**
     * 获取WiFi信息
     *
     * @return WiFi信息，不可用时返回null
     */
    fun getWifiInfo(): WifiInfo? {
        val infoM = AppContext.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = infoM.connectionInfo

        // Returns info only when SSID and BSSID are both present and differ from the placeholder
        // values the platform reports when they are withheld. Otherwise callers get null instead
        // of dummy data.
        return if (info != null &&
            !EmptyUtils.isBlank(info.ssid) && !TextUtils.equals(info.ssid, "<unknown ssid>") &&
            !EmptyUtils.isBlank(info.bssid) && !TextUtils.equals(info.bssid, "02:00:00:00:00:00")) {
            info
        } else {
            null
        }
    }

    // ==================== 定位服务管理 ====================

    /**
     * 停止定位服务
     *
     * @param locationService 当前定位服务实例
     * @param listener 定位监听器
     */
    fun startLocation(locationService: LocationServiceClient?, listener: LocationCallback) {
        // Removes the listener first and then stops the service. A null service is ignored.
        locationService?.let {
            // 先移除监听
            it.removeListener(listener)
            // 停止定位
            it.stop()
        }
    }

    /**
     * 创建新的定位服务
     *
     * @param listener 定位结果监听器
     * @return 新的定位服务实例
     */
    fun createLocationService(listener: LocationCallback): LocationServiceClient {
        // A missing network only triggers a toast. The service is still created and returned with
        // the listener attached.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            ErrorToast.showErrorToast("网络不佳，请稍后再试")
        }

        return LocationServiceClient(AppContext.app).apply {
            addListener(listener)
        }
    }

    /**
     * 请求启用GPS定位
     *
     * @param activity 当前Activity
     * @param requestCode 请求码
     */
    fun requestGpsEnable(activity: FragmentActivity, requestCode: Int) {
        val tag = "showGpsDialog"
        activity.supportFragmentManager.run {
            val fragment = findFragmentByTag(tag)
            // This acts as a toggle on the tag. If the dialog is already added it is removed,
            // otherwise a new one is added, so a second call closes it instead of stacking
            // another.
            if (fragment != null) {
                beginTransaction().remove(fragment).commit()
            } else {
                val dialog = WarnDialog(activity, "GPS未开启", "当前设备未开启GPS定位功能，是否前往设置？")
                dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
                    override fun onInput(inputStyle: String?) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // The result arrives in the activity's onActivityResult under requestCode.
                        activity.startActivityForResult(intent, requestCode)
                    }
                })
                beginTransaction().add(dialog, tag).commit()
            }
        }
    }

    /**
     * 设置定位更新间隔
     *
     * @param locationService 定位服务实例
     * @param intervalTime 更新间隔（毫秒）
     */
    fun updateInterval(locationService: LocationServiceClient?, intervalTime: Long = 2000L) {
        // The interval is set before starting, so a stopped service starts with the new value. A
        // running service is not restarted here.
        locationService?.setInterval(intervalTime)

        locationService?.run {
            if (this.isRunning()) {
                this.getErrorCode()
            } else {
                this.start()
            }
        }
    }

    // ==================== 坐标校验 ====================

    /**
     * 校验定位结果是否有效
     *
     * @param location 定位结果
     * @return true表示有效，false表示无效
     */
    fun isValidLocation(location: GeoResult?): Boolean {
        // A result is valid when it is non-null, its locType is exactly 0 and it carries an
        // address string.
        return location != null && location.locType == 0 && location.addrStr != null
    }

    /**
     * 判断目标位置是否在指定范围内
     *
     * @param from 中心坐标
     * @param radius 半径（米）
     * @param to 目标坐标
     * @return true表示在范围内
     */
    fun isWithinRadius(from: LatLng2, radius: Int, to: LatLng2): Boolean {
        val distance = DistanceCalculator.calculateDistance(from, to)
        DebugLog.debug("validRadius====>distance:$distance,radius:$radius")
        // Both points are non-null, so the -1.0 null result cannot occur. Example: 150.0 m with
        // radius 200 gives true, and a distance equal to the radius also counts as inside.
        return distance <= radius
    }
}
