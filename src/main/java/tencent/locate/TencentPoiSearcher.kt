/*
 * Runs Tencent search requests described by the option holders and turns each result into a
 * PoiList for one PoiSearchListener. setOption searches for places around a point, and addOption
 * searches by keyword within a region. Each call builds a new TencentSearch client from the
 * current context and MapSdk.secretKey, and results arrive later through callbacks. Those
 * callbacks read the listener only when a response arrives, so destroy causes pending results to
 * be dropped. On failure a toast is shown and the listener gets no callback.
 */
package tencent.locate

import app.location.model.LatLng2
import app.location.model.PoiDetail
import app.location.model.PoiList
import app.locate.MapSdk
import app.map.MapEventHandler
import app.map2.MarkerBuilder
import app.map2.TextBuilder
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import map.location.PoiSearchListener
import go.ActivityUtils
import go.ToastUtil

class TencentPoiSearcher : MapEventHandler<Any> {

    /**
     * Replaced by each addListener call and cleared by destroy; a listener added after a request
     * was sent still receives its result.
     */
    private var listener: PoiSearchListener? = null

    override fun addListener(listener: PoiSearchListener) {
        this@TencentPoiSearcher.listener = listener
    }

    override fun setOption(builder: MarkerBuilder) {
        val lbsSearch = TencentSearch(ActivityUtils.getContext(), MapSdk.secretKey)
        // The cast requires the builder's state to be a TencentPoiNearbySearchOption, as returned
        // by newOverlayBuilder; any other type throws ClassCastException.
        val searchOption = builder.builder as TencentPoiNearbySearchOption
        val nearby = SearchParam.Nearby()
        // A missing point becomes (0.0, 0.0), and auto-extend is always off on this path.
        nearby.point(LatLng(searchOption.point?.latitude ?: 0.0, searchOption.point?.longitude ?: 0.0))
            .autoExtend(false)
        // Radius and page size are applied only when they are set, so unset values leave the SDK
        // defaults in place.
        searchOption.radius?.let {
            nearby.r(it)
        }

        val searchParam = ExploreParam(nearby)
        searchOption.pageSize?.let {
            searchParam.pageSize(it)
        }

        lbsSearch.explore(searchParam, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, response: BaseObject?) {
                // A null response or null data ends the callback without notifying the listener. A
                // response of another type throws on the cast.
                response ?: return
                (response as ExploreResultObject).data ?: return
                listener?.run {
                    onPoiResult(PoiList().apply {
                        // toInt truncates the distance toward zero, so 123.9 becomes 123.
                        pois = response.data?.map { poi: ExploreResultObject.SearchResultData ->
                            PoiDetail(
                                name = poi.title,
                                province = poi.ad_info.province,
                                city = poi.ad_info.city,
                                area = poi.ad_info.district,
                                location = poi.latLng.let { latLng ->
                                    LatLng2(
                                        latitude = latLng.latitude,
                                        longitude = latLng.longitude
                                    )
                                },
                                address = poi.address,
                                distance = poi.distance.toInt()
                            )
                        }
                    })
                }
            }

            // Only the message is shown, and the listener is not called.
            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                ToastUtil.showToast(message)
            }

        })
    }

    override fun destroy() {
        // After this, responses still in flight find no listener and are discarded.
        listener = null
    }

    override fun addOption(option: TextBuilder) {
        val lbsSearch = TencentSearch(ActivityUtils.getContext(), MapSdk.secretKey)
        // The cast requires the builder's state to be a TencentPoiCitySearchOption, as returned by
        // newTextBuilder.
        val searchOption = option.builder as TencentPoiCitySearchOption
        // The boundary is the stored region with auto-extend always on, whatever the option's
        // autoExtend field holds.
        val boundary = SearchParam.Region(searchOption.region)
            .autoExtend(true)
        val searchParam = SearchParam()
            .boundary(boundary)

        searchOption.keyword?.let {
            searchParam.keyword(it)
        }
        searchOption.pageSize?.let {
            searchParam.pageSize(it)
        }
        lbsSearch.search(searchParam, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, response: BaseObject?) {
                // Mirrors the nearby path: a null response or null data gives no callback, and the
                // POI mapping is the same apart from the result type.
                response ?: return
                (response as SearchResultObject).data ?: return
                listener?.run {
                    onPoiResult(PoiList().apply {
                        pois = response.data?.map { poi: SearchResultObject.SearchResultData ->
                            PoiDetail(
                                name = poi.title,
                                province = poi.ad_info.province,
                                city = poi.ad_info.city,
                                area = poi.ad_info.district,
                                location = poi.latLng.let { latLng ->
                                    LatLng2(
                                        latitude = latLng.latitude,
                                        longitude = latLng.longitude
                                    )
                                },
                                address = poi.address,
                                distance = poi.distance.toInt()
                            )
                        }
                    })
                }
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                ToastUtil.showToast(message)
            }

        })
    }

}
