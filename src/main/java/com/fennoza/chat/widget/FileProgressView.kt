/*
 * Draws a download bar: a grey track across the whole view and a blue part whose width is the
 * progress share. setProgress clamps the value and redraws.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A file's download progress (0 to 1) as a bar filling from the left. */
class FileProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var progress = 0f

    private val track = Paint().apply { color = Color.parseColor("#E5E5E5") }
    private val bar = Paint().apply { color = Color.parseColor("#2D7CF6") }

    fun setProgress(progress: Float) {
        // The value is clamped, so 1.4 becomes 1 and -0.2 becomes 0, and the bar never overruns
        // the track.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        // With a width of 200px and a progress of 0.35, the bar is 70px wide.
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), bar)
    }
}
