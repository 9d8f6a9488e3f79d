package app.view

import app.location.model.GeoResult
import app.location.model.PoiDetail
import mvp.MvpView

/** Address picker: the position and the places near it. */
interface AddressView : MvpView {
    fun showLocation(location: GeoResult)

    fun showPoiList(poiList: List<PoiDetail>)

    fun refreshPoiList(reset: Boolean = false)
}
