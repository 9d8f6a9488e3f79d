package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.AppContext
import ba.h_2 as RequestListener
import ba.i_2 as RequestOptions
import ca.Target
import ca.f_2
import com.bumptech.glide.a_2 as Glide
import com.fennoza.base.R
import h9.a_2 as DataSource
import h9.b_2 as DecodeFormat
import h9.g_2 as MultiTransformation
import k9.j_2 as DiskCacheStrategy
import k9.q_2 as GlideException
import transform.CircleImageTransformation
import transform.CornerRadiusTransformation
import java.util.concurrent.TimeUnit

object ImageLoader {
    // Resource-based loading functions
    fun loadResource(resId: Int, target: ImageView) {
        Glide.E(target.context)
            .x()
            .p(resId)
            .y1(target)
    }

    fun loadResourceCenterCrop(resId: Int, target: ImageView) {
        val options = RequestOptions()
            .h()

        Glide.E(target.context)
            .V(options)
            .p(resId)
            .y1(target)
    }

    fun loadResourceCircle(resId: Int, target: ImageView, isCircle: Boolean = false) {
        val option = RequestOptions()
            .i()

        if (isCircle) {
            option.c1(CircleImageTransformation())
        }
        Glide.E(target.context)
            .V(option)
            .p(resId)
            .y1(target)
    }

    // Asset-based loading functions
    fun loadAssetImage(context: Context, assetPath: String, target: ImageView) {
        val options = RequestOptions()
            .h()

        Glide.E(context)
            .V(options)
            .b(Uri.parse("file:///android_asset/$assetPath"))
            .y1(target)
    }

    fun loadAssetImageFromView(assetPath: String, target: ImageView) {
        // Same as loadAssetImage, with the context taken from the view.
        loadAssetImage(target.context, assetPath, target)
    }

    fun loadRounded(
        url: String?,
        target: ImageView,
        radius: Int? = null,
        errorId: Int = R.drawable.shape_chat_img_loading
    ) {
        val options = RequestOptions()
            .h()
            .r(DiskCacheStrategy.a)
            .x(errorId)
            .W0(
                MultiTransformation(
                    CornerRadiusTransformation(
                        radius ?: DimensionUtils.dpToPx(3f).toInt()
                    )
                )
            )
            .F0(errorId)

        Glide.E(target.context)
            .V(options)
            .q(url)
            .y1(target)
    }

    fun loadWithLoadingPlaceholder(url: String?, target: ImageView) {
        // The same drawable serves for both the loading and the error state.
        val loadingResId = R.drawable.shape_chat_img_loading
        val options = RequestOptions()
            .h()
            .r(DiskCacheStrategy.a)
            .x(loadingResId)
            .F0(loadingResId)

        Glide.E(target.context)
            .V(options)
            .u()
            .q(url)
            .y1(target)
    }

    fun loadChatMsgImage(
        url: String?,
        imageView: ImageView,
        errorResId: Int = R.drawable.ic_chat_img_error
    ) {
        DebugLog.debug("loadChatMsgImage:$url")
        val loadingResId = R.drawable.shape_chat_img_loading
        val options = RequestOptions()
            .r(DiskCacheStrategy.a)
            .F0(loadingResId)
            .W0(MultiTransformation(CornerRadiusTransformation(DimensionUtils.dpToPx(3f).toInt())))
            .x(errorResId)

        // The loading shape goes in as the background before the request starts, so it shows until
        // ChatMsgListener clears it on success.
        imageView.setBackgroundResource(loadingResId)
        Glide.E(imageView.context)
            .V(options)
            .q(url)
            .C1(ChatMsgListener(url, imageView))
            .y1(imageView)
    }

    fun loadChatMsgImageNoAnim(
        url: String?,
        imageView: ImageView,
        errorResId: Int = R.drawable.ic_chat_img_error
    ) {
        // Same as loadChatMsgImage except for the extra s() option and the listener type; nothing
        // is logged.
        val loadingResId = R.drawable.shape_chat_img_loading
        val options = RequestOptions()
            .r(DiskCacheStrategy.a)
            .F0(loadingResId)
            .W0(MultiTransformation(CornerRadiusTransformation(DimensionUtils.dpToPx(3f).toInt())))
            .x(errorResId)
            .s()

        imageView.setBackgroundResource(loadingResId)
        Glide.E(imageView.context)
            .V(options)
            .q(url)
            .C1(ChatMsgNoAnimListener(url, imageView))
            .y1(imageView)
    }

    fun loadAvatar(
        context: Context,
        url: String?,
        target: ImageView,
        isCircle: Boolean = false,
        errorId: Int = R.drawable.avatar_error
    ) {
        val options = RequestOptions().h()
            .r(DiskCacheStrategy.a)
            .x(errorId)
            .F0(errorId)

        if (isCircle) {
            options.c1(CircleImageTransformation())
        }

        Glide.E(context)
            .V(options)
            .q(url)
            .y1(target)
    }

    fun loadAvatarFromView(
        url: String?,
        target: ImageView,
        isCircle: Boolean = false,
        errorId: Int = R.drawable.avatar_error
    ) {
        // Same as loadAvatar, with the context taken from the view.
        loadAvatar(target.context, url, target, isCircle, errorId)
    }

    fun loadLinkIcon(
        url: String?,
        imageView: ImageView,
        errorId: Int = R.drawable.avatar_error
    ) {
        val options = RequestOptions()
            .r(DiskCacheStrategy.a)
            .x(errorId)
            .F0(errorId)

        // The link icon background stays behind the image until LinkIconListener clears it on
        // success; on failure it is restored.
        imageView.setBackgroundResource(R.drawable.shape_bg_chat_link_icon)
        Glide.E(imageView.context)
            .V(options)
            .q(url)
            .C1(LinkIconListener(url, imageView))
            .y1(imageView)
    }

    fun loadAvatarPlain(url: String, target: ImageView) {
        val options = RequestOptions()
            .i()
            .r(DiskCacheStrategy.a)
            .x(R.drawable.avatar_error)
            .F0(R.drawable.avatar_error)
        Glide.E(target.context)
            .V(options)
            .q(url)
            .y1(target)
    }

    fun loadBlurredImage(url: String, target: ImageView) {
        val options = RequestOptions()
            .i()
            .r(DiskCacheStrategy.a)
            .F0(R.drawable.img_error)
            .x(R.drawable.img_error)
            .c1(SizeListenerNone())
        // The request uses AppContext.MainHandler's context rather than the view's, as do the
        // other loaders here that call it.
        Glide.E(AppContext.MainHandler.getContext())
            .V(options)
            .q(url)
            .y1(target)
    }

    fun loadBlurred(url: String, target: ImageView) {
        val options = RequestOptions()
            .h()
            .F0(R.drawable.img_error)
            .x(R.drawable.img_error)
            .c1(CircleImageTransformation(), SizeListenerNone())
        Glide.E(AppContext.MainHandler.getContext())
            .V(options)
            .q(url)
            .y1(target)
    }

    /**
     * The default radius of 0 gives square corners.
     */
    fun loadBlurredRounded(url: String, target: ImageView, radius: Int = 0) {
        val options = RequestOptions()
            .h()
            .F0(R.drawable.img_error)
            .x(R.drawable.img_error)
            .c1(
                CornerRadiusTransformation(radius),
                SizeListenerNone()
            )
        Glide.E(AppContext.MainHandler.getContext())
            .V(options)
            .q(url)
            .y1(target)
    }

    fun loadSmallImage(context: Context, url: String, target: ImageView) {
        val options = RequestOptions()
            .r(DiskCacheStrategy.a)
            .T0(true)
            .D0(2048)
            .C(DecodeFormat.PREFER_RGB_565)
            .F0(R.drawable.img_error)
            .x(R.drawable.img_error)
        Glide.E(context)
            .V(options)
            .q(url)
            .y1(target)
    }

    fun loadImageWithSize(
        context: Context,
        path: String,
        target: ImageView,
        onLoaded: ((width: Int, height: Int) -> Unit)? = null
    ) {
        val options = RequestOptions()
            .E0(Int.MIN_VALUE, Int.MIN_VALUE)
            .x(R.drawable.img_error)
            .T0(true)
            .F0(R.drawable.img_error)
        Glide.E(context)
            .V(options)
            .q(path)
            .C1(onLoaded?.let { SizeListener(it) })
            .y1(target)
    }
    // Bitmap handling functions
    fun getBitmap(url: String?): Bitmap? {
        // A blank url returns null before any request is made.
        if (EmptyUtils.isBlank(url)) {
            DebugLog.debug("getBitmap url null")
            return null
        }
        try {
            val options = RequestOptions().h()
                .r(DiskCacheStrategy.a)
            // get() has no timeout, so the calling thread is held until the request finishes or
            // fails.
            return Glide.E(AppContext.MainHandler.getContext())
                .V(options)
                .u()
                .q(url)
                .S1()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun loadBitmapInto(target: ImageView, bitmap: Bitmap) {
        // Passing target.resources lets the drawable use the view's display density.
        val drawable = BitmapDrawable(target.resources, bitmap)
        val options = RequestOptions()
            .h()
            .r(DiskCacheStrategy.a)
            .y(drawable)
            .J0(drawable)
        // The unique dummy URL never resolves, so the bitmap is shown through the placeholder/error drawable
        Glide.E(target.context)
            .V(options)
            .q("https://${System.currentTimeMillis()}")
            .y1(target)
    }

    fun loadBitmapAsync(url: String, target: f_2<View, Bitmap>) {
        val options = RequestOptions()
            .r(DiskCacheStrategy.a)
            .F0(R.drawable.img_error)
            .x(R.drawable.img_error)
        Glide.E(AppContext.MainHandler.getContext())
            .V(options)
            .u()
            .q(url)
            .v1(target)
    }

    fun loadBitmapSync(url: String?): Bitmap? {
        val options = RequestOptions()
            .i()
            .r(DiskCacheStrategy.a)
            .F0(R.drawable.img_error)
            .x(R.drawable.img_error)
        try {
            return Glide.E(AppContext.MainHandler.getContext())
                .V(options)
                .u()
                .q(url)
                .S1()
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
            // Waits at most 2 seconds; a timeout or any other failure ends in the catch below and
            // yields null.
            val target = Glide.E(AppContext.MainHandler.getContext())
                .B()
                .e(RequestOptions().t0(true))
                .q(url)
                .S1()
                .get(2, TimeUnit.SECONDS)
            // Decode only the bounds of the downloaded file
            val options = BitmapFactory.Options()
            // Only the bounds are read, so no pixel memory is allocated for the full image.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(target.absolutePath, options)

            val origWidth = options.outWidth
            val origHeight = options.outHeight
            // BitmapFactory sets outWidth and outHeight to -1 when the file cannot be decoded, so
            // any non-positive size is reported as null.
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
        override fun a(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // The view may have been rebound to another url by the time this fires, so the
            // background is cleared only when the callback's model is the url this listener was
            // built with.
            if (url == model) {
                imageView.setBackgroundResource(0)
            }
            // Both callbacks return false, so the listener never claims the result and the request
            // still updates the target as usual.
            return false
        }

        override fun c(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            if (url == model) {
                // On failure the loading shape is put back as the background behind the error
                // drawable.
                imageView.setBackgroundResource(R.drawable.shape_chat_img_loading)
            }
            return false
        }
    }

    /**
     * Behaves exactly like ChatMsgListener.
     */
    class ChatMsgNoAnimListener(private val url: String?, private val imageView: ImageView) : RequestListener<Drawable> {
        override fun a(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(0)
            }
            return false
        }

        override fun c(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(R.drawable.shape_chat_img_loading)
            }
            return false
        }
    }

    /**
     * Like ChatMsgListener, but failure restores the link icon background instead of the loading
     * shape.
     */
    class LinkIconListener(private val url: String?, private val imageView: ImageView) : RequestListener<Drawable> {
        override fun a(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(0)
            }
            return false
        }

        override fun c(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            if (url == model) {
                imageView.setBackgroundResource(R.drawable.shape_bg_chat_link_icon)
            }
            return false
        }
    }

    /**
     * Reports the loaded drawable's intrinsic width and height; a failed load reports nothing.
     */
    class SizeListener(private val onSizeReady: (width: Int, height: Int) -> Unit) : RequestListener<Drawable> {
        override fun a(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onSizeReady(resource.intrinsicWidth, resource.intrinsicHeight)
            return false
        }

        override fun c(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
