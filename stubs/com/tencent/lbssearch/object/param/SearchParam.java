// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.object.param.SearchParam (not served): a keyword
// search in a region, and the nearby boundary used by ExploreParam.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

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
