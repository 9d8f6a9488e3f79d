// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.UiSettings (the served SDK is native, ARM only):
// the gesture switches the app turns on and off.
package com.tencent.tencentmap.mapsdk.maps;

public interface UiSettings {
    void setAllGesturesEnabled(boolean enabled);

    boolean isZoomGesturesEnabled();

    void setZoomGesturesEnabled(boolean enabled);

    boolean isScrollGesturesEnabled();

    void setScrollGesturesEnabled(boolean enabled);

    boolean isScaleViewEnabled();

    void setScaleViewEnabled(boolean enabled);
}
