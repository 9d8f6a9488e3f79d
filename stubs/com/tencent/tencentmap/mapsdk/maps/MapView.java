// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.MapView (the served SDK is native, ARM only):
// a plain View. Nothing is rendered, so there is no map controller (getMap() is null) and the lifecycle
// calls have nothing to drive.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.view.View;

public class MapView extends View {
    public MapView(Context context) {
        super(context);
    }

    public TencentMap getMap() {
        return null;
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
