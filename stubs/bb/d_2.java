// Stand-in: obfuscated name of the camera library's JCameraListener (a = captureSuccess, b = recordSuccess),
// kept while callers move to com.cjt2325.cameralibrary.listener.JCameraListener.
package bb;

import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;

public interface d_2 extends JCameraListener {
    void a(Bitmap bitmap);

    void b(String url, Bitmap firstFrame);

    default void captureSuccess(Bitmap bitmap) {
        a(bitmap);
    }

    default void recordSuccess(String url, Bitmap firstFrame) {
        b(url, firstFrame);
    }
}
