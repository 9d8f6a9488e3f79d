// Stand-in for the Mars SDK's com.tencent.mars.BaseEvent (Tencent Mars is not served and is
// native): app events the SDK reacts to. Coming to the foreground makes sure the long link is up.
package com.tencent.mars;

import com.tencent.mars.stn.StnLogic;

public class BaseEvent {

    private static volatile boolean foreground;

    public static void onCreate() {
    }

    public static void onDestroy() {
        StnLogic.reset();
    }

    public static void onForeground(boolean forground) {
        foreground = forground;
        if (forground) {
            StnLogic.makesureLongLinkConnected();
        }
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void onNetworkChange() {
        StnLogic.makesureLongLinkConnected();
    }
}
