package contract

import app.location.model.GeoResult
import mvp.MvpView

/** 签到 result page: the place and time, a remark and photos. */
interface SignResultView : MvpView {
    fun showSignResult(location: GeoResult, time: String)

    fun requestCameraPermission(position: Int)

    fun refreshAdapter()

    fun setImages(imgs: ArrayList<String>)
}
