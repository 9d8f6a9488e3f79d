// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Marker (the served SDK is native, ARM only):
// a marker on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface Marker {
    LatLng getPosition();

    boolean isClickable();

    void setClickable(boolean clickable);
}
