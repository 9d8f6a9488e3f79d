package contract

import app.location.model.GeoResult
import app.model.AttendanceInfoBean
import app.model.PunchInSuccessBean
import mvp.MvpView

/** 打卡 (v2) page: today's attendance, the position against the allowed range, the punch result. */
interface DevPresenter : MvpView {
    /** Asks for the location permissions, then starts locating. */
    fun requestPermissions()

    fun showAttendanceInfo(infoBean: AttendanceInfoBean?)

    fun onPunchSuccess(infoBean: AttendanceInfoBean, punchInSucBean: PunchInSuccessBean?)

    fun updateLocationState(infoBean: AttendanceInfoBean?, location: GeoResult?, inLocateRadius: Boolean)

    /** A location attempt ended: the notice above the page goes. */
    fun scheduleHideHint()
}
