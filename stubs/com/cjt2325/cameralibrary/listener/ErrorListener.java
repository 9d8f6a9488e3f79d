// Stand-in for the camera library's ErrorListener (com.cjt2325 JCameraView, not served): onError the
// camera cannot open, AudioPermissionError recording is not allowed.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
