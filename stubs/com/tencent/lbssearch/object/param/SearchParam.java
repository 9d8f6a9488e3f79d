// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.object.param.SearchParam (not served): a keyword
// search in a region, and the nearby boundary used by ExploreParam.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class SearchParam {
    private Region boundary;
    private String keyword;
    private int pageSize;

    public SearchParam boundary(Region boundary) {
        this.boundary = boundary;
        return this;
    }

    public SearchParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** The query of this search for the stand-in server's place search. */
    public String query() {
        return "keyword=" + URLEncoder.encode(keyword == null ? "" : keyword, StandardCharsets.UTF_8)
                + "&city=" + URLEncoder.encode(boundary == null || boundary.name == null ? "" : boundary.name, StandardCharsets.UTF_8)
                + "&auto_extend=" + (boundary != null && boundary.autoExtend ? 1 : 0) + "&page_size=" + pageSize;
    }

    public static class Region {
        private final String name;
        private boolean autoExtend;

        public Region(String name) {
            this.name = name;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    public static class Nearby {
        LatLng point;
        private boolean autoExtend;
        int radius;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public Nearby r(int radius) {
            this.radius = radius;
            return this;
        }
    }
}
