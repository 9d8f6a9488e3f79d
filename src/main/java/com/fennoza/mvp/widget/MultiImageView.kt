package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.ImageLoader

/** A row of images from their URLs; a tap on one reports its index and URL. */
class MultiImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var onItemClickListener: ((index: Int, url: String) -> Unit)? = null

    /** Shows the images of [urls] (none: the row is hidden). */
    fun setList(urls: List<String>?) {
        removeAllViews()
        val size = (resources.displayMetrics.density * 72).toInt()
        urls.orEmpty().forEachIndexed { index, url ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(image, LayoutParams(size, size).apply { marginEnd = size / 9 })
            ImageLoader.loadImage(url, image)
            image.setOnClickListener { onItemClickListener?.invoke(index, url) }
        }
        visibility = if (urls.isNullOrEmpty()) GONE else VISIBLE
    }
}
