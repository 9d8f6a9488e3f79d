/*
 * Popup window that shows an image from a URL through ImageLoader, inflated from an activity's
 * layout. With a null activity the init block skips everything, leaving no content view and
 * imageView uninitialised. loadGif checks for that case and then does nothing.
 */
package app.chat.ui

import android.app.Activity
import android.graphics.drawable.PaintDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import app.util2.ImageLoader
import com.fennoza.chat.R

class GifPlayPopup(context: Activity?, url: String?) : PopupWindow() {

    var activity: Activity? = context
    var url: String? = url
    private lateinit var imageView : ImageView

    init {
        if (activity != null) {
            val contentView = activity!!.layoutInflater.inflate(R.layout.h_layou_gif_play, null)
            this.contentView = contentView
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Outside touch, focus and a background together let a tap outside the popup close it.
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            isSplitTouchEnabled = false
            // PaintDrawable(0) is a fully transparent background.
            setBackgroundDrawable(PaintDrawable(0))
            imageView = contentView.findViewById(R.id.iv_img)
            ImageLoader.loadImage(url, imageView)
        }
    }

    fun loadGif(url: String?) {
        // Guards the null-activity case, where init never assigned imageView.
        if (::imageView.isInitialized) {
            ImageLoader.loadImage(url, imageView)
        }
    }

}
