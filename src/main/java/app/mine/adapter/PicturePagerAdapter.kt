/*
 * Supplies ViewPager pages that each show one picture from list, using either a plain ImageView or
 * a zoomable SubsamplingScaleImageView. instantiateItem inflates a page, wires both image views to
 * listener, and turns the picture into a File: network URLs are downloaded through Glide first,
 * and any other string is used as a local path. loadImage reads only the file's bounds and sends
 * very tall images to the subsampling view and all others to ImageLoader.loadSmallImage. The
 * inflated View is itself the page key that isViewFromObject and destroyItem receive.
 */
package app.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import app.model.PicMessage
import app.util2.AppUtils
import app.util2.DebugLog
import app.util2.ImageLoader
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.fennoza.mine.R
import java.io.File

class PicturePagerAdapter(
    var context: Context,
    var list: ArrayList<PicMessage> = arrayListOf(),
) :
    PagerAdapter() {

    /**
     * Optional receiver of page taps; while it is null, taps and long presses are ignored.
     */
    var listener: ImageActionListener? = null


    // 设置点击和长按监听
    private fun setClickListeners(vararg views: View) {
        for (view in views) {
            view.setOnLongClickListener { v: View ->
                handleLongClick(
                    v
                )
            }
            view.setOnClickListener { v: View -> handleClick(v) }
        }
    }

    // 处理长按事件
    private fun handleLongClick(v: View?): Boolean {
        listener?.onLongClick()
        // Returning true consumes the long press, so the view does not also report a click for it.
        return true
    }

    // 处理点击事件
    private fun handleClick(v: View?) {
        listener?.onClick()
    }

    private fun loadImage(
        longImage: SubsamplingScaleImageView,
        ivImage: ImageView,
        path: String,
        resource: File
    ) {
        // 检查上下文的状态并获取活动
        val activity = AppUtils.getActivity(context)
        // Pages whose context resolves to a destroyed or finishing activity skip loading; a null
        // activity does not stop the load. This matters because the Glide download callback can
        // arrive after the screen is gone.
        if (activity != null && activity.isDestroyed || activity != null && activity.isFinishing) {
            return  // 活动已销毁或正在销毁，则不加载图片
        }

        try {
            val imageSize = getImageSize(resource)
            // 判断是否为长图
            if (isLongImage(imageSize)) {
                longImage.visibility = View.VISIBLE
                ivImage.visibility = View.GONE
                displayLongImage(Uri.fromFile(resource), longImage)
            } else {
                longImage.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
                // 加载小图
                ImageLoader.loadSmallImage(context, path, ivImage)
            }
        } catch (e: Exception) {
            // Any failure while measuring or showing the long image falls back to the plain
            // ImageView with the original path.
            e.printStackTrace()
            longImage.visibility = View.GONE
            ivImage.visibility = View.VISIBLE
            // 加载小图
            ImageLoader.loadSmallImage(context, path, ivImage)
        }
    }

    private fun getImageSize(imageFile: File): IntArray {
        // 通过 BitmapFactory 获取图片的尺寸，BitmapFactory.Options 仅获取图片尺寸，而不创建实例，以减小系统资源的占用
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.path, options)

        DebugLog.debug("decodeImageSize width:${options.outWidth} height:${options.outHeight}")
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /**
     * Example: 1080 x 4000 gives 4000 > 3240, so it is long; 1080 x 3000 is not, because the
     * height must be strictly over three times the width.
     */
    private fun isLongImage(sizes: IntArray): Boolean {
        // 判断图片是否为长图（高度超过宽度的三倍），解码失败时尺寸为 -1，不算长图
        return sizes.size >= 2 && sizes[0] > 0 && sizes[1] > sizes[0] * 3
    }

    /**
     * The object is the View returned by instantiateItem, so the cast holds for pages this adapter
     * created.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 移除页面
        container.removeView(`object` as View)
    }

    private fun displayLongImage(uri: Uri, imageView: SubsamplingScaleImageView) {
        // 设置长图属性并显示
        imageView.setQuickScaleEnabled(true)
        imageView.setZoomEnabled(true)
        imageView.setPanEnabled(true)
        imageView.setDoubleTapZoomDuration(100)
        imageView.setMinimumScaleType(2)
        imageView.setDoubleTapZoomDpi(2)

        // 设置图片源及初始缩放状态
        imageView.setImage(
            ImageSource.uri(uri),
            ImageViewState(0f, PointF(0f, 0f), 0)
        )
        imageView.setImage(ImageSource.uri(uri))
    }

    override fun getCount(): Int {
        return list.size
    }


    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.m_item_picture, container, false)
        val ivPicture = view.findViewById<ImageView>(R.id.iv_picture)
        val ivLongPicture = view.findViewById<SubsamplingScaleImageView>(R.id.iv_long_picture)

        // A null picUrl becomes an empty string, which is not a network URL and so takes the
        // local-file branch.
        val url = list[position].picUrl ?: ""


        setClickListeners(ivPicture, ivLongPicture)


        //判断是否有网络图片
        if (URLUtil.isNetworkUrl(url)) {
            // 通过GLide拿到返回的图片后进行加载
            Glide.with(context)
                .download(url)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // Runs asynchronously after the download finishes, so the page is already
                        // added with no image shown until then; the URL is still passed as the
                        // path for the small-image loader.
                        loadImage(ivLongPicture, ivPicture, url, resource)
                    }
                })
        } else {
            // Non-network strings are treated as local file paths and loaded synchronously, before
            // the page is added.
            loadImage(ivLongPicture, ivPicture, url, File(url))
        }


        container.addView(view)
        return view
    }

    /**
     * True only for the same View instance that instantiateItem added and returned.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    /**
     * Callback contract for the hosting screen; neither method receives the page position or the
     * tapped view.
     */
    interface ImageActionListener {
        fun onLongClick()
        fun onClick()
    }
}
