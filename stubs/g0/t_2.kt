// Stand-in for CameraX's CameraSelector under its obfuscated name (a camera is a device): which lens
// to bind. Only the members the app calls.
package g0

class t_2 private constructor(val lensFacing: Int) {
    companion object {
        /** The front camera. */
        @JvmField
        val d = t_2(0)
    }
}
