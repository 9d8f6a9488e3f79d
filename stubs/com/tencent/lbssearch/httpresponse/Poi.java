// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.httpresponse.Poi (not served): a place near a
// reverse-geocoded point.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public AdInfo ad_info;
    public LatLng latLng;
    public double _distance;
}
