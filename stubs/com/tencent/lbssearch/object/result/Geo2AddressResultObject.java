// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.object.result.Geo2AddressResultObject (not
// served): the places near a reverse-geocoded point.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public List<Poi> pois;
    }
}
