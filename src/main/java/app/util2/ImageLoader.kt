/*
 * Wraps Glide behind one singleton so image views can load network URLs, drawable resources,
 * assets and bitmaps with a fixed set of looks: centre-cropped, circular, rounded, reduced-size or
 * original size. Each loader builds a RequestOptions with its placeholder, error drawable,
 * disk-cache policy and transforms, installs it through setDefaultRequestOptions on the request
 * manager for the chosen context, and then starts the load. The chat and link-icon loaders also
 * set a background on the ImageView before loading. The nested listeners clear or restore that
 * background once Glide reports a result for the same URL. The blocking bitmap and size helpers
 * wait on Glide futures and turn failures into null.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import core.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.fennoza.base.R
import java.util.concurrent.TimeUnit

object ImageLoader {

    @JvmField
    val instance: ImageLoader = this

    @JvmStatic
    fun getInstance(): ImageLoader = this

    /**
     * General image loading; same as loadAvatarFromView, with the general image error drawable.
     */
    fun loadImage(url: String?, target: ImageView, isCircle: Boolean = false) {
        // isCircle adds CircleCrop, and img_error is both the placeholder while loading and the
        // image shown on failure, because loadAvatar uses errorId for both.
        loadAvatar(target.context, url, target, isCircle, R.drawable.img_error)
    }

    /** The same, as callers that pass the view's context first call it. */
    fun loadImage(context: Context, url: String?, target: ImageView) = loadImage(url, target)

    fun loadGitImage(url: String?, target: ImageView) {
        // Delegates with isCircle left false, so the result is centre-cropped with the img_error
        // drawables.
        loadImage(url, target)
    }

    fun loadAvatarImage(url: String?, target: ImageView, radius: Int? = null) {
        // Leaving radius null gives loadRounded's default corner radius, and avatar_error doubles
        // as the placeholder and the error image.
        loadRounded(url, target, radius, R.drawable.avatar_error)
    }

    // Resource-based loading functions
    fun loadResource(resId: Int, target: ImageView) {
        // No options are set here, so the resource loads with whatever defaults the request
        // manager already carries.
        Glide.with(target.context)
            .asDrawable()
            .load(resId)
            .into(target)
    }

    fun loadResourceCenterCrop(resId: Int, target: ImageView) {
        val options = RequestOptions()
            .centerCrop()

        Glide.with(target.context)
            .setDefaultRequestOptions(options)
            .load(resId)
            .into(target)
    }

    /**
     * With isCircle false only centerInside applies, so the flag is the only difference from a
     * plain centre-inside resource load.
     */
    fun loadResourceCircle(resId: Int, target: ImageView, isCircle: Boolean = false) {
        val option = RequestOptions()
            .centerInside()

        if (isCircle) {
            option.transform(CircleCrop())
        }
        Glide.with(target.context)
            .setDefaultRequestOptions(option)
            .load(resId)
            .into(target)
    }

    // Asset-based loading functions
    fun loadAssetImage(context: Context, assetPath: String, target: ImageView) {
        val options = RequestOptions()
            .centerCrop()

        Glide.with(context)
            .setDefaultRequestOptions(options)
            .load(Uri.parse("file:///android_asset/$assetPath"))
            .into(target)
    }

    fun loadAssetImageFromView(assetPath: String, target: ImageView) {
        loadAssetImage(target.context, assetPath, target)
    }

    fun loadRounded(
        url: String?,
        target: ImageView,
        radius: Int? = null,
        errorId: Int = R.drawable.shape_chat_img_loading
    ) {
        // A null radius falls back to DimensionUtils.dpToPx(3f) passed through toInt, which drops
        // any fraction, e.g. 7.875 gives 7 px corners; DiskCacheStrategy.ALL keeps both the
        // downloaded data and the transformed result on disk.
        val options = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(errorId)
            .transform(
                MultiTransformation(
                    RoundedCorners(
                        radius ?: DimensionUtils.dpToPx(3f).toInt()
                    )
                )
            )
            .placeholder(errorId)

        Glide.with(target.context)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadWithLoadingPlaceholder(url: String?, target: ImageView) {
        val loadingResId = R.drawable.shape_chat_img_loading
        val options = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(loadingResId)
            .placeholder(loadingResId)

        // asBitmap makes Glide decode to a Bitmap, so an animated source such as a GIF appears as
        // a single still frame.
        Glide.with(target.context)
            .setDefaultRequestOptions(options)
            .asBitmap()
            .load(url)
            .into(target)
    }

    fun loadChatMsgImage(
        url: String?,
        imageView: ImageView,
        errorResId: Int = R.drawable.ic_chat_img_error
    ) {
        DebugLog.debug("loadChatMsgImage:$url")
        val loadingResId = R.drawable.shape_chat_img_loading
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(loadingResId)
            .transform(MultiTransformation(RoundedCorners(DimensionUtils.dpToPx(3f).toInt())))
            .error(errorResId)

        // The loading shape is set as the background before the request starts; ChatMsgListener
        // clears it on success and sets it again on failure.
        imageView.setBackgroundResource(loadingResId)
        Glide.with(imageView.context)
            .setDefaultRequestOptions(options)
            .load(url)
            .listener(ChatMsgListener(url, imageView))
            .into(imageView)
    }

    fun loadChatMsgImageNoAnim(
        url: String?,
        imageView: ImageView,
        errorResId: Int = R.drawable.ic_chat_img_error
    ) {
        val loadingResId = R.drawable.shape_chat_img_loading
        // Same options as loadChatMsgImage plus dontAnimate, which makes Glide return static
        // resources so animated images do not play.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(loadingResId)
            .transform(MultiTransformation(RoundedCorners(DimensionUtils.dpToPx(3f).toInt())))
            .error(errorResId)
            .dontAnimate()

        imageView.setBackgroundResource(loadingResId)
        Glide.with(imageView.context)
            .setDefaultRequestOptions(options)
            .load(url)
            .listener(ChatMsgNoAnimListener(url, imageView))
            .into(imageView)
    }

    fun loadAvatar(
        context: Context,
        url: String?,
        target: ImageView,
        isCircle: Boolean = false,
        errorId: Int = R.drawable.avatar_error
    ) {
        val options = RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(errorId)
            .placeholder(errorId)

        if (isCircle) {
            options.transform(CircleCrop())
        }

        Glide.with(context)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadAvatarFromView(
        url: String?,
        target: ImageView,
        isCircle: Boolean = false,
        errorId: Int = R.drawable.avatar_error
    ) {
        loadAvatar(target.context, url, target, isCircle, errorId)
    }

    fun loadLinkIcon(
        url: String?,
        imageView: ImageView,
        errorId: Int = R.drawable.avatar_error
    ) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(errorId)
            .placeholder(errorId)

        // The link-icon shape sits behind the icon while it loads; LinkIconListener removes it
        // when the icon arrives and sets it again on failure.
        imageView.setBackgroundResource(R.drawable.shape_bg_chat_link_icon)
        Glide.with(imageView.context)
            .setDefaultRequestOptions(options)
            .load(url)
            .listener(LinkIconListener(url, imageView))
            .into(imageView)
    }

    /**
     * Unlike loadAvatar, this scales with centerInside, so the whole avatar fits without cropping,
     * and it applies no circle or rounding.
     */
    fun loadAvatarPlain(url: String, target: ImageView) {
        val options = RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.avatar_error)
            .placeholder(R.drawable.avatar_error)
        Glide.with(target.context)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadBlurredImage(url: String, target: ImageView) {
        val options = RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.img_error)
            .error(R.drawable.img_error)
            .transform(SizeListenerNone())
        // Loads through the context from AppContext.MainHandler rather than the target's own
        // context, as the other blurred and bitmap helpers do.
        Glide.with(AppContext.MainHandler.getContext())
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadBlurred(url: String, target: ImageView) {
        // transform with several arguments chains them in order, so CircleCrop runs before
        // SizeListenerNone.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.img_error)
            .error(R.drawable.img_error)
            .transform(CircleCrop(), SizeListenerNone())
        Glide.with(AppContext.MainHandler.getContext())
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadBlurredRounded(url: String, target: ImageView, radius: Int = 0) {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.img_error)
            .error(R.drawable.img_error)
            .transform(
                RoundedCorners(radius),
                SizeListenerNone()
            )
        Glide.with(AppContext.MainHandler.getContext())
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadSmallImage(context: Context, url: String, target: ImageView) {
        // override(2048) sizes the decode for a 2048x2048 target instead of the view;
        // PREFER_RGB_565 uses 2 bytes per pixel where the image has no alpha, so a 2048x2048
        // bitmap takes 8 MiB instead of 16 MiB; skipMemoryCache keeps these large bitmaps out of
        // the memory cache while the disk cache still stores them.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .override(2048)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.drawable.img_error)
            .error(R.drawable.img_error)
        Glide.with(context)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(target)
    }

    fun loadImageWithSize(
        context: Context,
        path: String,
        target: ImageView,
        onLoaded: ((width: Int, height: Int) -> Unit)? = null
    ) {
        // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its source
        // size instead of the view's, and skipMemoryCache keeps those full-size results out of the
        // memory cache.
        val options = RequestOptions()
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .error(R.drawable.img_error)
            .skipMemoryCache(true)
            .placeholder(R.drawable.img_error)
        // The SizeListener is attached only when onLoaded is given; otherwise null is passed and
        // no size callback runs.
        Glide.with(context)
            .setDefaultRequestOptions(options)
            .load(path)
            .listener(onLoaded?.let { SizeListener(it) })
            .into(target)
    }
    // Bitmap handling functions
    fun getBitmap(url: String?): Bitmap? {
        // A url that EmptyUtils.isBlank reports as blank returns null before any request starts.
        if (EmptyUtils.isBlank(url)) {
            DebugLog.debug("getBitmap url null")
            return null
        }
        try {
            val options = RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            // submit() with no size asks for the original dimensions, and get() blocks until the
            // bitmap is ready. Glide throws if this wait happens on the main thread, so callers
            // must run it on a background thread. That exception, like any other failure, is
            // printed and becomes null.
            return Glide.with(AppContext.MainHandler.getContext())
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun loadBitmapInto(target: ImageView, bitmap: Bitmap) {
        // The bitmap is wrapped with the view's resources so it can act as the placeholder and
        // error drawable; the timestamp gives each call a different model, so no cached entry from
        // an earlier call matches.
        val drawable = BitmapDrawable(target.resources, bitmap)
        val options = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(drawable)
            .placeholder(drawable)
        // The unique dummy URL never resolves, so the bitmap is shown through the placeholder/error drawable
        Glide.with(target.context)
            .setDefaultRequestOptions(options)
            .load("https://${System.currentTimeMillis()}")
            .into(target)
    }

    /**
     * The bitmap, and the img_error drawables while loading or on failure, go to the caller's
     * CustomViewTarget instead of an ImageView, and that target decides how to show them.
     */
    fun loadBitmapAsync(url: String, target: CustomViewTarget<View, Bitmap>) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.img_error)
            .error(R.drawable.img_error)
        Glide.with(AppContext.MainHandler.getContext())
            .setDefaultRequestOptions(options)
            .asBitmap()
            .load(url)
            .into(target)
    }

    fun loadBitmapSync(url: String?): Bitmap? {
        val options = RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.img_error)
            .error(R.drawable.img_error)
        try {
            // Same blocking pattern as getBitmap but centre-inside and without a blank check; a
            // null url makes the request fail, get() throws, and null is returned, with both catch
            // branches only printing the trace.
            return Glide.with(AppContext.MainHandler.getContext())
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getImageSize(url: String?): Pair<Int, Int>? {
        if (EmptyUtils.isBlank(url)) {
            return null
        }
        try {
            // downloadOnly fetches the source into Glide's disk cache and yields its File; get
            // waits at most 2 seconds, and a timeout or any other exception falls into the empty
            // catch and gives null.
            val target = Glide.with(AppContext.MainHandler.getContext())
                .downloadOnly()
                .apply(RequestOptions().skipMemoryCache(true))
                .load(url)
                .submit()
                .get(2, TimeUnit.SECONDS)
            // Decode only the bounds of the downloaded file
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile reads only the header, allocates no pixels
            // and fills outWidth and outHeight; both are -1 when the file can't be decoded, which
            // the check below turns into null.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(target.absolutePath, options)

            val origWidth = options.outWidth
            val origHeight = options.outHeight
            if (origWidth <= 0 || origHeight <= 0) {
                return null
            }
            return Pair(origWidth, origHeight)
        } catch (e: Exception) {
        }
        return null
    }

    // Request listeners
    class ChatMsgListener(private val url: String?, private val imageView: ImageView) : RequestListener<Drawable> {
        /**
         * Acts only when the finished request's model equals this listener's url, so a result for
         * another model leaves the background alone; returning false lets Glide still set the
         * resource on the target.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(0)
            }
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // On failure the loading shape goes back as the background, and returning false leaves
            // Glide to show the error drawable.
            if (url == model) {
                imageView.setBackgroundResource(R.drawable.shape_chat_img_loading)
            }
            return false
        }
    }

    class ChatMsgNoAnimListener(private val url: String?, private val imageView: ImageView) : RequestListener<Drawable> {
        /**
         * Same handling as ChatMsgListener, used by loadChatMsgImageNoAnim.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(0)
            }
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(R.drawable.shape_chat_img_loading)
            }
            return false
        }
    }

    class LinkIconListener(private val url: String?, private val imageView: ImageView) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Same model check as the chat listeners; a successful load removes the link-icon
            // background.
            if (url == model) {
                imageView.setBackgroundResource(0)
            }
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // Failure restores shape_bg_chat_link_icon, the background loadLinkIcon set before the
            // request, behind the error drawable.
            if (url == model) {
                imageView.setBackgroundResource(R.drawable.shape_bg_chat_link_icon)
            }
            return false
        }
    }

    class SizeListener(private val onSizeReady: (width: Int, height: Int) -> Unit) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Passes the loaded drawable's intrinsic width and height to the callback; returning
            // false below lets Glide still set the drawable on the view.
            onSizeReady(resource.intrinsicWidth, resource.intrinsicHeight)
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // Failures never invoke the callback, so onLoaded runs only for successful loads.
            return false
        }
    }
}
