// Stand-in: obfuscated name of the camera library's ErrorListener (a = onError, b = AudioPermissionError),
// kept while callers move to com.cjt2325.cameralibrary.listener.ErrorListener.
package bb;

import com.cjt2325.cameralibrary.listener.ErrorListener;

public interface c_2 extends ErrorListener {
    void a();

    void b();

    default void onError() {
        a();
    }

    default void AudioPermissionError() {
        b();
    }
}
