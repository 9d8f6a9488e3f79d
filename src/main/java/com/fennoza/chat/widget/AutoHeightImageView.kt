package com.fennoza.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height follows its width: in the shape of its picture, square until the
 * picture is there (the cells of the sticker grids).
 */
class AutoHeightImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val picture = drawable
        val height = if (picture != null && picture.intrinsicWidth > 0 && picture.intrinsicHeight > 0) {
            width * picture.intrinsicHeight / picture.intrinsicWidth
        } else {
            width
        }
        setMeasuredDimension(width, height)
    }
}
