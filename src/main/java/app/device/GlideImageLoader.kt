/*
 * Fulfils the app's ImageLoader interface with Glide, and reports itself as always enabled. Each
 * load builds RequestOptions sized to the requested pixels, then loads the Uri into the given
 * ImageView.
 */
package app.device

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class GlideImageLoader : ImageLoader {

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Target size comes straight from resizeX and resizeY, so the decoded image is requested at
     * those pixel dimensions.
     */
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        val options = RequestOptions()
            .h()
            .override(resizeX, resizeY)
        Glide.E(context)
            .x()
            .load(uri)
            .apply(options)
            .into(imageView)
    }

    /**
     * Thumbnails use resize for both width and height, so they are requested square, and the
     * placeholder drawable is passed into the options.
     */
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        val options = RequestOptions()
            .h()
            .J0(placeholder)
            .override(resize, resize)
        Glide.E(context)
            .u()
            .load(uri)
            .apply(options)
            .into(imageView)
    }

    /**
     * Same sizing as loadImage, but Priority.HIGH lets Glide start this request ahead of normal
     * ones.
     */
    override fun loadHighPriorityImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        val options = RequestOptions()
            .h()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH)
        Glide.E(context)
            .load(uri)
            .apply(options)
            .into(imageView)
    }

    /**
     * Like loadThumbnail, except that placeholder may be null here.
     */
    override fun loadSquareImage(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        val options = RequestOptions()
            .h()
            .J0(placeholder)
            .override(resize, resize)
        Glide.E(context)
            .x()
            .load(uri)
            .apply(options)
            .into(imageView)
    }
}
