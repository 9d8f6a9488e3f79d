package contract

import app.location.model.GeoResult
import mvp.MvpView

/** 签到 tab: today's sign-ins, the position on the map. */
interface SignView : MvpView {
    /** No position yet: location is to be switched on. */
    fun onSignAction()

    fun showSignInfo(date: String, time: String, total: Int)

    fun onLocationReceived(location: GeoResult)

    /** Locating again. */
    fun onSignCompleted()
}
