/*
 * Drives a screen for picking a place and sending it into a chat. A location service started by
 * locate or relocate reports fixes to locationListener, and the first valid fix becomes the shared
 * location. That fix heads poiList and starts a nearby place search, whose results are appended,
 * given distances and sorted by distance. Selecting an entry writes its coordinates and texts into
 * location, and sending posts a LocationEvent built from location and the entry at position. init
 * must run before any search or detach, because it creates the lateinit poiSearch and geoCoder.
 */
package presenter

import android.content.Intent
import app.api.CloudTagRepo
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat3.XlogManager
import app.location.LocationServiceClient
import app.location.model.GeoCodeResult
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.location.model.PoiDetail
import app.location.model.PoiIndoorResult
import app.location.model.PoiList
import app.location.model.PoiSearchResult
import app.location.model.RequestStatus
import app.location.model.ResponseStatus
import app.locate.DistanceCalculator
import app.locate.LocationClient
import app.locate.LocationHelper
import app.locate.MapController
import app.map2.MarkerBuilder
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.RxBus
import app.util2.registerToBus
import contract.LocationView
import com.fennoza.net.event.LocationEvent
import com.fennoza.work.LocationSearchActivity
import geo.Defaults
import map.location.GeoCodeListener
import map.location.LocationCallback
import map.location.PoiSearchListener
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * 发送定位
 */
class LocationWaitSendPresenter : BasePresenter<LocationView, CloudTagRepo>() {
    /**
     * Created on first use by locate or relocate with locationListener as its callback, then
     * reused.
     */
    private var locationClient: LocationServiceClient? = null
    /**
     * Shared, mutable current point: searchPoisAt and selectPoi write into this object's fields,
     * so it can end up holding a chosen place rather than the raw fix.
     */
    private var location: GeoResult? = null
    /**
     * Set only on the first accepted fix, to the same object that location then points to.
     */
    private var cachedLocation: GeoResult? = null
    /**
     * Becomes true once a fix is accepted, and while true the next callback stops the client
     * instead of updating. locate and relocate set it back to false so that one more fix is taken.
     */
    private var locating: Boolean = false
    /**
     * Ensures view.onLocationReceived is called only for the first accepted fix of this presenter.
     */
    private var firstLocate = true
    private lateinit var poiSearch: MapController
    var talkId: Long = 0
    /**
     * Index of the selected entry in poiList. It is reset to 0 whenever the list is rebuilt or
     * re-sorted, so the first entry is the default choice.
     */
    private var position = 0
    private lateinit var geoCoder: LocationClient
    /**
     * The same list instance is handed to view.showPoiList in init, so it is changed in place and
     * view.refreshPoiList redraws it.
     */
    private val poiList = java.util.ArrayList<PoiDetail>()

    override fun createModel(): CloudTagRepo {
        return CloudTagRepo()
    }

    /**
     * Adds the fix as a list entry and then asks for nearby places, whose results are appended
     * after it in onPoiResult. Without a fix nothing is added and no search runs, but the view is
     * still refreshed.
     */
    fun addCurrentLocation() {
        location?.let { loc ->
            val item = PoiDetail()
            item.province = loc.province
            item.city = loc.city
            item.area = loc.district
            item.location = LatLng2(loc.latitude, loc.longitude)
            item.name = loc.locationDescribe
            item.address = loc.addrStr
            // Prefixes province and city when the address lacks the city. For example, address
            // "Road 5", city "X" and province "P" give "PXRoad 5". The province check below then
            // finds "P" and leaves it unchanged.
            if (item.address?.contains(loc.city ?: "") == false) {
                item.address = loc.province + loc.city + (item.address ?: "")
            }

            if (item.address?.contains(loc.province ?: "") == false) {
                item.address = loc.province + (item.address ?: "")
            }
            poiList.add(item)
        }

        view.refreshPoiList(true)
        if (location != null) {
            searchNearbyPois()
        }
    }

    /**
     * Moves location to target, clears the list and searches again around it. The current-location
     * entry is not re-added, and nothing happens before the first fix.
     */
    fun searchPoisAt(target: LatLng2) {
        position = 0
        location?.let { loc ->
            loc.latitude = target.latitude
            loc.longitude = target.longitude
            resetState()
            //重新搜索
            poiList.clear()
            // Uses the same search options as searchNearbyPois, and the results arrive in
            // onPoiResult.
            poiSearch.setPoiOption(MarkerBuilder()
                    .setLatLng(LatLng2(loc.latitude, loc.longitude))
                    .setIndex(500)
                    .setSize(100))
        }
    }

    //重置状态
    fun resetState() {
    }

    /**
     * Copies the chosen entry's coordinates, address and name into location and shows it, with a
     * missing LatLng becoming 0.0/0.0. This has no effect until a fix exists.
     */
    fun selectPoi(position: Int) {
        location?.let { loc ->
            this.position = position
            val selectItem = poiList[position]
            val selectLatLng = selectItem.location
            loc.latitude = selectLatLng?.latitude ?: 0.0
            loc.longitude = selectLatLng?.longitude ?: 0.0
            loc.addrStr = selectItem.address
            loc.locationDescribe = selectItem.name
            view.setMyLocation(loc)
        }
    }

    /**
     * Only logs, and both the result and the error are ignored.
     */
    private object LocateResultCallback {
        fun onLocateResult(ret: Boolean?, e: Throwable?) {
            DebugLog.debug("LocationWaitSendPresenter，startLocate333...")
            XlogManager.verbose("LocationWaitSendPresenter", "startLocate...")
        }
    }
    //开始定位
    fun locate() {
        // Cleared so that the next fix reported to locationListener is accepted.
        locating = false
        Single.create<Boolean> { emitter ->
            startLocateOnSubscribe(emitter)
        }.compose(createFlow()).subscribe(LocateResultCallback::onLocateResult)

    }

    private fun startLocateOnSubscribe(emitter: SingleEmitter<Boolean>) {

        if (locationClient == null) {
            locationClient = LocationHelper.createLocationService(locationListener)
        }
        // Success is emitted right after configuring the client. Fixes arrive later through
        // locationListener, not through this Single.
        LocationHelper.updateInterval(locationClient)

        emitter.onSuccess(true)


    }

    private val locationListener = object : LocationCallback() {
        override fun onLocation(bdLocation: GeoResult?) {
            TipDialogHelper.dismiss(view)
            DebugLog.debug("LocationWaitSendPresenter，BDAbstractLocationListener333:" + bdLocation)

            // A fix was already accepted, so this callback stops the client and is dropped.
            if (locating) {
                locationClient?.stop()
                return
            }
            DebugLog.debug("LocationWaitSendPresenter，mListener:$bdLocation")
            if (bdLocation != null && LocationHelper.isValidLocation(bdLocation)) {
                location = bdLocation
                if (firstLocate) {
                    cachedLocation = bdLocation
                    firstLocate = false
                    // cachedLocation was just assigned from the non-null bdLocation.
                    view.onLocationReceived(cachedLocation!!)
                }
                locating = true
                view.setMyLocation(bdLocation)
                // Rebuilds the list from scratch: clear it, select index 0, add the fix as the
                // first entry, then search nearby.
                poiList.clear()
                position = 0
                addCurrentLocation()
            }
        }
    }

    override fun detach() {
        super.detach()
        // geoCoder is lateinit, so this needs init to have run.
        geoCoder.stop()
        LocationHelper.startLocation(locationClient, locationListener)
    }

    /**
     * Searches around the current point. Results are handled by PoiSearchCallback.onPoiResult and
     * appended to poiList.
     */
    fun searchNearbyPois() {
        location?.let { loc ->
            poiSearch.setPoiOption(MarkerBuilder()
                    .setLatLng(LatLng2(loc.latitude, loc.longitude))
                    .setIndex(500)
                    .setSize(100))
        }
    }

    fun openLocationSearch() {
        // Does nothing before the first fix.
        location ?: return
        val intent = Intent()
        intent.putExtra("key_location", location)
        ChatNavigator.instance.startActivitySafe(view, LocationSearchActivity::class.java, intent)
    }

    /**
     * Coordinates come from location, which selectPoi keeps in step with the entry, while the
     * address and title come from the entry itself, with null texts sent as "". Nothing is sent
     * when position is outside poiList.
     */
    fun sendSelectedLocation() {
        location?.let { loc ->
            val selectItem = poiList.getOrNull(position) ?: return
            val addr = selectItem.address ?: ""
            val title = selectItem.name ?: ""
            val locationTalk = LocationEvent(loc.latitude, loc.longitude, addr, title)
            RxBus.instance.post( locationTalk)
            view.onBackPressed()
        }
    }

    /**
     * Shows a tip dialog that locationListener dismisses on its next callback, and clears locating
     * so that that fix is accepted.
     */
    fun relocate() {
        TipDialogHelper.show(view)
        if (locationClient == null) {
            locationClient = LocationHelper.createLocationService(locationListener)
        }
        locating = false
        resetState()
        LocationHelper.updateInterval(locationClient)
    }

    /**
     * Binds poiList to the view before any results arrive, creates the search and geocoding
     * clients, and subscribes to LocationEvent on RxBus. Any such event closes the screen, and the
     * disposable is tied to this presenter.
     */
    override fun init(intent: Intent) {
        talkId = intent.getLongExtra("key_talk_id", 0)
        geoCoder = LocationClient.create()
        view.requestLocationPermissions()
        view.showPoiList(poiList)
        poiSearch = MapController.create()
        poiSearch.setPoiSearchListener(poiSearchListener)
        resetState()
        //逆地理编码
        geoCoder.setListener(geoCoderListener)
        val disposable = RxBus.instance.toObservable()
                .ofType(LocationEvent::class.java)
                .compose(createFlow())
                .subscribe {
                    view.onBackPressed()
                }
        disposable.registerToBus(this)
    }

    private val poiSearchListener: PoiSearchListener = PoiSearchCallback()

    //POI 搜索
    private inner class PoiSearchCallback : PoiSearchListener {
        override fun onPoiSuggest(p0: RequestStatus?) {

        }

        override fun onPoiResultLegacy(p0: ResponseStatus?) {

        }

        override fun onPoiDetail(p0: PoiIndoorResult?) {

        }
        private inner class PoiDistanceComparator : Comparator<PoiDetail> {
            override fun compare(o1: PoiDetail, o2: PoiDetail): Int = compareValues(o1.distance, o2.distance)
        }
        // Ignores results once the view is gone or before a fix exists. Otherwise it completes
        // each address as in addCurrentLocation and stores the truncated distance from location,
        // for example 123.9 m stored as 123. It then appends the results and sorts the whole list
        // by distance.
        override fun onPoiResult(poiResult: PoiList?) {
            if (!hasView()) {
                return
            }
            DebugLog.debug("LocationWaitSendPresenter ： onGetPoiResult allPoi.size = " + poiResult?.pois?.size)
            val currentLocation = location ?: return
            poiResult?.pois?.forEach {
                DebugLog.debug(it.address + "," + it.area + "," + it.name)
                if (it.address?.contains(location?.city ?: "") == false) {
                    it.address = currentLocation.province + currentLocation.city + it.address
                }

                if (it.address?.contains(location?.province ?: "") == false) {
                    it.address = currentLocation.province + it.address
                }
            }
            // let runs even when pois is null, and the EmptyUtils check is what skips a null or
            // empty result.
            poiResult?.pois.let {
                if (!EmptyUtils.isEmpty(it)) {
                    val myLoc = LatLng2(currentLocation.latitude, currentLocation.longitude)
                    it?.forEach {
                        val distance = DistanceCalculator.calculateDistance(myLoc, it.location).toInt()
                        it.distance=distance
                    }
                    poiList.addAll(it?.toList() ?: emptyList())
                }
            }


            // Sorting also reorders entries added earlier, such as the current-location entry.
            if (poiList.size > 1) {
                poiList.sortWith(PoiDistanceComparator())
            }

            // The selection returns to the first entry after re-sorting.
            position = 0
            view.refreshPoiList(true)
        }
    }

    //逆地址编码
    private var geoCoderListener: GeoCodeListener = object : GeoCodeListener {
        override fun onGeoCode(p0: GeoCodeResult?) {

        }

        // On a matching error code with a non-empty list, it replaces poiList rather than
        // appending and selects index 0. A successful but empty result leaves the list untouched,
        // and any other outcome shows an error toast.
        override fun onReverseGeoCode(reverseGeoCodeResult: PoiSearchResult?) {
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == Defaults.Sentinel.SENTINEL.zero) {
                val list = reverseGeoCodeResult.poiList
                if (list != null && list.size > 0) {
                    poiList.clear()
                    position = 0
                    poiList.addAll(list)
                    view.refreshPoiList(true)
                }
            } else {
                view.toastMsg("定位出错")
            }
        }
    }


}
