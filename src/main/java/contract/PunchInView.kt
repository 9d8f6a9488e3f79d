/*
 * The screen for the first version of 打卡. It shows the rule, the chosen day's punches and the
 * device's position against the allowed range, reports punch results and offers a date picker.
 * onPunchSuccess and updatePunchTimeViews take the same punch data, times, work-day flag and
 * range, and onPunchSuccess also takes whether a punch-in occurred.
 */
package contract

import app.location.model.GeoResult
import app.model.CheckWorkBean2
import app.model.PunchInBean
import mvp.MvpView

/** 打卡 (v1) page: the rule, the chosen day's punches, the position and the punch result. */
interface PunchInView : MvpView {
    fun updateLocateBackground(inRadius: Boolean)

    fun toggleLeaveEarlyDialog(isLeaveEarly: Boolean)

    fun onPunchSuccess(punchInBean: PunchInBean, showPunchDialog: Boolean, morningTime: String, afterTime: String,
                       punchIn: Boolean, todayIsWorkDay: Boolean, useRange: String)

    fun showDatePicker(year: Int, month: Int, day: Int, y: Int, m: Int, d: Int)

    fun showLocation(geoResult: GeoResult, inRadius: Boolean, openCheckingIn: Boolean)

    fun requestLocationPermission()

    fun updateRuleInfo(rule: CheckWorkBean2?)

    fun showDate(d: String)

    fun updatePunchTimeViews(punchInBean: PunchInBean, showPunchDialog: Boolean, morningTime: String, afterTime: String,
                             todayIsWorkDay: Boolean, useRange: String)
}
