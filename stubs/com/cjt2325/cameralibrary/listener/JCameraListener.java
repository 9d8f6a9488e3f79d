// Stand-in for the camera library's JCameraListener (com.cjt2325 JCameraView, not served):
// captureSuccess(bitmap) a photo was taken, recordSuccess(path, firstFrame) a video was recorded.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
