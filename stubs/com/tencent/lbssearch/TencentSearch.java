// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.TencentSearch (not served): the place search web
// service client. Places around a point (explore) and places by keyword in a city (search) are asked of the stand-in
// server when the app is pointed at it (error.HttpClientFactory.server()), which knows the seeded places; the answer
// comes back on the main thread. Without the server, and for reverse-address searches, there is no search service
// behind it: the request fails at once through onFailure and nothing is found.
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
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import error.HttpClientFactory;

public class TencentSearch {
    private static final int NO_SERVICE = -1;
    private static final String NO_SERVICE_MESSAGE = "地点搜索服务不可用";

    public TencentSearch(Context context, String secretKey) {
    }

    public void explore(ExploreParam param, HttpResponseListener<BaseObject> listener) {
        find("explore?" + param.query(), listener, places -> {
            ExploreResultObject result = new ExploreResultObject();
            result.data = read(places, ExploreResultObject.SearchResultData::new);
            return result;
        });
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        find("search?" + param.query(), listener, places -> {
            SearchResultObject result = new SearchResultObject();
            result.data = read(places, SearchResultObject.SearchResultData::new);
            return result;
        });
    }

    private interface Reader {
        BaseObject read(JSONArray places) throws Exception;
    }

    /** The server's places as the SDK's results, each made by [make]. */
    private static <T extends SearchResultObject.SearchResultData> List<T> read(JSONArray places, Supplier<T> make) throws Exception {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject o = places.getJSONObject(i);
            T d = make.get();
            d.title = o.getString("title");
            d.address = o.getString("address");
            d.ad_info = new AdInfo();
            d.ad_info.province = o.getString("province");
            d.ad_info.city = o.getString("city");
            d.ad_info.district = o.getString("district");
            d.latLng = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
            d.distance = (float) o.getDouble("distance");
            list.add(d);
        }
        return list;
    }

    /** Asks the server's place search at ws/place/v1/[query] and hands its places to the reader. */
    private static void find(String query, HttpResponseListener<BaseObject> listener, Reader reader) {
        String server = HttpClientFactory.Companion.server();
        if (server == null) {
            listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL("http://" + server + "/ws/place/v1/" + query).openConnection();
                String body;
                try (InputStream in = http.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                BaseObject result = reader.read(new JSONObject(body).getJSONArray("data"));
                main.post(() -> listener.onSuccess(200, result));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, e));
            }
        }, "place-search").start();
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        listener.onFailure(NO_SERVICE, NO_SERVICE_MESSAGE, null);
    }
}
