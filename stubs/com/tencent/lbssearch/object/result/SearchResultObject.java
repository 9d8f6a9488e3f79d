// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.object.result.SearchResultObject (not served): the places found.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
        public AdInfo ad_info;
        public LatLng latLng;
        public float distance;
    }
}
