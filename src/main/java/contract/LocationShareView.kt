package contract

import app.model.MsgLocation
import mvp.MvpView

/** A received location on the map, with the map apps to navigate there. */
interface LocationShareView : MvpView {
    fun requestLocationPermission()

    fun onLocationUpdate(location: MsgLocation)

    fun showNavigationMenu(navigationList: List<String>)
}
