// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.MapPoi (the served SDK is native, ARM only):
// a point of interest tapped on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface MapPoi {
    String getName();

    LatLng getPosition();

    String getPoiId();
}
