package app.locate

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.location.model.LatLng2
import app.util2.AppUtils
import java.net.URLEncoder
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 地图导航工具类
 *
 * 提供坐标转换(BD09<->GCJ02)、地图应用检测、导航打开等功能
 *
 * 使用示例：
 * ```kotlin
 * val point = MapNavigator.bd09ToGcj02(LatLng2(39.90470, 116.40704))
 * if (MapNavigator.isGaodeInstalled()) {
 *     MapNavigator.openGaodeRoute(activity, "目的地", lat, lng)
 * }
 * ```
 */
object MapNavigator {

    // ---- 地图应用包名 ----

    /** 百度地图包名 */
    val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    /** 高德地图包名 */
    val GAODE_PACKAGE = "com.autonavi.minimap"
    /** 腾讯地图包名 */
    val TENGXUN_PACKAGE = "com.tencent.map"

    // The spellings the location screens use.
    val baiduPackage get() = BAIDU_PACKAGE
    val gaodePackage get() = GAODE_PACKAGE
    val tengxunPackage get() = TENGXUN_PACKAGE

    // ---- 下载地址 ----

    /** 百度地图下载地址 */
    val BAIDU_DOWNLOAD_URL = "http://map.baidu.com/zt/client/index/"
    /** 高德地图下载地址 */
    val GAODE_DOWNLOAD_URL = "http://www.autonavi.com/"
    /** 腾讯地图下载地址 */
    val TENGXUN_DOWNLOAD_URL = "https://pr.map.qq.com/j/tmap/download/"

    /** 坐标系类型：GCJ02 为国测局坐标（高德、腾讯使用），BD09 为百度坐标 */
    const val GCJ02_TYPE = "GCJ02"

    // ---- 坐标转换 ----

    /**
     * BD09 → GCJ02 坐标转换
     *
     * 高德地图、腾讯地图使用 GCJ02 坐标系，转换后方可在对应地图上正确显示。
     * 52.35987755982988 = π * 3000 / 180
     *
     * @param bdPoint BD09 坐标
     * @return GCJ02 坐标
     */
    fun bd09ToGcj02(bdPoint: LatLng2): LatLng2 {
        // x is longitude and y is latitude. The fixed BD09 offset is removed first, then the
        // radius and angle are corrected. The result is LatLng2(latitude = z·sinθ, longitude =
        // z·cosθ).
        val x = bdPoint.longitude - 0.0065
        val y = bdPoint.latitude - 0.006
        val z = sqrt(x * x + y * y) - 2.0e-5 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) - 3.0e-6 * cos(x * 52.35987755982988)
        return LatLng2(
            z * sin(theta),
            z * cos(theta)
        )
    }

    /**
     * GCJ02 → BD09 坐标转换
     *
     * 百度地图使用 BD09 坐标系，转换后方可在百度地图上正确显示。
     *
     * @param gcjPoint GCJ02 坐标
     * @return BD09 坐标
     */
    fun gcj02ToBd09(gcjPoint: LatLng2): LatLng2 {
        val x = gcjPoint.longitude
        val y = gcjPoint.latitude
        // The same corrections are applied with opposite signs, then the offset is added back. The
        // two conversions are only approximate inverses, so a round trip can differ slightly.
        val z = sqrt(x * x + y * y) + 2.0e-5 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) + 3.0e-6 * cos(x * 52.35987755982988)
        return LatLng2(
            z * sin(theta) + 0.006,
            z * cos(theta) + 0.0065
        )
    }

    // ---- 坐标系判断 ----

    /**
     * 判断是否为 GCJ02 坐标类型
     *
     * @param codeType 坐标系类型字段值
     * @return true 表示 GCJ02 坐标
     */
    fun isGcj02(codeType: String?): Boolean = codeType == "GCJ02"

    // ---- 坐标解析与转换 ----

    /**
     * 将坐标转换为 GCJ02：已是 GCJ02 时原样返回，否则按 BD09 转换
     */
    fun toGcj02(codeType: String?, lat: Double?, lng: Double?): LatLng2 {
        // A null coordinate becomes 0.0, and in the BD09 branch it is still converted. (0,0)
        // becomes about (-0.006, -0.0065), not (0,0).
        val latVal = lat ?: 0.0
        val lngVal = lng ?: 0.0
        return if (isGcj02(codeType)) LatLng2(latVal, lngVal) else bd09ToGcj02(LatLng2(latVal, lngVal))
    }

    /**
     * 将坐标转换为 BD09：为 GCJ02 时转换，否则原样返回
     */
    fun toBd09(codeType: String?, lat: Double?, lng: Double?): LatLng2 {
        val latVal = lat ?: 0.0
        val lngVal = lng ?: 0.0
        return if (isGcj02(codeType)) gcj02ToBd09(LatLng2(latVal, lngVal)) else LatLng2(latVal, lngVal)
    }

    /**
     * 将经纬度字符串解析为 GCJ02 坐标
     *
     * 若坐标系不是 GCJ02，会按 BD09 转换为 GCJ02。
     *
     * @param lat 纬度字符串
     * @param lng 经度字符串
     * @param codeType 坐标系类型
     * @return GCJ02 坐标点
     */
    fun parseLatLng(lat: String?, lng: String?, codeType: String?): LatLng2 {
        val latVal = lat?.toDoubleOrNull() ?: 0.0
        val lngVal = lng?.toDoubleOrNull() ?: 0.0

        val point = LatLng2(latVal, lngVal)
        return if (isGcj02(codeType)) {
            point
        } else {
            bd09ToGcj02(LatLng2(latVal, lngVal))
        }
    }

    // ---- 地图应用检测 ----

    /**
     * 检测百度地图是否已安装
     */
    fun isBaiduMapInstalled(): Boolean = isPackageInstalled(BAIDU_PACKAGE)

    /**
     * 检测高德地图是否已安装
     */
    fun isGaodeInstalled(): Boolean = isPackageInstalled(GAODE_PACKAGE)

    /**
     * 检测腾讯地图是否已安装
     */
    fun isTengxunInstalled(): Boolean = isPackageInstalled(TENGXUN_PACKAGE)

    /**
     * 通过 PackageManager 判断包是否已安装
     */
    fun isPackageInstalled(packageName: String): Boolean {
        // From Android 11 the PackageManager answers only for the packages named in the
        // manifest's <queries>.
        return try {
            AppUtils.getApp().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // ---- 启动导航 ----

    /**
     * 打开百度地图并显示地点标记
     *
     * @param activity 当前 Activity
     * @param title 地点名称（URI 编码）
     * @param lat 纬度（BD09 坐标系）
     * @param lng 经度（BD09 坐标系）
     */
    fun openBaiduMarker(activity: Activity, title: String, lat: Double, lng: Double) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            // coord_type=bd09ll tells Baidu the point is BD09, so no conversion is done here. Only
            // the title is URL-encoded.
            data = Uri.parse(
                "baidumap://map/marker?location=$lat,$lng&" +
                        "title=${URLEncoder.encode(title, "UTF-8")}&" +
                        "coord_type=bd09ll"
            )
        }
        // startActivity throws ActivityNotFoundException when no app handles the scheme. Check
        // installation first.
        activity.startActivity(intent)
    }

    /**
     * 使用高德地图进行路线规划导航
     *
     * 高德地图使用 GCJ02 坐标系，需先将 BD09 坐标转换。
     *
     * @param activity 当前 Activity（用于获取包名）
     * @param title 目的地名称
     * @param lat 纬度（BD09 坐标系）
     * @param lng 经度（BD09 坐标系）
     */
    fun openGaodeRoute(activity: Activity, title: String, lat: Double, lng: Double) {
        // Gaode expects GCJ02, so the BD09 input is converted before dlat/dlon are filled.
        val point = bd09ToGcj02(LatLng2(lat, lng))
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse(
                "androidamap://route/plan/?" +
                        "dlat=${point.latitude}&dlon=${point.longitude}&" +
                        "dname=${URLEncoder.encode(title, "UTF-8")}&dev=0&t=0&" +
                        "sourceApplication=${activity.packageName}"
            )
        }
        activity.startActivity(intent)
    }

    /**
     * 使用腾讯地图进行路线规划导航
     *
     * 腾讯地图使用 GCJ02 坐标系，需先将 BD09 坐标转换。
     *
     * @param activity 当前 Activity
     * @param title 目的地名称
     * @param lat 纬度（BD09 坐标系）
     * @param lng 经度（BD09 坐标系）
     */
    fun openTengxunRoute(activity: Activity, title: String, lat: Double, lng: Double) {
        // tocoord takes latitude first, then longitude, both after conversion to GCJ02.
        val point = bd09ToGcj02(LatLng2(lat, lng))
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse(
                "qqmap://map/routeplan?" +
                        "tocoord=${point.latitude},${point.longitude}&" +
                        "to=${URLEncoder.encode(title, "UTF-8")}&" +
                        "type=drive"
            )
        }
        activity.startActivity(intent)
    }

    // ---- 跳转下载页面 ----

    /**
     * 跳转到地图应用下载页面（使用浏览器打开）
     *
     * @param activity 当前 Activity
     * @param packageName 地图应用包名，用于确定跳转到哪个页面
     */
    fun openDownloadPage(activity: Activity, packageName: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // Any package other than Gaode or Baidu, including unknown names, falls through to the
            // Tencent page.
            val data = when (packageName) {
                GAODE_PACKAGE -> GAODE_DOWNLOAD_URL
                BAIDU_PACKAGE -> BAIDU_DOWNLOAD_URL
                else          -> TENGXUN_DOWNLOAD_URL
            }
            this.data = Uri.parse(data)
        }
        activity.startActivity(intent)
    }
}
