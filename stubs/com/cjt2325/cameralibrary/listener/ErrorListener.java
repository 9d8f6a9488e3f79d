// Stand-in for the camera library's ErrorListener (com.cjt2325 JCameraView, not served) under its
// obfuscated name: a() the camera cannot open, b() recording is not allowed.
package bb;

public interface c_2 {
    void a();

    void b();
}
