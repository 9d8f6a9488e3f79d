// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.TencentSearch (not served): the place search web
// service client. The stand-in has no search service behind it, so every request fails at once through
// onFailure and nothing is found.
package com.tencent.lbssearch;

import android.content.Context;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;

public class TencentSearch {
    private static final int NO_SERVICE = -1;
    private static final String NO_SERVICE_MESSAGE = "地点搜索服务不可用";

    public TencentSearch(Context context, String secretKey) {
    }

    public void explore(ExploreParam param, HttpResponseListener<BaseObject> listener) {
        listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
    }
}
