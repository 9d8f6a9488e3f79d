// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch administrative-area part of a result (not served):
// province, city and district.
package com.tencent.lbssearch.httpresponse;

public class AdInfo {
    public String province;
    public String city;
    public String district;
}
