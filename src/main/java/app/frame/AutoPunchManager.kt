/*
 * Drives automatic attendance punching. It fetches and caches the day's attendance record, decides
 * whether a clock-in or clock-out is still due, runs location updates, and submits a punch when
 * the device is inside a configured location radius or on a configured Wi-Fi. Control flows from
 * scheduleRetryIfPermitted through retryHandler to loadAttendanceInfo and onAttendanceLoaded, then
 * to startLocation and the locationListener callback, then to onLocationResult or matchWifi, and
 * finally to requestPunchIn. Every step reads and overwrites the object's private fields
 * attendanceInfo, locationRequest, currentLocation and matchedWifi. retryHandler only calls
 * loadAttendanceInfo after setRetryPending(true); until then it re-checks every second.
 */
package app.frame

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import app.chat3.XlogManager
import core.AppContext
import app.core.ServiceLocator
import app.core2.ActivityStack
import app.database.DbManager
import app.location.LocationServiceClient
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.locate.LocationHelper
import app.model.AttendanceInfoBean
import app.model.AttendanceWifi
import app.punch.dialog.PunchInSuccessDialog
import com.fennoza.net.socket.remote.MarsServiceProxy
import map.location.LocationCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.NetworkStatusUtils

object AutoPunchManager {

    const val MSG_RETRY = 0x1001
    /**
     * 5 * 60 * 1000 = 300000 ms. isCacheExpired measures the age of cacheTime against this, so the
     * location callback shuts location off once the fetched record is more than five minutes old.
     */
    const val CACHE_EXPIRE_MS = 5 * 60 * 1000L

    /** 考勤信息缓存 */
    private var attendanceInfo: AttendanceInfoBean? = null
    /** 定位服务客户端 */
    private var locationRequest: LocationServiceClient? = null
    /** 当前定位结果 */
    private var currentLocation: GeoResult? = null
    /** 匹配到的 WiFi */
    private var matchedWifi: AttendanceWifi? = null
    /** 是否重试中 */
    private var retryPending = false

    /**
     * ⏱ 判断是否上班自动打卡
     */
    private fun isUpWorkAutoClockIn(attendanceInfo: AttendanceInfoBean): Boolean = attendanceInfo.attendance_group?.up_work_auto_clock_in == 1

    /**
     * ⏱ 判断是否下班自动打卡
     */
    private fun isDownWorkAutoClockIn(attendanceInfo: AttendanceInfoBean): Boolean = attendanceInfo.attendance_group?.down_work_auto_clock_in == 1

    /**
     * ⏱ 判断是否迟到上班
     */
    private fun isLateForWork(attendanceInfo: AttendanceInfoBean): Boolean = MarsServiceProxy.J() > (attendanceInfo.shifts?.office_attendance_time ?: 0L) + (attendanceInfo.shifts?.late_work ?: 0) * 60 * 1000

    /**
     * 是否还需上班打卡：没有上班记录，且没有班次或未过休息结束时间
     */
    fun isNeedClockIn(attendanceInfo: AttendanceInfoBean): Boolean {
        // The earliest type-0 record counts as the clock-in. It is null when the list is missing
        // or holds no type-0 entry.
        val clockIn = attendanceInfo.attendance_records?.filter { it.type == 0 }?.minByOrNull { it.created_at }
        // Without shifts, a clock-in is still due exactly when no clock-in record exists.
        if (attendanceInfo.shifts == null) {
            if (clockIn == null) {
                return true
            }
        } else if (clockIn == null) {
            // With shifts, a clock-in is due only while MarsServiceProxy.J() is below
            // end_break_attendance_time. A null end time becomes 0, so this check then fails and
            // false is returned.
            if (MarsServiceProxy.J() < (attendanceInfo.shifts?.end_break_attendance_time ?: 0L)) {
                return true
            }
        }
        return false
    }

    /**
     * 加载考勤信息
     */
    @SuppressLint("CheckResult")
    fun loadAttendanceInfo() {
        DebugLog.debug("loadAttendanceInfo...")
        XlogManager.verbose("AutoPunch2Utils", "loadAttendanceInfo:$attendanceInfo")

        // isNeedClearCache returns true for a null cache, so the first call always goes on to a
        // fresh fetch.
        if (isNeedClearCache(attendanceInfo)) {
            attendanceInfo = null
        }

        if (attendanceInfo != null) {
            if (isNotNeedPunch()) {
                return
            }
            // A retained cache skips the network call while J() is past the late threshold and
            // still before the clock-out window opens, because in that span requestPunchIn can
            // choose neither type.
            if (isLateForWork(attendanceInfo!!) && isAfterClosingTime(attendanceInfo!!)) {
                return
            }
        }

        // Subscription and observation both use the IO scheduler, so onAttendanceLoaded and
        // startLocation run off the main thread. A null response or any error leaves the old cache
        // in place, and nothing else happens.
        ServiceLocator.getLoginService().getEmployeeInfo()
            .retryWithDelay()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { rep: AttendanceInfoBean?, err: Throwable? ->
                if (rep != null && err == null) {
                    // This stamp is the start point that isCacheExpired measures against.
                    rep.cacheTime = System.currentTimeMillis()
                    attendanceInfo = rep
                    onAttendanceLoaded(rep)
                }
            }
    }

    /**
     * isNotNeedPunch reads the field, not this parameter; loadAttendanceInfo has just set that
     * field to the same bean.
     */
    private fun onAttendanceLoaded(attendanceInfoBean: AttendanceInfoBean) {
        DebugLog.debug("loadAttendanceInfoSuccess...")
        XlogManager.verbose("AutoPunch2Utils", "loadAttendanceInfoSuccess:$attendanceInfo")
        // 非工作时间不定位
        if (isNotNeedPunch()) {
            return
        }
        // 只要上午满足一个打卡
        val clockIn = attendanceInfoBean.attendance_records?.filter { it.type == 0 }?.minByOrNull { it.created_at }
        val isLate = isLateForWork(attendanceInfoBean)
        // Location is skipped only when the morning is settled (clock-in exists or already late)
        // and the evening is settled (clock-out exists or still before closing minus early_work).
        // Example: clocked in, no clock-out, and J() past that cutoff means location starts so a
        // clock-out can be made.
        if (clockIn != null || isLate) {
            // 只要下午有一个满足打卡
            val clockOut = attendanceInfoBean.attendance_records?.filter { it.type == 1 }?.maxByOrNull { it.created_at }
            val isAfterWork = isAfterClosingTime(attendanceInfoBean)
            if (clockOut != null || isAfterWork) {
                return
            }
            //开始定位
            startLocation()
        } else {
            //开始定位
            startLocation()
        }
    }

    /**
     * 定位监听（内部类）
     */
    private val locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocation(location: GeoResult?) {
            DebugLog.debug("BDAbstractLocationListener333:$location")
            // The expiry check comes first, so once the record is older than CACHE_EXPIRE_MS, even
            // a valid fix only ends location and submits nothing.
            if (isCacheExpired()) {
                XlogManager.verbose("AutoPunch2Utils", "定位超时，移除定位服务")
                stopLocation()
                return
            }
            // A valid fix goes to the radius check. A null or invalid fix falls back to Wi-Fi
            // matching.
            if (location != null && LocationHelper.isValidLocation(location)) {
                currentLocation = location
                onLocationResult(location)
                XlogManager.verbose("AutoPunch2Utils", "BDAbstractLocationListener success:${GsonUtils.toJson2(location)}")
            } else {
                XlogManager.verbose("AutoPunch2Utils", "签到定位失败，错误码：${location?.locType}，错误信息：${location?.reason}")
                DebugLog.debug(
                    "签到定位失败，错误码：${location?.locType}"
                )
                matchWifi()
            }
            // This runs after onLocationResult or matchWifi may already have called
            // requestPunchIn. Clearing the fix when offline makes later requestPunchIn calls
            // return early until the next fix arrives.
            if (!NetworkStatusUtils.isNetworkConnected()) {
                currentLocation = null
            }
        }
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        // Does nothing when no request is held. Otherwise it passes the request and listener to
        // LocationHelper and drops the reference, so startLocation can create a fresh one.
        if (locationRequest != null) {
            LocationHelper.startLocation(locationRequest, locationListener)
            locationRequest = null
        }
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // Calling stopLocation first keeps at most one request in locationRequest.
        stopLocation()
        locationRequest = LocationHelper.createLocationService(locationListener).also {
            LocationHelper.updateInterval(it)
        }
        XlogManager.verbose("AutoPunch2Utils", "startLocation...")
    }

    /**
     * ✅ 是否工作日 是否在工作时间
     */
    private fun isNotNeedPunch(): Boolean {
        // Returns true (skip punching) when the cache is null, is_working is not 1, or shifts is
        // null.
        if (attendanceInfo?.attendance_group?.is_working != 1 || attendanceInfo?.shifts == null) {
            return true
        }
        return false
    }

    /**
     * 💾 缓存对象与过期检测
     */
    private fun isCacheExpired(): Boolean {
        // With no cache nothing counts as expired, so the listener keeps handling fixes.
        val info = attendanceInfo ?: return false
        // Example: a cacheTime of 1000 and a current time of 301001 give 300001 > 300000, so the
        // cache is expired.
        return System.currentTimeMillis() - info.cacheTime > CACHE_EXPIRE_MS
    }

    /**
     * 是否需要清除缓存
     */
    fun isNeedClearCache(
        attendanceInfo: AttendanceInfoBean?,
    ):Boolean {
        if (attendanceInfo == null)return true

        val today = MarsServiceProxy.J()
        val clockInTime = attendanceInfo.attendance_records?.filter { it.type == 0 }?.minByOrNull { it.created_at }
            ?.created_at
        val clockOutTime = attendanceInfo.attendance_records?.filter { it.type == 1 }?.maxByOrNull { it.created_at }
            ?.created_at

        // 如果是第二天，则清空缓存
        val yesterday = today.let { DateFormatter.dayStart(it) }
        // A missing closing time becomes the day start of 0, so any J() on a later day clears the
        // cache. If J() falls on a later day than closing_attendance_time, the record belongs to
        // an earlier day and is dropped.
        val yesterday1 = DateFormatter.dayStart(attendanceInfo.shifts?.closing_attendance_time ?: 0L)

        if (yesterday > yesterday1) {
            XlogManager.verbose("AutoPunch2Utils isNeedClearCache", "如果是第二天，则清空缓存")
            return true
        } else {
            // 如果没上午班打卡，评估是否上班打卡范围
            if (clockInTime == null) {
                // With no clock-in yet, the cache is kept (false) only once J() is late. Before
                // that the function returns true, so every load refetches records that may have
                // changed.
                return (!isLateForWork(attendanceInfo)).also {
                    XlogManager.verbose("AutoPunch2Utils isNeedClearCache", if(it) {"还没上班打卡"} else {"已经上班打卡"})
                }
            } else {
                // 如果没下午班打卡，评估是否下班打卡范围
                if (clockOutTime == null) {
                    // Clocked in but not out: the cache is kept only once the clock-out window has
                    // opened, that is, when isAfterClosingTime is false.
                    return (!isAfterClosingTime(attendanceInfo)).also {
                        XlogManager.verbose("AutoPunch2Utils isNeedClearCache", if(it) {"还没下班打卡"} else {"已经下班打卡"})
                    }
                }
            }
        }
        XlogManager.verbose("AutoPunch2Utils isNeedClearCache", "其他情况也清空打卡记录")
        // Reached when both a clock-in and a clock-out exist, and the cache is then cleared.
        return true
    }

    /**
     * 启动延迟重试定时任务
     */
    fun scheduleRetryIfPermitted() {
        val activity = ActivityStack.topActivity ?: return
        // Proceeds only when the top activity is a FragmentActivity. Removing any queued MSG_RETRY
        // first keeps repeated calls from stacking messages.
        if (activity !is FragmentActivity) return
        retryHandler.removeMessages(MSG_RETRY)
        if (NetworkStatusUtils.isLocationEnabled()) {
            retryHandler.sendEmptyMessage(MSG_RETRY)
        } else {
            XlogManager.verbose("autoPunch2", "你已禁止授权询问，请手动开启位置授权")
            DebugLog.debug("你已禁止授权询问，请手动开启位置授权")
        }

    }

    /**
     * Bound to the main looper, so loadAttendanceInfo is called on the main thread while its
     * network work runs on IO.
     */
    private val retryHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_RETRY) {
                    // Once the flag is pending, queued retries are dropped and one load runs.
                    // Otherwise the handler re-posts itself every 1000 ms and keeps polling.
                    if (isRetryPending()) {
                        removeMessages(MSG_RETRY)
                        loadAttendanceInfo()
                    } else {
                        // 延迟检查
                        sendEmptyMessageDelayed(MSG_RETRY, 1000L)
                    }
            }
        }
    }

    /**
     * 判断是否还没到可下班打卡的时间
     */
    private fun isAfterClosingTime(attendanceInfo: AttendanceInfoBean): Boolean {
        val now = MarsServiceProxy.J()
        // Returns true while J() is before closing_attendance_time minus early_work minutes.
        // Example: early_work 15 moves the cutoff 900000 ms earlier. With shifts null both terms
        // are 0, so the result is false for any non-negative J().
        val endTime = (attendanceInfo.shifts?.closing_attendance_time ?: 0L) - (attendanceInfo.shifts?.early_work ?: 0) * 60 * 1000
        return now < endTime
    }

    /**
     * Sets the flag that retryHandler polls. Nothing in this object resets it.
     */
    fun setRetryPending(retryPending: Boolean) {
        AutoPunchManager.retryPending = retryPending
    }

    fun isRetryPending(): Boolean {
        return retryPending
    }

    private fun onLocationResult(location: GeoResult) {
        // The first POI name becomes the description that a location punch sends as locationName.
        if (!EmptyUtils.isEmpty(location.poiList)) {
            location.locationDescribe = location.poiList[0].name
        }
        val list = attendanceInfo?.attendance_group?.attendance_group_to_locations
        var withinRadius = false
        // The loop stops at the first configured point whose scope around its latitude and
        // longitude contains the fix. A missing or empty list means no match, and Wi-Fi matching
        // follows.
        if (list != null && list.size != 0) {
            for (item in list) {
                if (LocationHelper.isWithinRadius(
                        LatLng2(item.latitude.toDouble(), item.longitude.toDouble()),
                        item.scope,
                        LatLng2(location.latitude, location.longitude))
                ) {
                    withinRadius = true
                    break
                }
            }
        }
        if (withinRadius) {
            // Clearing matchedWifi makes isNonWifiPunch report a location punch.
            matchedWifi = null
            requestPunchIn()
        } else {
            matchWifi()
        }
    }

    private fun matchWifi() {
        // Reset first so a failed match never leaves an earlier match behind.
        matchedWifi = null
        val wifiInfo = LocationHelper.getWifiInfo() ?: return
        // Without current Wi-Fi info or a configured list, the method returns and no punch is
        // made.
        val wifilist = attendanceInfo?.attendance_group?.attendance_group_to_wifi ?: return
        loop@ for (item in wifilist) {
            val bssid = wifiInfo.bssid
            val index1 = wifiInfo.bssid?.lastIndexOf(":") ?: -1
            val index2 = item?.mac_addr?.lastIndexOf(":") ?: -1
            // Addresses with no colon, or with a colon only at index 0, are skipped.
            if (index1 > 0 && index2 > 0) {
                val s = bssid?.substring(0, index1)?.trim() ?: ""
                val s1 = item?.mac_addr?.substring(0, index2)?.trim() ?: ""
                // Only the part before the last colon is compared, ignoring case. Example:
                // "AA:BB:CC:DD:EE:01" and "aa:bb:cc:dd:ee:7f" both reduce to "aa:bb:cc:dd:ee" and
                // match.
                if (s.lowercase().equals(s1.lowercase())) {
                    matchedWifi = item
                    break@loop
                }
            }
        }

        if (matchedWifi != null) {
            // A Wi-Fi match builds a GeoResult at 0.0, 0.0, described by the Wi-Fi name or else
            // mac_addr, so the null check in requestPunchIn passes.
            currentLocation = GeoResult()
            currentLocation?.latitude = 0.0
            currentLocation?.longitude = 0.0
            currentLocation?.locationDescribe = (
                matchedWifi?.name ?: matchedWifi?.mac_addr ?: "")
            requestPunchIn()
        }
    }

    private fun isNonWifiPunch(): Boolean {
        // True means a punch by location: a fix is present and no Wi-Fi matched.
        return currentLocation != null && matchedWifi == null
    }

    fun requestPunchIn() {

        // Needs both a fix (from location or Wi-Fi) and a cached record; otherwise no request is
        // sent.
        if (currentLocation != null) {
            if (attendanceInfo != null) {
                var type = ""
                if (isNeedClockIn(attendanceInfo!!) && !isLateForWork(attendanceInfo!!) && isUpWorkAutoClockIn(attendanceInfo!!)) {
                    // 只要上午满足一个打卡
                    type = "上班"
                } else if (!isNeedClockIn(attendanceInfo!!) && !isAfterClosingTime(attendanceInfo!!) && isDownWorkAutoClockIn(attendanceInfo!!)) {
                    // 只要下午有一个满足打卡
                    type = "下班"
                }

                if (EmptyUtils.isBlank(type)) return

                XlogManager.verbose("AutoPunch2Utils", "requestPunchIn2 start...:$type")

                // This flag picks what is sent: the POI description and address with method "1",
                // or the Wi-Fi name and MAC with method "2". A Wi-Fi punch still sends the 0.0
                // coordinates.
                val isNonWifiPunch = isNonWifiPunch()
                ServiceLocator.getLoginService().clockIn(
                    type = type,
                    modelType = 1,
                    latitude = currentLocation?.latitude.toString(),
                    longitude = currentLocation?.longitude.toString(),
                    locationName = if(isNonWifiPunch)currentLocation?.locationDescribe.toString() else matchedWifi?.name?:"",
                    address = if(isNonWifiPunch)currentLocation?.addrStr.toString() else matchedWifi?.mac_addr?:"",
                    signature = attendanceInfo?.key?.signature,
                    timestamp = attendanceInfo?.key?.timestamp.toString(),
                    is_fieldwork = 0,
                    desc = "",
                    attendance_method = if(isNonWifiPunch)"1" else "2",
                ).retryWithDelay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { rep: Any?, err: Throwable? ->
                    if (rep != null && err == null) {
                        XlogManager.verbose("AutoPunch2Utils", "requestPunchIn2 success")
                        // Location stops on success, so later fixes cannot submit a second punch.
                        stopLocation()
                        // A clock-out succeeding on a day DateFormatter.isFriday accepts also runs
                        // DbManager.clearAll on IO, with no result handling.
                        if (type == "下班"&& DateFormatter.isFriday(MarsServiceProxy.J())) {
                            XlogManager.verbose("AutoPunch2Utils", "friday punch success, clearDatabase")
                            Single.fromCallable {
                                DbManager.clearAll()
                            }.subscribeOn(Schedulers.io()).subscribe()
                        }
                        // The dialog appears 500 ms later on whatever activity is on top then, and
                        // none appears if the stack is empty.
                        AppContext.getMainHandler().postDelayed({
                            ActivityStack.topActivity?.let {
                                val dialog = PunchInSuccessDialog(it, type)
                                dialog.show()
                            }
                        }, 500)
                    } else {
                        // A failure only logs. Location keeps running, so a later fix can try
                        // again until the cache expires.
                        XlogManager.verbose("AutoPunch2Utils", "requestPunchIn2 fail")
                    }
                }
            }
        }
    }
}
