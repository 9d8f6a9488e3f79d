// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMap (the served SDK is native, ARM only):
// the map controller, with only the calls the app's map views make. The stand-in MapView renders no
// map, so it hands out none (getMap() is null).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

public interface TencentMap {
    UiSettings getUiSettings();

    void clear();

    CameraPosition getCameraPosition();

    int getMapType();

    void setMapType(int mapType);

    boolean isMyLocationEnabled();

    void setMyLocationEnabled(boolean enabled);

    boolean isTrafficEnabled();

    void setTrafficEnabled(boolean enabled);

    void moveCamera(CameraUpdate update);

    Marker addMarker(MarkerOptions options);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnMapPoiClickListener(OnMapPoiClickListener listener);

    void setOnMapLongClickListener(OnMapLongClickListener listener);

    void setTencentMapGestureListener(TencentMapGestureListener listener);

    void setOnMapLoadedCallback(OnMapLoadedCallback callback);

    interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    interface OnMapPoiClickListener {
        void onClicked(MapPoi poi);
    }

    interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
