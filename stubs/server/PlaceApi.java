// Stand-in for the map service's keyword place search (the web service the Tencent search SDK calls, not reachable):
// the seeded places (WorkState.places, seed.json "places") whose name or address holds the keyword, in the given
// city, or anywhere when the city has none and the search may extend. The nearby search is WorkApi's.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PlaceApi {

    private final WorkState w;

    PlaceApi(Store store) {
        this.w = store.work;
    }

    void register(StandInServer.Router r) {
        r.open("GET", "ws/place/v1/search", q -> {
            String keyword = q.str("keyword", "");
            List<Map<String, Object>> inCity = new ArrayList<>(), anywhere = new ArrayList<>();
            for (var p : w.places) {
                if (keyword.isEmpty() || !(p.get("title").getAsString().contains(keyword)
                        || p.get("address").getAsString().contains(keyword))) continue;
                Map<String, Object> place = Views.obj("title", p.get("title").getAsString(), "address", p.get("address").getAsString(),
                        "province", p.get("province").getAsString(), "city", p.get("city").getAsString(),
                        "district", p.get("district").getAsString(), "lat", p.get("lat").getAsDouble(),
                        "lng", p.get("lng").getAsDouble(), "distance", 0);
                anywhere.add(place);
                if (p.get("city").getAsString().startsWith(q.str("city", ""))) inCity.add(place);
            }
            List<Map<String, Object>> found = inCity.isEmpty() && q.lng("auto_extend", 0) == 1 ? anywhere : inCity;
            int size = (int) (q.lng("page_size", 0) > 0 ? q.lng("page_size", 0) : 10);
            return Views.obj("data", found.subList(0, Math.min(size, found.size())));
        });
    }
}
