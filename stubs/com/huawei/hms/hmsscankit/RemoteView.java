// Stand-in for com.huawei.hms.hmsscankit.RemoteView (HMS Scan Kit, not served): the camera preview that
// scans. A camera is a device this build does not have, so the view stays empty and never reports a
// code or a dark scene; codes are read from a picked picture instead (ScanUtil).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallback {
        void onVisibleChanged(boolean visible);
    }

    private RemoteView(Activity activity) {
        super(activity);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallback callback) {
    }

    /** Turns the torch on or off; without a camera there is none to light. */
    public void switchLight() {
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setIsCustomView(boolean custom) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
