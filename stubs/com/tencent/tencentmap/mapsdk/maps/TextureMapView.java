// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TextureMapView (the served SDK is native, ARM only):
// the texture-backed map view, a plain View like the stand-in MapView.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }
}
