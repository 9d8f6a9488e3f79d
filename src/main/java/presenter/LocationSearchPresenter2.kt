/*
 * Runs a keyword place search around a location passed in the intent and lets the user pick one
 * result to send. handleIntent stores the location, hands the view the shared poiList and creates
 * the search controller wired to poiListener. search must come after it, because mPoiSearch is
 * lateinit. Results arrive in onPoiResult, get a distance from the stored location and replace
 * poiList, and the view is told to show them; selectPoi records a choice, and sendSelectedLocation
 * posts it on the bus and closes the screen.
 */
package presenter

import android.content.Intent
import app.api.CloudLinkRepo
import app.base.BasePresenter
import com.fennoza.net.event.LocationEvent
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.location.model.PoiDetail
import app.location.model.PoiIndoorResult
import app.location.model.PoiList
import app.location.model.RequestStatus
import app.location.model.ResponseStatus
import app.locate.DistanceCalculator
import app.locate.MapController
import map.location.PoiSearchListener
import app.map2.TextBuilder
import contract.LocationSearchView
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.RxBus

class LocationSearchPresenter2 : BasePresenter<LocationSearchView, CloudLinkRepo>() {

    /**
     * The view holds this same list from handleIntent, so it is cleared and refilled rather than
     * replaced.
     */
    private var poiList = ArrayList<PoiDetail>()
    private lateinit var mPoiSearch: MapController
    var selectedIndex: Int = 0
    private var selectedPoi: PoiDetail? = null
    private var location: GeoResult? = null
    private var keyword: String = ""


    override fun createModel(): CloudLinkRepo = CloudLinkRepo()

    /**
     * index must lie within poiList. The chosen entry is kept even if a later search refills the
     * list.
     */
    fun selectPoi(index: Int) {
        selectedIndex = index
        selectedPoi = poiList[index]
    }

    fun search(keyword: String) {
        this.keyword = keyword
        // The passed location's city bounds the search, with a fixed city name as fallback when
        // there is none; up to 100 results are requested.
        mPoiSearch.setOption(
            TextBuilder().setTitle(location?.city ?: "广州").setVisible(false).setKeyword(keyword)
                .setSize(100)
        )
    }

    /**
     * Without a selection only a toast appears and the screen stays open. Coordinates come from
     * the intent location, 0.0 when absent; address and name come from the selected place, each
     * defaulting to an empty string.
     */
    fun sendSelectedLocation() {
        selectedPoi?.apply {
            RxBus.instance.post(
                LocationEvent(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0,
                    address ?: "",
                    name ?: ""
                )
            )
            view.onBackPressed()
        } ?: run {
            view.toastMsg("请先选择需要发送的位置")
        }
    }

    override fun handleIntent(intent: Intent) {
        // May be null; then searches use the fallback city and onPoiResult ignores results.
        location = intent.getParcelableExtra("key_location")
        view.showSearchResults(poiList)
        mPoiSearch = MapController.newInstance().apply {
            setPoiSearchListener(poiListener)
        }
    }

    private var poiListener = object : PoiSearchListener {
        override fun onPoiResultLegacy(poiResult: ResponseStatus?) {
        }

        override fun onPoiResult(poiResult: PoiList?) {
            // Results can arrive after the view is gone, so handling stops here.
            if (!hasView()) return
            DebugLog.debug("LocationSearchPresenter ： onGetPoiResult allPoi.size = ${poiResult?.pois?.size}")
            // With no stored location or an empty result nothing changes, so the previous list and
            // view stay as they were.
            location?.apply {
                if (!EmptyUtils.isEmpty(poiResult?.pois)) {
                    //当不为空的时候计算两个位置的距离
                    val latLng = LatLng2(latitude, longitude)
                    poiResult?.pois?.forEach {
                        // The distance from the stored location is truncated to an int, e.g. 152.9
                        // becomes 152.
                        it.distance = DistanceCalculator.calculateDistance(latLng, it.location)
                            .toInt()
                        DebugLog.debug("LocationSearchPresenter ： it = ${it.name}")
                    }
                    // Results replace the entries from earlier searches.
                    this@LocationSearchPresenter2.poiList.clear()
                    this@LocationSearchPresenter2.poiList.addAll(poiResult?.pois?.toList() ?: emptyList())
                    view.showSuggestions(true)
                }
            }
        }

        override fun onPoiSuggest(poiResult: RequestStatus?) {
        }

        override fun onPoiDetail(pioIndoorResult: PoiIndoorResult?) {

        }
    }

}
