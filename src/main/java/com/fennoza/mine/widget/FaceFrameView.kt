/*
 * Draws only the four rounded corners of a square frame, centred in the padded area, as white
 * round-capped strokes. onSizeChanged computes the square bounds and rebuilds the cached Path.
 * onDraw only strokes that path, so the geometry is recomputed only when the size changes.
 */
package com.fennoza.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import go.DensityUtil
import kotlin.math.min

/**
 * 人脸框：只绘制四个带圆角的边角
 */
class FaceFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Also subtracted from the frame side in onSizeChanged. The stroke is centred on the path, so
     * this keeps it inside the padded area.
     */
    private val strokeWidth = DensityUtil.dpToPx(3f).toFloat()
    private val cornerInset = DensityUtil.dpToPx(3f).toFloat()
    private val maxCornerRadius = DensityUtil.dpToPx(26f).toFloat()

    private val bounds = RectF()
    private val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = this@FaceFrameView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private fun rebuildPath() {
        path.reset()
        // An empty rect leaves the path reset, so nothing is drawn. This happens at zero or
        // negative size, such as padding larger than the view.
        if (bounds.isEmpty) return

        val inset = cornerInset
        // Each corner arm reaches radius from the corner, capped at half the shorter side so
        // opposite arms never overlap. For example, a 40px square with a larger cap gives 20px
        // arms that meet at mid-edge.
        val radius = min(maxCornerRadius, min(bounds.width(), bounds.height()) / 2f)

        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val diameter = inset * 2f

        // 左上角
        path.moveTo(left, top + radius)
        path.lineTo(left, top + inset)
        // With forceMoveTo false, the arc connects to the current point. It starts at 180° (left)
        // and sweeps 90° clockwise up to the top edge.
        path.arcTo(left, top, left + diameter, top + diameter, 180f, 90f, false)
        path.lineTo(left + radius, top)

        // 右上角
        path.moveTo(right - radius, top)
        path.lineTo(right - inset, top)
        path.arcTo(right - diameter, top, right, top + diameter, 270f, 90f, false)
        path.lineTo(right, top + radius)

        // 右下角
        path.moveTo(right, bottom - radius)
        path.lineTo(right, bottom - inset)
        path.arcTo(right - diameter, bottom - diameter, right, bottom, 0f, 90f, false)
        path.lineTo(right - radius, bottom)

        // 左下角
        path.moveTo(left + radius, bottom)
        path.lineTo(left + inset, bottom)
        path.arcTo(left, bottom - diameter, left + diameter, bottom, 90f, 90f, false)
        path.lineTo(left, bottom - radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w - paddingLeft - paddingRight
        val height = h - paddingTop - paddingBottom
        // Worked example: a 200×240 view with no padding and a 9px stroke gives frameSize 191,
        // centred at (100,120). The resulting bounds are (4.5,24.5)-(195.5,215.5).
        val frameSize = min(width, height) - strokeWidth
        val centerX = paddingLeft + width / 2f
        val centerY = paddingTop + height / 2f
        val half = frameSize / 2f
        bounds.set(centerX - half, centerY - half, centerX + half, centerY + half)
        rebuildPath()
    }
}
