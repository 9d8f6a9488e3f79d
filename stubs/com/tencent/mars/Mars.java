// Stand-in for the Mars SDK's com.tencent.mars.Mars (Tencent Mars is not served and is native):
// start and stop of the SDK. There is no native library to load; onCreate starts the long link.
package com.tencent.mars;

import android.content.Context;
import android.os.Handler;

public class Mars {

    private static volatile Context context;

    public static void loadDefaultMarsLibrary() {
    }

    public static void init(Context ctx, Handler handler) {
        context = ctx;
    }

    public static void onCreate(boolean isFirstStartup) {
        BaseEvent.onCreate();
    }

    public static void onDestroy() {
        BaseEvent.onDestroy();
    }

    public static Context getContext() {
        return context;
    }
}
