/*
 * Spins a view about its vertical axis from 0 to 180 degrees using a Camera, over 500 ms at a
 * linear rate, repeating without end. The constructor takes the view's width and height, and
 * applyTransformation halves them to turn around the centre. initialize overwrites interpolator,
 * duration, fillAfter and repeatCount, so values set on the instance before it starts are
 * replaced.
 */
package app.chat.ui

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

/**
 * 翻转动画
 */
class Rotate3dAnimation(var mCenterX: Float, var mCenterY: Float): Animation() {

    private var startDegrees = 0f
    private var endDegrees = 180f
    private val camera: Camera

    init {
        camera = Camera()
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        interpolator = LinearInterpolator()
        duration = 500
        fillAfter = false
        repeatCount = -1
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        var degrees = startDegrees + (endDegrees - startDegrees) * interpolatedTime
        val x = mCenterX / 2
        val y = mCenterY / 2
        val camera = this.camera
        val matrix = t.matrix
        camera.save()
        // Angles past 90 are moved by 180 so the front face stays toward the camera instead of the
        // mirrored back. For example, 120 becomes 270 + 120 − 90 = 300, which is the same as −60.
        if(degrees > 90 || degrees < -90) {
            if(degrees > 0) {
                degrees = 270 + degrees - 90
            } else if(degrees < 0) {
                degrees = degrees + 90 - 270
            }
        }
        camera.rotateY(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        // Shifting the centre to the origin before the rotation and back afterwards makes the turn
        // happen around (x, y) rather than around the top-left corner.
        matrix.preTranslate(-x, -y)
        matrix.postTranslate(x, y)
    }
}
