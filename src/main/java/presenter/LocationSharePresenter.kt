/*
 * Backs a screen that shows a location shared in chat and offers three actions: favoriting the
 * message, navigating with an external map app, or picking a nearby contact. handleIntent parses
 * the location JSON and the ids from the Intent, asks the view for location permission, and builds
 * the map-app menu. showLocation, showMapChooser and navigateWithMap then read that state.
 * location may be null throughout: showLocation then reports an error, and navigateWithMap returns
 * without doing anything.
 */
package presenter

import android.app.Activity
import android.content.Intent
import app.api.CloudMessageRepo
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.locate.MapNavigator
import app.model.MsgLocation
import io.toDoubleOrZero
import app.util2.GsonUtils
import contract.LocationShareView

class LocationSharePresenter : BasePresenter<LocationShareView, CloudMessageRepo>() {

    var location: MsgLocation? = null
    var userId: Long = 0
    var fromId: Long = 0
    var toId: Long = 0
    var isRoom = false
    var messageId: Long = 0
    /**
     * Menu labels for showMapChooser, with the cancel label always last; loadMapApps appends
     * without clearing, so a second call duplicates the entries.
     */
    var mapApps: MutableList<String> = mutableListOf()

    /**
     * Favoriting is done by forwarding the message with fromId, toId and isRoom, and the outcome
     * is toasted either way.
     */
    fun collectLocation(){
        getModel().forwardMessage(messageId, fromId, toId, isRoom).compose(createFlow())
                .subscribe{ result, error ->
            if (result != null && error == null) {
                getView().toastMsg("收藏成功")
            }else{
                getView().toastMsg("收藏失败")
            }
        }
    }

    override fun createModel() = CloudMessageRepo()

    fun loadMapApps(){
        if (MapNavigator.isBaiduMapInstalled())
            this.mapApps.add("百度地图")
        if (MapNavigator.isGaodeInstalled())
            this.mapApps.add("高德地图")
        if (MapNavigator.isTengxunInstalled())
            this.mapApps.add("腾讯地图")
        // When no map app is detected, the first label is still offered, so the menu never holds
        // only the cancel entry.
        if (this.mapApps.size == 0)
            this.mapApps.add("百度地图")
        this.mapApps.add("取消")
    }

    fun showMapChooser(){
        getView().showNavigationMenu(this.mapApps)
    }

    fun showLocation(){
        if (this.location == null) {
            getView().toastMsg("定位出错")
            return
        }
        getView().onLocationUpdate(this.location!!)
    }

    /**
     * type is compared with MapNavigator's package constants, not with the menu labels, and an
     * unmatched value does nothing. If the app is installed, the coordinates are converted with
     * that app's converter and its route or marker is opened, titled with the district. Otherwise
     * a toast is shown and the app's download page opens. Each path casts the view to Activity.
     */
    fun navigateWithMap(type: String){
        val location = this.location ?: return
        if (type == MapNavigator.gaodePackage) {
            if (MapNavigator.isGaodeInstalled()) {
                val latLng = MapNavigator.toGcj02(location.code , location.latitude.toDoubleOrZero() , location.longitude.toDoubleOrZero())
                MapNavigator.openGaodeRoute(getView() as Activity,location.district!!,latLng.latitude,latLng.longitude)
            }else{
                getView().toastMsg("您未安装高德地图，请先下载")
                MapNavigator.openDownloadPage(getView() as Activity,MapNavigator.gaodePackage)
            }
        }else if(type == MapNavigator.baiduPackage){
            if(MapNavigator.isBaiduMapInstalled()){
                val latLng = MapNavigator.toBd09(location.code , location.latitude.toDoubleOrZero() , location.longitude.toDoubleOrZero())
                MapNavigator.openBaiduMarker(getView() as Activity,location.district!!,latLng.latitude,latLng.longitude)
            }else{
                getView().toastMsg("您未安装百度地图，请先下载")
                MapNavigator.openDownloadPage(getView() as Activity,MapNavigator.baiduPackage)
            }
        }else if(type == MapNavigator.tengxunPackage){
            if(MapNavigator.isTengxunInstalled()){
                val latLng = MapNavigator.toGcj02(location.code , location.latitude.toDoubleOrZero() , location.longitude.toDoubleOrZero())
                MapNavigator.openTengxunRoute(getView() as Activity,location.district!!,latLng.latitude,latLng.longitude)
            }else{
                getView().toastMsg("您未安装腾讯地图，请先下载")
                MapNavigator.openDownloadPage(getView() as Activity,MapNavigator.tengxunPackage)
            }
        }
    }

    fun selectNearContact() {
        val intent = Intent()
        intent.putExtra("key_is_room",isRoom)
        intent.putExtra("key_user_id",userId)
        intent.putExtra("key_select_level",2)
        intent.putExtra("key_message_id",messageId)
        ChatNavigator.getInstance()
            .startActivityByNameThrottled(getView(), "com.fennoza.contact.SelectNearListActivity", intent)
    }

    override fun handleIntent(intent: Intent) {
        // A null result from parsing is the case that showLocation and navigateWithMap guard
        // against.
        this.location = GsonUtils.parseObject(intent.getStringExtra("key_location"), MsgLocation::class.java)
        this.userId = intent.getLongExtra("key_user_id",0)
        this.fromId = intent.getLongExtra("key_from_id",0)
        this.toId = intent.getLongExtra("key_to_id",0)
        this.messageId = intent.getLongExtra("key_message_id",0)
        this.isRoom = intent.getBooleanExtra("key_is_room",false)
        // Permission is requested before the map menu is built; the two steps do not depend on
        // each other.
        getView().requestLocationPermission()
        loadMapApps()
    }
}
