/*
 * Reverse-geocodes the point held in a TencentReverseGeoCodeOption using Tencent search, asks for
 * nearby POIs, and reports one PoiSearchResult to the GeoCodeListener. On success the result has
 * status 0 and the mapped POIs. On failure it carries the status code as its error and an empty
 * list. The listener is read when the response arrives, not when the request is sent.
 */
package tencent.locate

import app.location.model.LatLng2
import app.location.model.PoiDetail
import app.location.model.PoiSearchResult
import app.locate.MapSdk
import app.map.MapController
import app.map2.RouteBuilder
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import map.location.GeoCodeListener
import go.ActivityUtils
import go.ToastUtil

class TencentReverseGeoCoder : MapController<Any> {

    /**
     * Replaced by each addListener call, and destroy leaves it in place.
     */
    private var listener: GeoCodeListener? = null

    override fun addListener(listener: GeoCodeListener) {
        this@TencentReverseGeoCoder.listener = listener
    }

    override fun setOption(option: RouteBuilder) {
        // The cast requires the builder's state to be a TencentReverseGeoCodeOption, as returned
        // by newPolylineBuilder; any other type throws ClassCastException.
        val reverseGeoCodeOption = option.builder as TencentReverseGeoCodeOption

        // With no point set, no request is sent and the listener is never called.
        val llPoint = reverseGeoCodeOption.latLng ?: return
        val point = LatLng(llPoint.latitude, llPoint.longitude)
        // Asks the service to return POIs near the point, using default PoiOptions.
        val param = Geo2AddressParam(point)
            .getPoi(true)
            .setPoiOptions(Geo2AddressParam.PoiOptions())

        val lbsSearch = TencentSearch(ActivityUtils.getContext(), MapSdk.secretKey)
        lbsSearch.geo2address(param, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, response: BaseObject?) {
                // A null response gives no callback at all. A response of another type throws on
                // the cast.
                response ?: return
                (response as Geo2AddressResultObject).let { resultObj: Geo2AddressResultObject ->
                    listener?.let { listener ->
                        listener.onReverseGeoCode(PoiSearchResult().apply {
                            // Status is always 0 on this path; failures report their status code
                            // as the error.
                            status = 0
                            // Each POI keeps its administrative fields, and its address joins
                            // province, city and district with no separator, so "A", "B" and "C"
                            // give "ABC". toInt truncates the distance, and the list is copied
                            // into a mutable one.
                            poiList = resultObj.result.pois.map { poi: Poi ->
                                PoiDetail(
                                    province = poi.ad_info.province,
                                    city = poi.ad_info.city,
                                    area = poi.ad_info.district,
                                    location = poi.latLng.let { latLng: LatLng ->
                                        LatLng2(
                                            latitude = latLng.latitude,
                                            longitude = latLng.longitude
                                        )
                                    },
                                    address = poi.ad_info.run {
                                        "$province$city$district"
                                    },
                                    distance = poi._distance.toInt()
                                )
                            }.toMutableList()
                        })
                    }
                }
            }

            // A failure shows a toast and reports the status code as the error, with an empty list.
            override fun onFailure(statusCode: Int, message: String, throwable: Throwable?) {
                ToastUtil.showToast(message)
                listener?.onReverseGeoCode(PoiSearchResult().apply {
                    error = statusCode
                    poiList = mutableListOf()
                })
            }
        })
    }

    override fun destroy() {

    }
}
