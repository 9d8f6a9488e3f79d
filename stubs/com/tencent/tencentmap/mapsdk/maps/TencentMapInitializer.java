// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (the served SDK is native, ARM only).
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    /** There is no map SDK behind the stand-in, so the consent switch has nothing to unlock. */
    public static void setAgreePrivacy(boolean agree) {
    }
}
