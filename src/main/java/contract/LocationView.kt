package contract

import app.location.model.GeoResult
import app.location.model.PoiDetail
import mvp.MvpView
import java.util.ArrayList

/** 发送位置: the map at the device's position and the places near it to pick one to send. */
interface LocationView : MvpView {
    fun requestLocationPermissions()

    fun onLocationReceived(location: GeoResult)

    fun setMyLocation(location: GeoResult)

    fun showPoiList(dataList: ArrayList<PoiDetail>)

    fun refreshPoiList(reset: Boolean = false)

    fun notifyAdapterChanged()
}
