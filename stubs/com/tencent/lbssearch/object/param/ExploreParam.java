// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.object.param.ExploreParam (not served): a search
// for places around a point.
package com.tencent.lbssearch.object.param;

public class ExploreParam {
    private final SearchParam.Nearby boundary;
    private int pageSize;

    public ExploreParam(SearchParam.Nearby boundary) {
        this.boundary = boundary;
    }

    public ExploreParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** The query of this search for the stand-in server's place search. */
    public String query() {
        return "lat=" + boundary.point.latitude + "&lng=" + boundary.point.longitude
                + "&radius=" + boundary.radius + "&page_size=" + pageSize;
    }
}
