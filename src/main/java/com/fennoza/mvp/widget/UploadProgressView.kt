/*
 * Draws a translucent rectangle over the view's full height, with its width set to the view width
 * times mPercent; setting mPercent redraws it.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class UploadProgressView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, set, defStyleAttr) {

    /**
     * Fraction of the width to fill: 0.25 on a 400px view fills 100px. Values outside 0..1 are not
     * clamped.
     */
    var mPercent: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint: Lazy<Paint> = lazy { Paint() }
    private val mPaint: Paint by paint

    init {
        mPaint.color = Color.parseColor("#0D00C8C8")
        mPaint.isAntiAlias = true
        mPaint.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width: Float = this.width * mPercent
        val height = this.height * 1f
        canvas.drawRect(0f, 0f, width, height, mPaint)
    }
}
