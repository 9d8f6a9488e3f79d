// Stand-in: obfuscated name of CameraX's CameraSelector (d = DEFAULT_FRONT_CAMERA), kept while callers
// move to androidx.camera.core.CameraSelector.
package g0

import androidx.camera.core.CameraSelector

object t_2 {
    @JvmField
    val d = CameraSelector.DEFAULT_FRONT_CAMERA
}
