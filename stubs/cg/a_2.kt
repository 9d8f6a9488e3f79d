// Stand-in for ML Kit's InputImage under its obfuscated name (not served; face detection runs on
// Google Play services): the frame handed to the face detector stand-in (eg). Only the members the app calls.
package cg

import android.graphics.Bitmap

class a_2 private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {
    companion object {
        /** fromBitmap. */
        @JvmStatic
        fun a(bitmap: Bitmap, rotationDegrees: Int) = a_2(bitmap, rotationDegrees)
    }
}
