// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.object.result.ExploreResultObject (not served): the places found.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

public class ExploreResultObject extends BaseObject {
    public List<SearchResultData> data;

    /** A place found: the same fields as a keyword search's. */
    public static class SearchResultData extends SearchResultObject.SearchResultData {
    }
}
