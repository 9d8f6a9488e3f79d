// Stand-in for CameraX's CameraSelector (androidx.camera.core; a camera is a device): which lens to
// bind. Only the members the app calls.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(0)
    }
}
