/*
 * Drives the attendance punch screen: it loads the attendance group from the repository, locates
 * the device, decides whether the device is inside a configured location radius or on a configured
 * WiFi, and submits a punch. Location fixes arrive through locationListener, which calls
 * locateSuccess or falls back to checkAttendWifi, and both paths end in showLocationInfo pushing
 * state to the view. The fields attendanceInfo, currentLocation, inLocateRadius, currentWifi,
 * punchSucceeded and punchResult are shared by these callbacks and cleared together by reset.
 * locateSuccess judges a fix against attendanceInfo, so the range result depends on attendance
 * info having loaded before the fix arrives.
 */
package presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import app.api.CloudAttendanceRepo
import app.base.BasePresenter
import app.model.AttendanceInfoBean
import app.model.AttendanceWifi
import app.model.PunchInSuccessBean
import com.fennoza.net.socket.remote.MarsServiceProxy
import contract.DevPresenter
import app.database.DbManager
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.chat5.LoginManager
import app.locate.DistanceCalculator
import app.locate.LocationHelper
import app.location.LocationServiceClient
import app.chat3.XlogManager
import map.location.LocationCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.NetworkStatusUtils
import app.device.WebViewLauncher
import java.util.Locale

@SuppressLint("CheckResult")
class PunchInPresenter : BasePresenter<DevPresenter, CloudAttendanceRepo>() {

    /**
     * Set only by a successful loadAttendanceInfo and cleared by reset; punchIn does nothing while
     * it is null.
     */
    var attendanceInfo: AttendanceInfoBean? = null

    private var locationClient: LocationServiceClient? = null
    /**
     * True when the last fix lies within the scope of any group location or when a group WiFi
     * matched; it gates punching and whether permissions are requested after loading.
     */
    private var inLocateRadius = false
    /**
     * Cleared at the start of each punchIn and by reset, and set by a successful punch;
     * loadAttendanceInfo reads it to report the success once fresh data arrives.
     */
    private var punchSucceeded: Boolean = false
    /**
     * The group WiFi entry found by checkAttendWifi; its name and MAC are sent in place of the
     * address fields when the group does not need location.
     */
    private var currentWifi: AttendanceWifi? = null
    private var punchResult: PunchInSuccessBean? = null

    /**
     * Holds either the last valid fix or, after a WiFi match, a built result with 0.0 coordinates
     * and the WiFi name as its description.
     */
    var currentLocation: GeoResult? = null

    /**
     * 跳转到客户端H5申请页面
     */
    fun openApplyPage() {
        // The subscriber gets a value and an error; on failure the token from the login info is
        // used instead, so the page opens either way.
        model.getAttendanceToken().compose(createFlow()).subscribe { token: String?, throwable: Throwable? ->
            if (token != null && throwable == null) {
                WebViewLauncher.openWebView(
                    view,
                    "申请",
                    "https://attendance.example/#/attendance/apply",
                    token
                )
            } else {
                val attendUrl = "https://attendance.example/#/attendance/apply"
                val token = LoginManager.getLoginInfo()?.token
                WebViewLauncher.openWebView(view, "申请", attendUrl, token)
            }
        }
    }

    val locationListener = object : LocationCallback() {
        override fun onLocation(location: GeoResult?) {
            DebugLog.debug("xh_tag BDAbstractLocationListener333:$location")
            // An invalid or null fix leaves currentLocation at its previous value and only tries
            // the WiFi match.
            if (location != null && LocationHelper.isValidLocation(location)) {
                currentLocation = location
                locateSuccess(currentLocation!!)

                XlogManager.verbose(
                    "PunchIn2Presenter",
                    "BDAbstractLocationListener success:" + GsonUtils.toJson2(location)
                )
            } else {
                XlogManager.verbose(
                    "PunchIn2Presenter", "签到定位失败，错误码：${location?.locType}，错误信息：${location?.reason}"
                )
                // checkAttendWifi sets currentLocation whenever it returns true, so the non-null
                // assertion holds here.
                if (checkAttendWifi()) {
                    showLocationInfo(currentLocation!!)
                }
            }
            // The hint is hidden after every callback, whether the fix was valid or not.
            view.scheduleHideHint()
        }
    }

    /**
     * 是否在考勤范围内，并设置currentLocation
     */
    private fun checkAttendWifi(): Boolean {
        DebugLog.debug("checkIfInAttendWifi...")

        var isInAttendWifiScope = false
        // With no match this returns false and leaves inLocateRadius and currentLocation
        // untouched; with a match it marks the device as in range.
        currentWifi = findMatchedWifi()
        val connectedBssid = LocationHelper.getWifiInfo()?.bssid
        XlogManager.verbose(
            "PunchIn2Presenter",
            "checkIfInAttendWifi connectedBssid:$connectedBssid, match:${currentWifi?.name ?: "无"}/${currentWifi?.mac_addr ?: ""}"
        )
        if (currentWifi != null) {
            inLocateRadius = true
            isInAttendWifiScope = true
            // The coordinates are zero, so a WiFi-based punch submits "0.0" for both; the
            // description falls back to the MAC when the WiFi name is null.
            currentLocation = GeoResult().apply {
                latitude = 0.0
                longitude = 0.0
                locationDescribe = currentWifi?.name ?: currentWifi?.mac_addr ?: ""
            }
        }
        return isInAttendWifiScope
    }

    /**
     * 重置信息
     */
    private fun reset() {
        // Clears attendanceInfo too, so callers must reload it afterwards, as refresh does.
        attendanceInfo = null
        currentLocation = null
        inLocateRadius = false
        punchSucceeded = false
        currentWifi = null
        punchResult = null
    }

    override fun createModel(): CloudAttendanceRepo {
        return CloudAttendanceRepo()
    }

    fun canPunch(): Boolean {
        // A null location gives false; otherwise it needs inLocateRadius and both coordinates
        // strictly greater than zero.
        return currentLocation?.let { inLocateRadius && it.latitude > 0 && it.longitude > 0 } ?: false
    }

    fun loadAttendanceInfo() {
        XlogManager.verbose("PunchIn2Presenter", "loadAttendanceInfo start...")
        model.getAttendanceInfo().compose(createFlow()).subscribe { infoBean: AttendanceInfoBean?, e: Throwable? ->
            if (infoBean != null && e == null) {
                attendanceInfo = infoBean
                view.showAttendanceInfo(attendanceInfo)
                // Pushes the current location state with the new info, since a fix that arrived
                // earlier was judged against the old info.
                view.updateLocationState(attendanceInfo, currentLocation, inLocateRadius)
                if (!inLocateRadius) {
                    // Permissions are requested only while not in range, on both the success and
                    // the failure path.
                    view.requestPermissions()
                }
                // After a punch, the success is shown with the freshly loaded info and the stored
                // response.
                if (punchSucceeded) {
                    view.onPunchSuccess(infoBean, punchResult)
                }
                XlogManager.verbose("PunchIn2Presenter", "loadAttendanceInfo success...")
            } else {
                ErrorToast.show("获取考勤数据失败")
                // On failure the view still receives infoBean, which may be null here.
                view.showAttendanceInfo(infoBean)
                if (!inLocateRadius) {
                    view.requestPermissions()
                }
                XlogManager.verbose("PunchIn2Presenter", "loadAttendanceInfo fail...")
            }
        }
    }

    private fun locateSuccess(location: GeoResult) {
        // The name of the first POI, when there is one, replaces the description that is shown and
        // later submitted.
        if (!EmptyUtils.isEmpty(location.poiList)) {
            location.locationDescribe = location.poiList[0].name
        }
        // An empty location list means out of range, and a null list or null group also ends as
        // false through the elvis. Example: one location with scope 200 and a fix inside that
        // radius gives true.
        inLocateRadius = if (attendanceInfo?.attendance_group?.attendance_group_to_locations?.size == 0) {
            false
        } else {
            attendanceInfo?.attendance_group?.attendance_group_to_locations?.any {
                val center = LatLng2(it.latitude.toDouble(), it.longitude.toDouble())
                val scope = it.scope
                val point = LatLng2(location.latitude, location.longitude)
                LocationHelper.isWithinRadius(center, scope, point)
            } ?: false
        }
        if (inLocateRadius) {
            showLocationInfo(location)
        } else {
            // When out of radius, a WiFi match takes over: checkAttendWifi sets inLocateRadius to
            // true and replaces currentLocation with the WiFi-based result.
            if (checkAttendWifi()) {
                showLocationInfo(currentLocation!!)
            } else {
                // With no WiFi match, the real fix is shown with inLocateRadius still false.
                showLocationInfo(location)
            }
        }
        val splitToString =
            attendanceInfo?.attendance_group?.attendance_group_to_locations?.joinToString("; ") {
                // Any exception from the distance calculation is logged as -1 instead of aborting
                // the log line.
                val distance = runCatching {
                    DistanceCalculator.calculateDistance(
                        LatLng2(it.latitude.toDouble(), it.longitude.toDouble()),
                        LatLng2(location.latitude, location.longitude)
                    ).toInt()
                }.getOrElse { -1 }
                "${it.name}(${it.latitude},${it.longitude}) distance:${distance}m scope:${it.scope}"
            }
        XlogManager.verbose(
            "PunchIn2Presenter",
            "locateSuccess inLocateRadius:$inLocateRadius, lat:${location.latitude}, lng:${location.longitude}, 考勤点:[$splitToString]"
        )
    }

    override fun detach() {
        super.detach()
        LocationHelper.startLocation(locationClient, locationListener)
    }

    //不在考勤范围内，判断连接的wifi是否是匹配的
    private fun findMatchedWifi(): AttendanceWifi? {
        // Without WiFi info there is nothing to compare, so no entry matches.
        val connectionInfo = LocationHelper.getWifiInfo() ?: return null
        attendanceInfo?.attendance_group?.attendance_group_to_wifi?.forEach {
            // All but the last colon-separated segment is compared, case-insensitively. Example:
            // "aa:bb:cc:dd:ee:01" and "AA:BB:CC:DD:EE:ff" both reduce to "aa:bb:cc:dd:ee" and
            // match. Entries without a colon after index 0 are skipped, and the first match in
            // list order is returned.
            val indexOfSsb = connectionInfo.bssid?.lastIndexOf(":") ?: -1
            val indexOfMacAddr = it?.mac_addr?.lastIndexOf(":") ?: -1
            // 去掉最后一段后再比较BSSID与MAC地址
            if (indexOfSsb > 0 && indexOfMacAddr > 0) {
                val mSsb: String? = connectionInfo.bssid?.substring(0, indexOfSsb)?.trim() ?: ""
                val mMacAddr: String = it.mac_addr?.substring(0, indexOfMacAddr)?.trim() ?: ""
                if (TextUtils.equals(mSsb?.lowercase(Locale.getDefault()), mMacAddr.lowercase(Locale.getDefault()))) {
                    return it
                }
            }
        }
        return null
    }


    /**
     * A punch is blocked only when out of range and isAllowOutSide() is exactly false; a null
     * isAllowOutSide() lets it through. punchSucceeded is cleared first so a reload during this
     * request does not report an earlier success.
     */
    fun punchIn(desc: String) {
        if (attendanceInfo != null && currentLocation != null) {
            punchSucceeded = false

            XlogManager.verbose(
                "PunchIn2Presenter",
                "punchIn inLocateRadius:$inLocateRadius" +
                        ", isAllowOutSide():${attendanceInfo!!.attendance_group?.isAllowOutSide()}" +
                        ", lat:${currentLocation?.latitude}, lng:${currentLocation?.longitude}" +
                        ", locationDescribe:${currentLocation?.locationDescribe}" +
                        ", addr:${currentLocation?.addrStr}" +
                        ", wifi:${currentWifi?.name}/${currentWifi?.mac_addr}"
            )
            if (!inLocateRadius && attendanceInfo!!.attendance_group?.isAllowOutSide() == false) {
                XlogManager.verbose("PunchIn2Presenter", "punchIn 拦截：不允许在考勤外打卡")
                view.toastMsg("不允许在考勤外打卡")
                return
            }
            // isClockInNext chooses between clock-in and clock-out from the loaded records and
            // shift.
            val punchType =
                if (isClockInNext(attendanceInfo!!)) "上班" else "下班"
            // When isNeedLocation() is true the address fields carry the location description and
            // address and the last argument is "1"; otherwise they carry the WiFi name and MAC and
            // it is "2".
            model
                .submitAttendance(
                    punchType,
                    0,
                    currentLocation?.latitude.toString(), //纬度
                    currentLocation?.longitude.toString(), //经度
                    if (attendanceInfo!!.attendance_group?.isNeedLocation() == true)
                        currentLocation?.locationDescribe.toString() //打卡地址
                    else currentWifi?.name ?: "", //WIFI名称
                    if (attendanceInfo!!.attendance_group?.isNeedLocation() == true)
                        currentLocation?.addrStr.toString()
                    else currentWifi?.mac_addr ?: "", //WIFI mac地址
                    attendanceInfo?.key?.signature, //签名
                    attendanceInfo?.key?.timestamp.toString(), //时间戳
                    attendanceInfo!!.attendance_group?.is_field_clock ?: 1, //是否外勤
                    desc,
                    if (attendanceInfo!!.attendance_group?.isNeedLocation() == true) "1" else "2",
                ).compose(createFlow()).subscribe { response: PunchInSuccessBean?, e: Throwable? ->
                if (response != null && e == null) {
                    // Stored before the reload so that loadAttendanceInfo can pass it to
                    // onPunchSuccess.
                    punchResult = response
                    punchSucceeded = true

                    //打卡成功，清空数据库
                    if (punchType == "下班" && DateFormatter.isFriday(MarsServiceProxy.getServerTime())) {
                        XlogManager.verbose("PunchIn2Presenter", "friday punch success, clearDatabase")
                        Single
                            .fromCallable<Unit> {
                                DbManager.clearAll()
                            }
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                    }

                    loadAttendanceInfo()
                    XlogManager.verbose(
                        "PunchIn2Presenter",
                        "punchIn success... " + GsonUtils.toJson2(response)
                    )
                } else {
                    XlogManager.verbose(
                        "PunchIn2Presenter",
                        "punchIn fail, message:${e?.message}"
                    )
                    // An expired-signature error reloads the info to get a new key; the punch
                    // itself is not retried, and other errors are only logged.
                    if (e?.message?.contains("签名已经失效") == true) {
                        loadAttendanceInfo()
                    }
                }
            }
        }
    }

    fun refresh() {
        LocationHelper.startLocation(locationClient, locationListener)
        // Dropping the client makes the next startLocate create a new one.
        locationClient = null
        // With info already loaded, the state is reset and reloaded; otherwise only a new location
        // request is made.
        if (attendanceInfo != null) {
            reset()
            loadAttendanceInfo()
        } else {
            startLocate()
        }
    }

    /**
     * 显示定位信息
     */
    private fun showLocationInfo(location: GeoResult) {
        DebugLog.debug("showLocationInfo是否在考勤范围内:$inLocateRadius")
        DebugLog.debug("showLocationInfo打卡地址1:${location.locationDescribe}")
        DebugLog.debug("showLocationInfo打卡地址2:${location.addrStr}")

        XlogManager.verbose("PunchIn2Presenter", "showLocationInfo是否在考勤范围内:$inLocateRadius")
        XlogManager.verbose("PunchIn2Presenter", "showLocationInfo打卡地址1:${location.locationDescribe}")
        XlogManager.verbose("PunchIn2Presenter", "showLocationInfo打卡地址2:${location.addrStr}")

        view.updateLocationState(attendanceInfo, location, inLocateRadius)
    }

    fun isClockInNext(infoBean: AttendanceInfoBean): Boolean {
        // Any record of type 0 means the next punch is a clock-out; minByOrNull only serves as a
        // presence check. Without such records it is a clock-in while server time is before
        // end_break_attendance_time (a null time counts as 0, giving clock-out); with no shifts it
        // is a clock-in. Example: no records, end time 1000, server time 900 gives true.
        return infoBean.attendance_records?.filter { it.type == 0 }?.minByOrNull { it.created_at }?.let {
            false
        } ?: run {
            infoBean.shifts?.let {
                MarsServiceProxy.getServerTime() < (it.end_break_attendance_time
                    ?: 0L)
            } ?: true
        }
    }

    /**
     * 是否需要检查地理位置：考勤点为空 && 网络未连接
     */
    fun shouldCheckLocation(): Boolean {
        // True only when the group has no locations (null or empty) and the network is
        // disconnected.
        return EmptyUtils.isEmpty(attendanceInfo?.attendance_group?.attendance_group_to_locations) && !NetworkStatusUtils.isNetworkConnected()
    }


    /**
     * 地址定位
     */
    fun startLocate() {
        Single
            .create<Boolean> {
                // The client is created once and reused across calls, while the 500 interval is
                // applied on every call; the emitted value is always true and is only followed by
                // logging.
                if (locationClient == null) {
                    locationClient = LocationHelper.createLocationService(locationListener)
                }
                LocationHelper.updateInterval(locationClient, 500)
                it.onSuccess(true)
            }
            .compose(createFlow())
            .subscribe { b: Boolean?, e: Throwable? ->
                DebugLog.debug("startLocate333...")
                XlogManager.verbose("PunchIn2Presenter", "startLocate...")
            }
    }

    override fun handleIntent(intent: Intent) {
        // Every intent just triggers a load of the attendance info; its contents are not read.
        loadAttendanceInfo()
    }
}
