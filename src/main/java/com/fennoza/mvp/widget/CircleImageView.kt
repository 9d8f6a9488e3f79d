/*
 * Draws the view's drawable as a circle. The drawable is turned into a bitmap and wrapped in a
 * clamped BitmapShader whose matrix center-crops it into the largest square that fits inside the
 * padding. It is painted over an optional background circle and under an optional stroked ring.
 * Image setters and disableCircularTransformation go through updateBitmap, while size, padding,
 * border and overlay changes go straight to updateShader, which rebuilds paints, geometry and
 * matrix and then invalidates. isSetup and pendingSetup hold back that work until init() runs at
 * the end of each constructor.
 */
package com.fennoza.mvp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import com.fennoza.mvp.R

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi

class CircleImageView : ImageView {
    /**
     * Holds the BitmapDrawable's own bitmap or one rendered by drawableToBitmap; it is null with
     * no drawable, on a failed conversion or when circular drawing is off.
     */
    private var bitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    /**
     * Cached by updateShader for updateMatrix's crop calculation.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0

    // 内图的半径
    private var imageRadius = 0f

    // 外环的半径，减去了外环线宽的一半
    private var circleRadius = 0f
    /**
     * Stroke width of the ring in pixels; 0 or less skips the ring in onDraw. Each setter here
     * returns early on an unchanged value, so no work is redone.
     */
    var borderWidth  = 0
        set(value) {
            if (value == field)
                return
            field = value
            updateShader()
        }

    var circleBackgroundColor  = CircleImageView.DEFAULT_CIRCLE_BACKGROUND_COLOR
        set(@ColorInt value) {
            if (value == field)
                return
            field = value
            circleBackgroundPaint.color = value
            invalidate()
        }

    private var colorFilter: ColorFilter? = null
    /**
     * Set true only by init(); until then updateShader just records pendingSetup, so setter calls
     * made during construction are replayed once.
     */
    private var isSetup = false
    private var pendingSetup = false
    // 正方形的边界
    private val imageBounds = RectF()
    // 外环的边界
    private val borderRect = RectF()
    private val shaderMatrix = Matrix()
    private val imagePaint = Paint()
    private val borderPaint = Paint()
    private val circleBackgroundPaint = Paint()

    /**
     * When false and borderWidth > 0, the image is shrunk to sit inside the ring; when true it
     * fills the square and the ring covers its edge.
     */
    var borderOverlay  = CircleImageView.DEFAULT_BORDER_OVERLAY
        set(value) {
            if (value == field)
                return
            field = value
            updateShader()
        }

    var disableCircularTransformation  = false
        set(value) {
            if (value == field)
                return
            field = value
            updateBitmap()
        }

    var borderColor  = CircleImageView.DEFAULT_BORDER_COLOR
        set(@ColorInt value) {
            if (value == field)
                return
            field = value
            borderPaint.color = value
            invalidate()
        }

    /**
     * isSetup is still false here, so these setters only mark pendingSetup.
     */
    constructor(context: Context) : super(context) {
        borderColor = DEFAULT_BORDER_COLOR
        borderWidth = DEFAULT_BORDER_WIDTH
        circleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR
        init()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(context, attrs, defStyle) {
        borderColor = DEFAULT_BORDER_COLOR
        borderWidth = DEFAULT_BORDER_WIDTH
        circleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, CircleImageView.DEFAULT_BORDER_WIDTH)
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, CircleImageView.DEFAULT_BORDER_COLOR)
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, CircleImageView.DEFAULT_BORDER_OVERLAY)
        circleBackgroundColor = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, CircleImageView.DEFAULT_CIRCLE_BACKGROUND_COLOR)
        a.recycle()
        init()
    }

    private fun init() {
        // Calls the superclass directly because the override below rejects or ignores every value.
        super.setScaleType(CircleImageView.DEFAULT_SCALE_TYPE)
        isSetup = true
        outlineProvider = CircleOutlineProvider()
        updateBitmap()
        // updateBitmap has already run updateShader once; before the first layout both calls
        // return early and onSizeChanged does the work later.
        if (pendingSetup) {
            updateShader()
            pendingSetup = false
        }
    }

    private fun updateBitmap() {
        bitmap = if (disableCircularTransformation) {
            null
        } else {
            drawableToBitmap(drawable)
        }
        updateShader()
    }

    override fun getScaleType(): ScaleType {
        return CircleImageView.DEFAULT_SCALE_TYPE
    }

    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        require(!adjustViewBounds) { "adjustViewBounds not supported." }
    }

    override fun setScaleType(scaleType: ScaleType) {
        // Any type other than CENTER_CROP throws IllegalArgumentException; CENTER_CROP is accepted
        // but changes nothing.
        require(scaleType === CircleImageView.DEFAULT_SCALE_TYPE) { String.format("ScaleType %s not supported.", scaleType) }
    }

    /**
     * The order is background, image, then ring, so the ring paints over the image edge.
     */
    override fun onDraw(canvas: Canvas) {
        if (disableCircularTransformation) {
            super.onDraw(canvas)
            return
        }
        if (bitmap == null) {
            return
        }
        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawCircle(imageBounds.centerX(), imageBounds.centerY(), imageRadius, circleBackgroundPaint)
        }
        canvas.drawCircle(imageBounds.centerX(), imageBounds.centerY(), imageRadius, imagePaint)
        if (borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), circleRadius, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches outside the ring's circle return false, so the view neither consumes them nor
        // reacts with a press or click.
        return if (isPointInCircle(event.x, event.y)) {
            super.onTouchEvent(event)
        } else false
    }

    override fun getColorFilter(): ColorFilter? {
        return colorFilter
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // Compared by identity, so an equal but different filter instance still triggers an
        // update.
        if (cf === colorFilter) {
            return
        }
        colorFilter = cf
        updateColorFilter()
        invalidate()
    }

    private fun updateColorFilter() {
        imagePaint.colorFilter = colorFilter
    }

    fun setCircleBackgroundColorResource(@ColorRes circleBackgroundRes: Int) {
        circleBackgroundColor = context.resources.getColor(circleBackgroundRes)
    }

    override fun setImageBitmap(bm: Bitmap) {
        // ImageView stores the new drawable first, so updateBitmap reads the current one.
        super.setImageBitmap(bm)
        updateBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBitmap()
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        updateBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateBitmap()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateShader()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateShader()
    }

    /**
     * Example: a 100×80 view with no padding gives side 80, left (100−80)/2 = 10 and top 0.
     */
    private fun calculateSquareBounds(): RectF {
        // 获取该view的宽可用空间
        val availableWidth = width - paddingLeft - paddingRight
        // 获取该view的高可用空间
        val availableHeight = height - paddingTop - paddingBottom
        // 取最小的为正方形的边长
        val sideLength = Math.min(availableWidth, availableHeight)
        // 正方形的左上坐标
        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f
        return RectF(left, top, left + sideLength, top + sideLength)
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        return try {
            val bitmap: Bitmap
            bitmap = if (drawable is ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so a small bitmap filled with its colour
                // is drawn instead.
                Bitmap.createBitmap(CircleImageView.COLORDRAWABLE_DIMENSION, CircleImageView.COLORDRAWABLE_DIMENSION, CircleImageView.BITMAP_CONFIG)
            } else {
                // Bitmap.createBitmap throws IllegalArgumentException for a zero or negative size;
                // the catch below then yields null.
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, CircleImageView.BITMAP_CONFIG)
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun updateShader() {
        if (!isSetup) {
            pendingSetup = true
            return
        }
        // Before the first layout both sizes are 0; onSizeChanged calls back once a size is known.
        if (width == 0 && height == 0) {
            return
        }
        val bitmap = bitmap
        // With no bitmap, only a redraw is requested, and the old shader and geometry stay as they
        // were.
        if (bitmap == null) {
            invalidate()
            return
        }
        bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        imagePaint.isAntiAlias = true
        imagePaint.shader = bitmapShader
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth.toFloat()
        circleBackgroundPaint.style = Paint.Style.FILL
        circleBackgroundPaint.isAntiAlias = true
        circleBackgroundPaint.color = circleBackgroundColor
        bitmapHeight = bitmap.height
        bitmapWidth = bitmap.width
        borderRect.set(calculateSquareBounds())
        // The stroke is centred on its path, so half the border width comes off the radius each
        // side. Example: an 80 px square with borderWidth 4 gives (80−4)/2 = 38, so the stroke
        // covers radii 36 to 40.
        circleRadius = Math.min((borderRect.height() - borderWidth.toFloat()) / 2.0f, (borderRect.width() - borderWidth.toFloat()) / 2.0f)
        imageBounds.set(borderRect)
        if (!borderOverlay && borderWidth > 0) {
            // Insetting by borderWidth−1 leaves 1 px under the ring. With the numbers above, the
            // square becomes 74 px and imageRadius 37.
            imageBounds.inset(borderWidth - 1.0f, borderWidth - 1.0f)
        }
        imageRadius = Math.min(imageBounds.height() / 2.0f, imageBounds.width() / 2.0f)
        updateColorFilter()
        updateMatrix()
        invalidate()
    }

    /**
     * Center-crop: the bitmap is scaled evenly until it covers the bounds, and the overflow is
     * split between both sides. Example: for a 200×100 bitmap in 74×74 bounds, 200·74 > 74·100, so
     * scale = 0.74 and dx = (74−148)·0.5 = −37.
     */
    private fun updateMatrix() {
        var dx = 0f
        var dy = 0f
        shaderMatrix.set(null)
        val scale: Float
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            scale = imageBounds.height() / bitmapHeight
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = imageBounds.width() / bitmapWidth
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate((dx + 0.5f).toInt() + imageBounds.left, (dy + 0.5f).toInt() + imageBounds.top)
        // Only reached from updateShader after bitmapShader is created.
        bitmapShader!!.setLocalMatrix(shaderMatrix)
    }

    private fun isPointInCircle(x: Float, y: Float): Boolean {
        // Points on the edge count as inside. Before updateShader sets the geometry, borderRect is
        // empty and circleRadius is 0, so only (0, 0) passes.
        return Math.pow((x - borderRect.centerX()).toDouble(), 2.0) + Math.pow((y - borderRect.centerY()).toDouble(), 2.0) <= Math.pow(circleRadius.toDouble(), 2.0)
    }

    @RequiresApi(api = 21)
    inner class CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val bounds = Rect()
            borderRect.roundOut(bounds)
            // borderRect is square, so a radius of half its width makes the outline a circle.
            outline.setRoundRect(bounds, bounds.width() / 2.0f)
        }
    }

    companion object {
        private val DEFAULT_BORDER_WIDTH = 0
        private val DEFAULT_CIRCLE_BACKGROUND_COLOR = Color.TRANSPARENT
        private val DEFAULT_BORDER_OVERLAY = false
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
        private val COLORDRAWABLE_DIMENSION = 2
        private val DEFAULT_BORDER_COLOR = Color.BLACK
    }
}
