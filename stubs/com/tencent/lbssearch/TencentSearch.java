// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.TencentSearch (not served): the place search web
// service client. Places around a point (explore) are asked of the stand-in server when the app is pointed at it
// (error.HttpClientFactory.server()), which knows the places near the seeded offices; the answer comes back on the main
// thread. Without the server, and for keyword and reverse-address searches, there is no search service behind it: the
// request fails at once through onFailure and nothing is found.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import error.HttpClientFactory;

public class TencentSearch {
    private static final int NO_SERVICE = -1;
    private static final String NO_SERVICE_MESSAGE = "地点搜索服务不可用";

    public TencentSearch(Context context, String secretKey) {
    }

    public void explore(ExploreParam param, HttpResponseListener<BaseObject> listener) {
        String server = HttpClientFactory.Companion.server();
        if (server == null) {
            listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL("http://" + server + "/ws/place/v1/explore?" + param.query()).openConnection();
                String body;
                try (InputStream in = http.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONArray places = new JSONObject(body).getJSONArray("data");
                ExploreResultObject result = new ExploreResultObject();
                result.data = new ArrayList<>();
                for (int i = 0; i < places.length(); i++) {
                    JSONObject o = places.getJSONObject(i);
                    ExploreResultObject.SearchResultData d = new ExploreResultObject.SearchResultData();
                    d.title = o.getString("title");
                    d.address = o.getString("address");
                    d.ad_info = new AdInfo();
                    d.ad_info.province = o.getString("province");
                    d.ad_info.city = o.getString("city");
                    d.ad_info.district = o.getString("district");
                    d.latLng = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                    d.distance = (float) o.getDouble("distance");
                    result.data.add(d);
                }
                main.post(() -> listener.onSuccess(200, result));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, e));
            }
        }, "place-search").start();
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
    }
}
