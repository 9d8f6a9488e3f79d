/*
 * Drives a location picker screen. It starts from a location passed in the intent, or gets a
 * device fix when none is given. That location becomes the first entry of a shared POI list, and a
 * nearby POI search then appends its results to the same list. Control runs either handleIntent →
 * buildPoiItem → searchNearbyPoi → onPoiResult, or startLocating → locationCallback →
 * setCurrentLocation → buildPoiItem, and every step reads or writes currentLocation and poiItems.
 * Picking an entry rewrites currentLocation in place, and confirmLocation posts it on RxBus before
 * closing the view.
 */
package presenter

import android.content.Intent
import app.base.BasePresenter
import map.location.LocationCallback
import map.location.PoiSearchListener
import app.location.LocationServiceClient
import app.tipdialog.TipDialogHelper
import app.location2.LocationWrapper
import app.locate.LocationHelper
import app.locate.MapController
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.location.model.PlaceSuggestion
import app.location.model.PoiDetail
import app.location.model.PoiIndoorResult
import app.location.model.PoiList
import app.location.model.RequestStatus
import app.location.model.ResponseStatus
import app.api.NoopRepository
import app.map2.MarkerBuilder
import ui.LocationSearchView
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus

/**
 * 位置搜索Presenter
 */
class LocationSearchPresenter : BasePresenter<LocationSearchView, NoopRepository>() {
    //当前定位信息
    private var currentLocation: GeoResult? = null

    //地址搜索工具
    private lateinit var poiSearch: MapController

    //地址搜索结果
    private val poiItems = ArrayList<PoiDetail>()

    //定位工具
    private var locationClient: LocationServiceClient? = null

    //已确定位置后，忽略后续的定位回调
    private var locationPicked = false

    /**
     * The model is never called in this class; only the POI search tool and the location client
     * are used.
     */
    override fun createModel(): NoopRepository = NoopRepository()

    /**
     * 初始化POI搜索工具
     */
    fun initPoiSearch() {
        poiSearch = MapController.newInstance()
        // This listener is the only path by which search results reach poiItems; of its four
        // callbacks only onPoiResult does any work.
        poiSearch.setPoiSearchListener(object : PoiSearchListener {
            override fun onPoiResultLegacy(result: ResponseStatus?) {
            }

            override fun onPoiDetail(result: PoiIndoorResult?) {

            }

            override fun onPoiResult(poiResult: PoiList?) {
                //如果已经被销毁，那么就不处理
                if (!isAttached()) {
                    // Results can arrive after the screen is gone, so list and view updates are
                    // skipped once the presenter is no longer attached.
                    return
                }
                DebugLog.debug("onGetPoiResult")
                if (poiResult != null) {
                    poiResult.pois?.forEach { poiObject ->
                        DebugLog.debug("${poiObject.address},${poiObject.area},${poiObject.name}")
                        // Each result address is completed with the current region. If it lacks
                        // the city, province and city are prefixed; if it still lacks the
                        // province, the province is prefixed. With province P and city C, "Road 1"
                        // becomes "PCRoad 1" and "C Road 1" becomes "PC Road 1". A null address,
                        // or no current location (contains("") is true), leaves it unchanged.
                        if (poiObject.address?.contains(currentLocation?.city ?: "") == false) {
                            poiObject.address = "${currentLocation?.province}${currentLocation?.city}${poiObject.address}"
                        }
                        if (poiObject.address?.contains(
                                currentLocation?.province ?: ""
                            ) == false
                        ) {
                            poiObject.address = "${currentLocation?.province}${poiObject.address}"
                        }
                    }
                }
                if (!EmptyUtils.isEmpty(poiResult?.pois)) {
                    // Results are appended rather than replacing the list, so the entry built from
                    // the current location stays first and the positions used by onPoiItemSelected
                    // match what the view shows.
                    poiItems.addAll(poiResult?.pois?.toList() ?: emptyList())
                    view().refreshPoiList()
                }
            }

            override fun onPoiSuggest(result: RequestStatus?) {

            }
        })
    }


    /**
     * Order matters: the search tool must exist before buildPoiItem triggers searchNearbyPoi, and
     * the view receives the list before anything is added to it.
     */
    override fun handleIntent(intent: Intent) {
        initPoiSearch()
        view().showPoiList(poiItems)
        currentLocation = intent.getParcelableExtra("key_location")
        DebugLog.debug("location:$currentLocation")
        currentLocation?.run {
            view().showLocation(this)
            buildPoiItem()
        }
        // With no incoming location, a device fix is requested; its callback later feeds
        // setCurrentLocation.
        if (currentLocation == null) {
            startLocating()
        }
    }

    /**
     * POI列表更新了的时候调用
     */
    fun onPoiListUpdated() {
    }

    /**
     * Copies the chosen entry's coordinates, address and name into currentLocation itself, so this
     * same object is what confirmLocation posts. A missing coordinate becomes 0.0. position must
     * be a valid index into poiItems, and nothing happens while no current location exists.
     */
    fun onPoiItemSelected(position: Int) {
        val location = currentLocation ?: return
        val poiObject = poiItems[position]
        location.latitude = poiObject.location?.latitude ?: 0.toDouble()
        location.longitude = poiObject.location?.longitude ?: 0.toDouble()
        location.addrStr = poiObject.address
        location.locationDescribe = poiObject.name
        view().showLocation(location)
    }


    /**
     * 设置当前位置信息
     *
     * @param pLocation 当前定位信息
     */
    fun setCurrentLocation(pLocation: GeoResult) {
        // When the fix carries nearby places, the first entry's name becomes the location
        // description.
        if (!EmptyUtils.isEmpty(pLocation.poiList)) {
            pLocation.locationDescribe = (pLocation.poiList!![0] as PlaceSuggestion).name
        }
        // Stopping the client and setting locationPicked keeps a late fix from overwriting this
        // location. Clearing the list before buildPoiItem puts the new location first and drops
        // the previous search's results.
        locationClient?.stop()
        locationPicked = true
        currentLocation = pLocation
        poiItems.clear()
        buildPoiItem()
        view().showLocation(pLocation)

    }

    /**
     * Handles each device fix. It closes the loading tip shown by startLocating and stops the
     * client if a location was already picked. An invalid or null fix only shows an error toast
     * with its locType.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocation(pLocation: GeoResult?) {
            TipDialogHelper.dismiss(view())
            if (locationPicked) {
                locationClient?.stop()
                return
            }
            if (pLocation != null && LocationHelper.isValidLocation(pLocation)) {
                setCurrentLocation(pLocation)
            } else {
                ErrorToast.showErrorToast("签到定位失败，错误码：${pLocation?.locType}")
            }
        }
    }


    /**
     * 确定当前位置信息
     */
    fun confirmLocation() {
        // SignInPresenter listens for this LocationWrapper to update its picked and sign
        // locations.
        currentLocation?.run {
            RxBus.instance.post(LocationWrapper(this))
        }
        view().onBackPressed()
    }

    /**
     * 构建当前位置的POI数据
     */
    fun buildPoiItem() {
        // The current location becomes a PoiDetail with the same address completion as the search
        // results, so it appears in the list alongside them.
        currentLocation?.run {
            val poi = PoiDetail()
            poi.province = currentLocation?.province
            poi.city = currentLocation?.city
            poi.area = currentLocation?.district
            poi.location = LatLng2(latitude, longitude)
            poi.name = currentLocation?.locationDescribe
            poi.address = currentLocation?.addrStr
            if (poi.address?.contains(currentLocation?.city ?: "") == false) {
                poi.address = "${currentLocation?.province}${currentLocation?.city}${poi.address}"
            }
            if (poi.address?.contains(currentLocation?.province ?: "") == false) {
                poi.address = "${currentLocation?.province}${poi.address}"
            }
            poiItems.add(poi)
        }
        // The list is refreshed even when nothing was added; without a location, locating starts
        // and the cycle resumes from the callback.
        view().refreshPoiList(true)
        if (currentLocation != null) {
            onPoiListUpdated()
            searchNearbyPoi()
        } else {
            startLocating()
        }
    }

    /**
     * 开始定位
     */
    fun startLocating() {
        // The client is created once and reused; locationPicked is cleared so the next fix is
        // accepted again.
        TipDialogHelper.show(view())
        if (locationClient == null) {
            locationClient = LocationHelper.createLocationService(locationCallback)
        }
        locationPicked = false
        LocationHelper.updateInterval(locationClient)
    }

    /**
     * 搜索附近POI点
     */
    fun searchNearbyPoi() {
        // The search is centred on the current coordinates and its results arrive asynchronously
        // through onPoiResult; without a location no search runs.
        val location = currentLocation ?: return
        poiSearch.setPoiOption(
            MarkerBuilder()
                .setLatLng(LatLng2(location.latitude, location.longitude))
                .setIndex(500)
                .setSize(100)
        )
    }


    /**
     * poiSearch is lateinit, so this relies on handleIntent having called initPoiSearch first;
     * otherwise release throws.
     */
    override fun detach() {
        super.detach()
        poiSearch.release()
        LocationHelper.startLocation(locationClient, locationCallback)
    }

}
