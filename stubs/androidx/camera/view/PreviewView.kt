// Stand-in for CameraX's PreviewView (androidx.camera.view): a camera is a device, so the view shows
// nothing; while a bound Preview streams into it, its bitmap is a blank frame of the view's size
// (the frame the face detector stand-in looks at). Only the members the app calls.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    fun setImplementationMode(mode: ImplementationMode) = Unit

    /** Set by a bound Preview while the camera streams into this view. */
    internal var streaming = false

    val surfaceProvider: androidx.camera.core.Preview.SurfaceProvider =
        androidx.camera.core.Preview.SurfaceProvider { streaming = it }

    val bitmap: Bitmap?
        get() = if (streaming && width > 0 && height > 0) Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) else null
}
