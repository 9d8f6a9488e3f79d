// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation (the served SDK is
// native, ARM only): one location fix, with only the getters the app reads.
package com.tencent.map.geolocation;

import java.util.List;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    String getNation();

    double getDirection();

    List<Object> getPoiList();
}
