// Stand-in for the camera library's JCameraListener (com.cjt2325 JCameraView, not served) under its
// obfuscated name: a(bitmap) a photo was taken, b(path, firstFrame) a video was recorded.
package bb;

import android.graphics.Bitmap;

public interface d_2 {
    void a(Bitmap bitmap);

    void b(String url, Bitmap firstFrame);
}
