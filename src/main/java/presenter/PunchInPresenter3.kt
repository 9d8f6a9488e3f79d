/*
 * Drives the attendance punch screen: it picks the day to show from the intent or the date picker,
 * loads the punch rule and then that day's punch record, and sends both to the view. Location
 * fixes come in through locationListener, and handleLocation sets inRange from the rule's fence
 * addresses. While the device is out of range, it asks the view to request location again after 2
 * s. punchIn and punchOut need a loaded rule and inRange before they compare the current HH:mm
 * with beginLimit or endTime and submit. The record load runs only after the rule has loaded,
 * because updateTimeRange reads the rule's times.
 */
package presenter

import android.content.Intent
import app.api.CloudDateRepo
import app.base.BasePresenter
import app.model.CheckWorkBean2
import app.model.GeoFenceRule
import map.location.LocationCallback
import com.fennoza.work.PunchInRuleActivity
import com.fennoza.work.R
import core.AppContext
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.locate.LocationHelper
import app.location.LocationServiceClient
import app.chat.navigation.ChatNavigator
import ui.PunchInView
import io.reactivex.Single
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 考勤 - 签到
 */
class PunchInPresenter3 : BasePresenter<PunchInView, CloudDateRepo>() {
    /**
     * Created on the first startLocation call and shared with locationListener, which stops it
     * once a fix is in range or the view is gone.
     */
    private var locationClient: LocationServiceClient? = null
    /**
     * Set only by handleLocation; punchIn and punchOut refuse while it is false, and once it is
     * true the listener ignores further fixes.
     */
    private var inRange = false

    /**
     * 考勤规则，use_address == 0 时不校验打卡地址
     */
    private var punchRule: CheckWorkBean2? = null
    /**
     * True only when the matched weekday entry has both begin and end non-empty. When no entry
     * matches, beginTime and endTime keep their last matched values while this stays false.
     */
    private var timeSet = false
    private var useAddress = false
    var year = 0
    var month = 0
    var day = 0
    /**
     * Fixed when the intent is handled and passed to the date picker together with the current
     * selection.
     */
    var todayYear = 0
    var todayMonth = 0
    var todayDay = 0
    /**
     * Copied from the rule's begin_limit; it stays empty until the rule loads and is compared with
     * the current HH:mm in punchIn.
     */
    private var beginLimit = ""
    private var endTime = ""
    private var beginTime = ""
    private var selectedDate = DateFormatter.today()
    /**
     * Starts at 1. It is replaced by DateFormatter.weekdayIndex when the user picks a date and by
     * bean.weekday when a record arrives.
     */
    private var weekday = 1
    var today = true

    override fun createModel(): CloudDateRepo {
        return CloudDateRepo()
    }

    override fun detach() {
        super.detach()
        LocationHelper.startLocation(locationClient, locationListener)
    }

    override fun handleIntent(intent: Intent) {
        //显示日期等信息
        todayYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1.
        todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        todayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        year = todayYear
        month = todayMonth
        day = todayDay

        //默认选中的日期
        val time = intent.getLongExtra("key_time", 0)
        // A missing extra reads as 0, so the date stays today. Otherwise the yyyy-MM-dd text
        // splits into three parts, and Integer.valueOf turns a part like "05" into 5.
        if (time != 0L) {
            DebugLog.log("某天的打卡时间：" + DateFormatter.formatTimestamp(time, "yyyy-MM-dd"))
            selectedDate = DateFormatter.formatTimestamp(time, "yyyy-MM-dd")
            val selected: List<String?> = selectedDate.split("-")
            year = Integer.valueOf(selected[0])
            month = Integer.valueOf(selected[1])
            day = Integer.valueOf(selected[2])
        }

        today = selectedDate == DateFormatter.today()

        view.showDate(selectedDate)
        // weekday is not computed here; it stays at its current value until loadPunchRecord sets
        // it from the record.
        loadPunchRule()

    }

    fun showDateInfo() {
        view.showDatePicker(todayYear, todayMonth, todayDay, year, month, day)
    }

    /**
     * 根据 weekday 判断 beginTime, endTime
     */
    private fun updateTimeRange() {
        // Uses the first entry whose weekday matches.
        if (null != punchRule && null != punchRule!!.times) {
            for (item in punchRule!!.times) {
                if (item.weekday == weekday) {
                    beginTime = item.begin
                    endTime = item.end
                    timeSet = item.begin.isNotEmpty() && item.end.isNotEmpty()
                    break
                }
            }
        }
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        // The Single only creates the client once and refreshes its interval; the emitted value is
        // ignored.
        Single.create<Boolean> { emitter ->
            if (null == locationClient) {
                locationClient = LocationHelper.createLocationService(locationListener)
            }
            LocationHelper.updateInterval(locationClient)
            emitter.onSuccess(true)
        }
            .compose(createFlow())
            .subscribe { _, _ ->
                DebugLog.log("startLocate333...")
            }
    }

    /**
     * 设置选中的日期
     */
    fun setSelectedDate(year: String, month: String, day: String) {
        // Integer.valueOf throws NumberFormatException on text that is not a number.
        this.year = Integer.valueOf(year)
        this.month = Integer.valueOf(month)
        this.day = Integer.valueOf(day)
        // Zero-pads month and day to two digits, e.g. month 3 and day 12 give "<year>-03-12".
        selectedDate =
            if (this.month < 10 && this.day < 10) this.year.toString() + "-0" + this.month.toString() + "-0" + this.day.toString()
            else if (this.month < 10 && this.day >= 10) this.year.toString() + "-0" + this.month.toString() + "-" + this.day.toString()
            else if (this.month >= 10 && this.day < 10) this.year.toString() + "-" + this.month.toString() + "-0" + this.day.toString()
            else this.year.toString() + "-" + this.month.toString() + "-" + this.day.toString()
        timeSet = false
        // weekday is computed before updateTimeRange so the range matches the new date at once;
        // loadPunchRecord may then override it with the record's weekday.
        weekday = DateFormatter.weekdayIndex(selectedDate)
        today = selectedDate == DateFormatter.today()
        view.showDate(selectedDate)
        updateTimeRange()
        loadPunchRecord()
    }

    /**
     * 延迟 differWork 秒后，刷新打卡状态
     */
    fun refreshAfterDelay(differWork: Long) {
        // Only pushes the current inRange to the view after differWork seconds; no new location is
        // requested.
        Single.timer(differWork, TimeUnit.SECONDS)
            .compose(createFlow())
            .subscribe { _, _ ->
                view.updateLocateBackground(inRange)
            }
    }

    /**
     * 获取选中日期的打卡记录
     */
    private fun loadPunchRecord() {
        model.getByDate(selectedDate)
            .compose(createFlow())
            .subscribe { bean, error ->
                if (bean != null && error == null) {
                    weekday = bean.weekday
                    updateTimeRange()
                    view.updatePunchTimeViews(bean, today, beginTime, endTime, timeSet!!, beginLimit)
                }
            }
    }

    fun loadPunchRule() {
        // punchRule and updateRuleInfo get bean even on error, so a failed load leaves the rule
        // null, and the next punch attempt reloads it.
        model.getDeviceList()
            .compose(createFlow())
            .subscribe { bean, error ->
                punchRule = bean
                view.updateRuleInfo(bean)
                if (bean != null && error == null) {
                    beginLimit = bean.begin_limit
                    // useAddress only affects what showLocationInfo displays. handleLocation
                    // checks use_address == 0 on its own, so a value other than 0 or 1 still goes
                    // through the fence check.
                    useAddress = bean.use_address == 1
                    loadPunchRecord()
                }
            }
    }

    /**
     * 处理定位
     * 是否在考勤范围内
     */
    private fun handleLocation(location: GeoResult) {
        if (!EmptyUtils.isEmpty(location.poiList)) {
            location.locationDescribe = location.poiList[0].name
        }

        // use_address 0 means in range, and so does an address list that EmptyUtils reports as
        // empty. Otherwise the device is in range only if it lies within the radius of at least
        // one address.
        inRange = if (punchRule?.use_address == 0) true
        else if (EmptyUtils.isEmpty(punchRule?.addresses)){
            true
        } else {
            var rule: GeoFenceRule? = null
            punchRule?.addresses?.let { addresses ->
                for (item in addresses) {
                    var bRadius = LocationHelper.isWithinRadius(
                        LatLng2(item.latitude, item.longitude),
                        item.radius,
                        LatLng2(location.latitude, location.longitude)
                    )
                    if (bRadius) {
                        rule = item
                        break
                    }
                }
            }
            rule != null
        }

        showLocationInfo(location)

        // The view check comes first because the delayed call also needs a view when it runs,
        // which is why it checks again.
        if (!inRange && hasView()) {
            //当前不在打卡范围内， 2s后，自动刷新当前定位
            val handler = AppContext.mainHandler.handler
            handler.postDelayed({ if (hasView()) { view.requestLocationPermission() }}, 2000L)
        }
    }

    /**
     * 签退，早于下班时间或非极速打卡时交给界面确认
     */
    fun punchOut(address: String, isEasy: Boolean) {
        if (punchRule == null) {
            loadPunchRule()
            return
        }
        // Shows the out-of-range toast and asks the view to request location again instead of
        // submitting.
        if (!inRange) {
            ErrorToast.showErrorToast(appContext.getString(R.string.w_absent))
            view.requestLocationPermission()
            return
        }
        if (isEasy) {
            // A negative minutesBetween(now, endTime) sends the user to the leave-early dialog
            // instead of submitting at once; a non-easy punch always goes to the dialog.
            if (DateFormatter.minutesBetween(DateFormatter.formatTimestamp(System.currentTimeMillis(), "HH:mm"), endTime) < 0L) {
                view.toggleLeaveEarlyDialog(isEasy)
                return
            }
            submitPunchOut(address)
            return
        }
        view.toggleLeaveEarlyDialog(isEasy)
    }

    /**
     * 签到，早于允许的最早时间时提示
     */
    fun punchIn(address: String) {
        if (punchRule == null) {
            loadPunchRule()
            return
        }
        if (!inRange) {
            ErrorToast.showErrorToast(appContext.getString(R.string.w_absent))
            view.requestLocationPermission()
            return
        }
        // A negative minutesBetween(now, beginLimit) blocks the punch with a too-early message.
        if (DateFormatter.minutesBetween(DateFormatter.formatTimestamp(System.currentTimeMillis(), "HH:mm"), beginLimit) < 0L) {
            view.toastMsg(appContext.getString(R.string.w_too_early))
            return
        }
        model.queryByLocation(address)
            .compose(createFlow())
            .subscribe { bean, error ->
                if (bean != null && error == null) {
                    // true marks a punch-in; submitPunchOut passes false.
                    view.onPunchSuccess(bean, today, beginTime, endTime, true, timeSet, beginLimit)
                }
            }
    }

    /**
     * Does no rule, range or time check of its own; punchOut performs those before calling it.
     */
    fun submitPunchOut(address: String) {
        model.queryByAddress(address)
            .compose(createFlow())
            .subscribe { bean, error ->
                if (bean != null && error == null) {
                    view.onPunchSuccess(bean, today, beginTime, endTime, false, timeSet, beginLimit)
                }
            }
    }

    fun showLocationInfo(location: GeoResult) {
        DebugLog.log("showLocationInfo是否在考勤范围内:$inRange")
        DebugLog.log("showLocationInfo打卡地址:" + (location.locationDescribe ?: location.addrStr))
        view.showLocation(location, inRange, useAddress)
    }

    private val locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocation(location: GeoResult?) {
            DebugLog.log("BDAbstractLocationListener333:$location")
            // Once in range, or once the view is detached, the client is stopped and the fix is
            // dropped.
            if (inRange || !hasView()) {
                locationClient?.stop()
                return
            }
            //定位出错
            if (null == location || !LocationHelper.isValidLocation(
                    location
                )
            ) {
                // A null location gives a null error code in the message, and a request is retried
                // 2 s later as on an out-of-range fix.
                ErrorToast.showErrorToast("签到定位失败，错误码：" + location?.locType)

                // 定位失败，2s后，自动刷新一次
                val handler = AppContext.mainHandler.handler
                handler.postDelayed({ if (hasView()) { view.requestLocationPermission() } }, 2000L)
                return
            }

            handleLocation(location)
        }
    }

    /**
     * 跳转考勤规则页面
     */
    fun openPunchRule() {
        ChatNavigator.getInstance().startActivitySafe(view, PunchInRuleActivity::class.java)
    }

}
