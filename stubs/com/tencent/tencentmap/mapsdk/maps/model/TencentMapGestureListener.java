// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener (the served SDK is native, ARM only).
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float x, float y);

    boolean onScroll(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    void onMapStable();

    boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus status, CameraPosition cameraPosition);

    enum TwoFingerMoveAgainstStatus {
        TWO_FINGER_MOVE_AGAINST_START,
        TWO_FINGER_MOVE_AGAINST_MOVE,
        TWO_FINGER_MOVE_AGAINST_END
    }
}
