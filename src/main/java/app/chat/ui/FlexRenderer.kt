/*
 * Renders a JSON flex-layout description into Android views and attaches click actions to the
 * elements. renderFlexText parses the JSON into a FlexElement tree, and renderElement walks that
 * tree recursively. An element with a "row" or "column" direction, or with children, becomes a
 * FlexboxLayout that attaches itself to its parent before its children render. Any other element
 * becomes a text, image or divider leaf, which the caller attaches. Each leaf builder sizes itself
 * from the parent's flex direction, applies margins, padding and visibility, and may wrap itself
 * in its own FlexboxLayout when it carries flex properties. Clicks are dispatched by clickType
 * through a view tag that holds the element, and the only shared state is the companion's
 * aspect-ratio cache, which preloadImageRatios can fill before rendering.
 */
package app.chat.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.model.FlexElement
import app.model.HighlightStyle
import app.model.PicMessage
import com.fennoza.chat.R
import com.fennoza.chat.view.ScaleImageView
import com.google.android.flexbox.FlexboxLayout
import app.emoji2.EmojiHelper
import app.event.AppNameHolder
import app.event.QuestionItem
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import mvp.MvpView
import app.chat.navigation.ChatNavigator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.ServiceLocator
import app.chat.span.ClickableUrlSpan
import app.util2.DebugLog
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.ImageLoader
import app.util2.RxBus
import app.device.WebViewLauncher

/**
 * Flex 消息渲染器
 *
 * 职责：
 * - 将 JSON 格式的 Flex 布局数据渲染为 UI 元素
 * - 支持文本、图片、分隔线等多种元素类型
 * - 支持 Flexbox 布局属性（direction, justifyContent, alignItems 等）
 * - 支持文本高亮和富文本样式
 * - 支持图片宽高比缓存
 * - 适配移动端样式规则（手机屏幕）
 *
 * 使用单例模式，包含无状态工具方法和缓存，多个消息共享逻辑和缓存。
 */
class FlexRenderer {

    /**
     * Holds the shared renderer instance, the click handlers and the aspect-ratio cache; the
     * handlers are private, so only bindClickListener reaches them.
     */
    companion object {
        /** FlexRenderer 单例实例 */
        val instance = FlexRenderer()

        /**
         * 跳转 APP 内指定页面
         */
        private fun handleAppClick(flexElement: FlexElement, v: View) {
            // An element with a non-empty appName is posted as an AppNameHolder event on RxBus and
            // nothing else runs; otherwise the element is read back from the clicked view's tag
            // and opened as a link.
            if (!flexElement.appName.isNullOrEmpty()) {
                RxBus.post(AppNameHolder(flexElement.appName ?: ""))
                return
            }

            val context = v.context
            val data = v.getTag(R.id.big_pic_tag) as FlexElement
            instance.handleLinkClick(context, data)
        }

        /**
         * 跳转图片预览
         */
        private fun openPictureClick(view: View, v: View) {
            val intent = Intent()
            // The element comes from the tag that bindClickListener stored on the clicked view;
            // its url becomes a one-item image list under "key_imgs", and a missing url is sent as
            // an empty string.
            val data = v.getTag(R.id.big_pic_tag) as FlexElement
            intent.putExtra("key_imgs", arrayListOf(PicMessage(data.url ?: "")))
            // The view's context must be an MvpView or the cast throws; the navigator starts the
            // preview screen by class name.
            ChatNavigator.instance.startActivityByNameThrottled(
                view.context as MvpView,
                "com.fennoza.mine.PictureActivity",
                intent
            )
        }


        /**
         * 跳转问卷系统
         */
        private fun openQuestionClick(v: View) {
            val data = v.getTag(R.id.big_pic_tag) as FlexElement
            val questionTitle = data.text
            val questionId = data.meta
            // Both the text (used as the question title) and meta must be present; if either is
            // null, the click does nothing.
            if (questionTitle != null && questionId != null) {
                RxBus.post(QuestionItem(questionTitle, questionId.questionId))
            }
        }



        /**
         * 打开员工详情页
         */
        private fun openMateInfoClick(view: View, v: View) {
            val intent = Intent()
            val data = v.getTag(R.id.big_pic_tag) as FlexElement
            // A missing or non-numeric oaStaffId is sent as 0, e.g. "abc" gives 0L and "1024"
            // gives 1024L.
            intent.putExtra("key_user_id", data.oaStaffId?.toLongOrNull() ?: 0L)
            ChatNavigator.instance.startActivityByNameThrottled(
                view.context as MvpView,
                "com.fennoza.chat.MateInfoActivity",
                intent
            )
        }

        /**
         * 跳转每日打卡页面
         */
        private fun openPunchInClick(view: View, v: View) {
            // Opens the punch-in screen by class name with no extras; the context must be an
            // MvpView.
            ChatNavigator.instance.startActivityByNameThrottled(
                view.context as MvpView,
                "com.fennoza.work.PunchIn2Activity"
            )
        }


        /** 图片宽高比线程安全缓存，key 为图片 URL，value 为宽高比 */
        private val aspectRatioCache = ConcurrentHashMap<String, Float>()
    }



    /**
     * 渲染 Flex 内容到父视图
     * 适配移动端样式规则（手机屏幕）
     *
     * @param parent 父容器视图
     * @param flexText JSON 格式的 Flex 数据
     */
    fun renderFlexText(parent: ViewGroup, flexText: String) {
        DebugLog.debug("flexText:$flexText")
        // Existing children are cleared first, so calling this again on the same parent replaces
        // the previous render instead of appending to it.
        parent.removeAllViews()
        // When parsing yields null, a plain TextView showing the error prefix followed by the raw
        // input is added instead, and nothing else renders.
        val element = GsonUtils.parseObject(flexText, FlexElement::class.java) ?: run {
            val textView = TextView(parent.context)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.text = "解析出错:$flexText"
            parent.addView(textView)
            return
        }
        try {
            // 根元素按纵向（column = 2）方向处理
            val rootView = renderElement(parent, element, 2)
            // A container root has already attached itself inside renderElement, so only a leaf
            // root is added here; adding a view that already has a parent would throw.
            if (rootView.parent == null) parent.addView(rootView)
        } catch (e: Exception) {
            // Any exception thrown while building views ends in the same error text as a parse
            // failure.
            e.printStackTrace()
            val textView = TextView(parent.context)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.text = "解析出错:$flexText"
            parent.addView(textView)
        }
    }

    /**
     * 渲染单个 Flex 元素
     *
     * @param parent 父容器视图
     * @param flexElement Flex 元素数据
     * @param direction 父容器佈局方向
     * @return 渲染后的视图
     */
    private fun renderElement(parent: ViewGroup, flexElement: FlexElement, direction: Int): View {
        // Each element's handleMobileVal runs before any of its fields are read here.
        flexElement.handleMobileVal()
        // An element is a leaf only when its direction is neither "column" nor "row" and it has no
        // children; e.g. {type:"text"} becomes a TextView, while {direction:"row"} with no
        // children still becomes an empty FlexboxLayout.
        if (flexElement.direction != "column" && flexElement.direction != "row" && EmptyUtils.isEmpty(
                flexElement.elements
            )
        ) {
            return when (flexElement.type) {
                "text" -> createTextView(parent.context, flexElement, direction)
                "image" -> createImageView(parent, parent.context, flexElement, direction)
                "divider" -> createDividerView(parent.context, flexElement, direction)
                else -> {
                    // An unknown type falls back to a TextView of the element's text, sized with
                    // wrap_content unless width or height is positive; it uses plain
                    // ViewGroup.LayoutParams and gets no margins, padding or click handling.
                    val textView = TextView(parent.context)
                    textView.text = flexElement.text
                    textView.layoutParams = ViewGroup.LayoutParams(
                        toWrapContentSize(flexElement.width), toWrapContentSize(flexElement.height)
                    )
                    textView
                }
            }
        } else {
            // A container attaches itself to parent here, before its children render, and returns
            // itself. Leaf views are returned unattached, so the caller adds only views that have
            // no parent yet.
            val flexboxLayout = createFlexboxLayout(parent.context, flexElement)
            parent.addView(flexboxLayout)
            flexElement.elements?.forEach { child ->
                val childView = renderElement(flexboxLayout, child, flexboxLayout.flexDirection)
                if (childView.parent == null) flexboxLayout.addView(childView)
            }
            return flexboxLayout
        }
    }

    /**
     * 预加载消息中所有图片的宽高比，结果缓存到 aspectRatioCache。
     */
    fun preloadImageRatios(flexText: String?) {
        // Null or empty input returns at once; parse failures and loader exceptions are caught and
        // printed, so preloading never throws to the caller.
        if (flexText.isNullOrEmpty()) return
        try {
            val root = GsonUtils.parseObject(flexText, FlexElement::class.java) ?: return
            val urls = mutableListOf<String>()
            // A URL that appears twice is collected twice, but the second pass finds it already
            // cached once the first lookup succeeded.
            collectImageUrls(root, urls)
            for (url in urls) {
                if (aspectRatioCache.containsKey(url)) continue
                val size = ImageLoader.getImageSize(url)
                // A size with a zero or negative side is not stored, so a later call tries that
                // URL again; e.g. 1200×800 stores 1.5.
                if (size != null && size.first > 0 && size.second > 0) {
                    aspectRatioCache[url] = size.first.toFloat() / size.second.toFloat()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 递归收集元素树中所有图片 URL
     */
    private fun collectImageUrls(element: FlexElement?, out: MutableList<String>): List<String> {
        // Walks depth-first and appends into out, which is also returned; the test matches
        // createImageView's remote branch but does not check the element's type.
        if (element == null) return out
        // 只收集远程图片（imageName 为空 且 url 非空）
        if (element.imageName.isNullOrEmpty() && !element.url.isNullOrEmpty()) {
            out.add(element.url!!)
        }
        element.elements?.forEach { collectImageUrls(it, out) }
        return out
    }

    // ==================== 尺寸转换方法 ====================
    private fun dpToPx(dp: Float): Int {
        return DimensionUtils.dpToPx(dp)
    }

    private fun dpToPxCeil(dp: Float): Int {
        return DimensionUtils.dpToPxAdjusted(dp)
    }

    private fun toMatchParentSize(dp: Float): Int {
        // A non-positive dp means unset and becomes MATCH_PARENT; e.g. 0 gives MATCH_PARENT and
        // 120 gives dpToPx(120).
        return if (dp > 0) dpToPx(dp) else ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun toWrapSizeCeil(dp: Float): Int {
        return if (dp > 0) dpToPxCeil(dp) else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Same rule as toMatchParentSize, but an unset size falls back to WRAP_CONTENT.
     */
    private fun toWrapContentSize(dp: Float): Int {
        return if (dp > 0) dpToPx(dp) else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // ==================== Padding 获取方法 ====================
    private fun computeTopPadding(flexElement: FlexElement): Int {
        // The shorthand padding is parsed from its string form; when it is absent or not numeric,
        // mobile_padding is used instead, and the larger of that value and the side-specific value
        // wins. Example: padding "8" with paddingTop 12 gives 12dp; padding null, mobile_padding
        // 10 and paddingTop 4 give 10dp.
        val padding = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(padding, flexElement.paddingTop))
    }

    private fun computeBottomPadding(flexElement: FlexElement): Int {
        val padding = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(padding, flexElement.paddingBottom))
    }

    private fun computeLeftPadding(flexElement: FlexElement): Int {
        val padding = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(padding, flexElement.paddingLeft))
    }

    private fun computeRightPadding(flexElement: FlexElement): Int {
        val padding = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(padding, flexElement.paddingRight))
    }


    // ==================== 布局容器创建方法 ====================
    private fun resolveWidth(flexElement: FlexElement): Float {
        // When the element gets its own wrapping FlexboxLayout, the wrapper carries the real width
        // and the inner view receives 0, which the size helpers turn into MATCH_PARENT or
        // WRAP_CONTENT.
        return if (needsContainer(flexElement)) 0f else flexElement.width
    }

    private fun resolveHeight(flexElement: FlexElement): Float {
        return if (needsContainer(flexElement)) 0f else flexElement.height
    }

    private fun createFlexboxLayout(
        context: Context,
        flexElement: FlexElement
    ): FlexboxLayout {
        // Any direction other than "row", including null, yields column (2); unknown strings for
        // the four flex properties map to 0 through the parse functions below.
        val layout = FlexboxLayout(context)
        // 0: row, 2: column
        layout.flexDirection =
            if (flexElement.direction == "row") 0 else 2
        layout.justifyContent = parseJustifyContent(flexElement.justifyContent)
        layout.alignItems = parseAlignItems(flexElement.alignItems)
        layout.alignContent = parseAlignContent(flexElement.alignContent)
        layout.flexWrap = parseFlexWrap(flexElement.flexWrap)
        // An unset width or height fills the parent; generic MarginLayoutParams let the root
        // container sit in a ViewGroup of any type.
        val layoutParams = ViewGroup.MarginLayoutParams(
            toMatchParentSize(flexElement.width), toMatchParentSize(flexElement.height)
        )
        layoutParams.setMargins(
            dpToPx(flexElement.marginLeft),
            dpToPx(flexElement.marginTop),
            dpToPx(flexElement.marginRight),
            dpToPx(flexElement.marginBottom)
        )
        layout.setPadding(
            computeLeftPadding(flexElement),
            computeTopPadding(flexElement),
            computeRightPadding(flexElement),
            computeBottomPadding(flexElement)
        )
        layout.layoutParams = layoutParams
        // exceptMobile hides the element with GONE, so it takes no space in the flex line.
        layout.visibility = if (flexElement.exceptMobile) View.GONE else View.VISIBLE
        return layout
    }


    /**
     * Builds a TextView leaf with sizing, highlight spans, styling and click handling, then
     * returns either the TextView or a FlexboxLayout wrapping it; the result is unattached, and
     * the caller adds it.
     */
    fun createTextView(
        context: Context,
        flexElement: FlexElement,
        direction: Int
    ): View {
        val textView = TextView(context)
        var targetView: View = textView
        val layoutParams: FlexboxLayout.LayoutParams
        // 2: 水平、垂直均居中
        if (parseJustifyContent(flexElement.justifyContent) == 2
            && parseAlignItems(flexElement.alignItems) == 2
        ) {
            // Only when both properties are "center" is the text centered; it then fills the width
            // by default, so the gravity has room to act.
            textView.gravity = Gravity.CENTER
            layoutParams = FlexboxLayout.LayoutParams(
                toMatchParentSize(resolveWidth(flexElement)),
                toWrapContentSize(resolveHeight(flexElement))
            )
        } else {
            layoutParams = FlexboxLayout.LayoutParams(
                toWrapContentSize(resolveWidth(flexElement)),
                toWrapContentSize(resolveHeight(flexElement))
            )
        }
        // flex becomes flexGrow; flexShrink is a string, and a non-numeric value such as "auto"
        // falls back to 1.
        layoutParams.flexGrow = flexElement.flex
        flexElement.flexShrink?.let {
            layoutParams.flexShrink = it.toFloatOrNull() ?: 1f
        }
        layoutParams.setMargins(
            dpToPx(flexElement.marginLeft),
            dpToPx(flexElement.marginTop),
            dpToPx(flexElement.marginRight),
            dpToPx(flexElement.marginBottom)
        )
        textView.setPadding(
            computeLeftPadding(flexElement),
            computeTopPadding(flexElement),
            computeRightPadding(flexElement),
            computeBottomPadding(flexElement)
        )

        targetView.layoutParams = layoutParams
        targetView.visibility = if (flexElement.exceptMobile) View.GONE else View.VISIBLE
        val elementText = flexElement.text ?: ""
        /**
         * flexElement.highLight 不为空时处理关键字高亮 Span
         */
        if (flexElement.highLight != null && flexElement.text != null) {
            val sb = EmojiHelper.toEmojiSpannable(elementText)
            flexElement.highLight?.let { highLights ->
                var startIndex = -1
                highLights.forEach {
                    val keywordText = it.keyword ?: ""
                    // Each keyword is searched from where the previous match ended, so repeated
                    // keywords mark successive occurrences: in text "ok ok", keywords ["ok","ok"]
                    // match 0..2 and then 3..5. A keyword that is not found sets startIndex to -1,
                    // which indexOf treats as 0 for the next keyword.
                    startIndex = elementText.indexOf(keywordText, startIndex)
                    if (startIndex > -1) {
                        val textLength = keywordText.length
                        // Each match gets a ClickableUrlSpan built from buildClickUrl and the
                        // keyword's own color.
                        sb.setSpan(
                            ClickableUrlSpan(
                                buildClickUrl(it), it.color
                            ),
                            startIndex, startIndex + textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        startIndex += textLength
                    }
                }
            }
            textView.text = sb
            // 只对有 span 的 textView 启用 URLSpan 点击
            ClickableUrlSpan.enableLinks(textView)
        } else {
            textView.text = EmojiHelper.toEmojiSpannable(elementText)
        }

        // The default color #515151 applies when color is null, empty or unparseable.
        textView.paint.isFakeBoldText = flexElement.bold
        textView.setTextColor(parseColorOrDefault(flexElement.color, "#515151"))
        // A fontSize of 0 or less keeps the TextView's default size; positive values are in sp.
        if (flexElement.fontSize > 0) {
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                flexElement.fontSize
            )
        }

        // The tag and listener go on the TextView itself before any wrapping, so a click on the
        // wrapper's own padding does not trigger them.
        bindClickListener(targetView, flexElement)

        // The wrapper takes the element's size, margins, padding and visibility through
        // createFlexboxLayout, so the inner view's margins and padding are zeroed to avoid
        // applying them twice.
        if (needsContainer(flexElement)) {
            layoutParams.setMargins(0, 0, 0, 0)
            targetView.setPadding(0, 0, 0, 0)
            val flexboxLayout = createFlexboxLayout(context, flexElement)
            flexboxLayout.addView(targetView)
            targetView = flexboxLayout
        }


        return targetView
    }

    /**
     * 构建 ClickableUrlSpan 的点击 URL 字符串。
     */
    private fun buildClickUrl(it: HighlightStyle): String {
        return when (it.clickType) {
            // oaStaffId 点击
            1 -> "oaStaffId://" + (it.oaStaffId ?: 0)
            // 跳 App界面
            5, 2 -> it.href ?: ""
            3 -> it.url ?: ""
            else -> ""
        }
    }

    /**
     * Builds an image leaf, either a local drawable when imageName is set or a remote load sized
     * by aspect ratio, and returns the view or its wrapper unattached.
     */
    private fun createImageView(
        parent: ViewGroup, context: Context, flexElement: FlexElement, direction: Int
    ): View {
        val imageView = ScaleImageView(context)
        var targetView: View = imageView
        imageView.adjustViewBounds = true

        val url = flexElement.url ?: ""

        // In a column parent (2) the image fills the width and wraps its height; in a row parent
        // it wraps its width and fills the height, unless explicit sizes are given.
        val layoutParams: FlexboxLayout.LayoutParams = if (direction == 2) {
            FlexboxLayout.LayoutParams(
                toMatchParentSize(resolveWidth(flexElement)),
                toWrapContentSize(resolveHeight(flexElement))
            )
        } else {
            FlexboxLayout.LayoutParams(
                toWrapContentSize(resolveWidth(flexElement)),
                toMatchParentSize(resolveHeight(flexElement))
            )
        }
        layoutParams.flexGrow = flexElement.flex
        flexElement.flexShrink?.let {
            layoutParams.flexShrink = it.toFloatOrNull() ?: 1f
        }
        // Each margin is at least 0.5dp, so a zero margin still leaves a thin gap.
        layoutParams.setMargins(
            dpToPx(max(0.5f, flexElement.marginLeft)),
            dpToPx(max(0.5f, flexElement.marginTop)),
            dpToPx(max(0.5f, flexElement.marginRight)),
            dpToPx(max(0.5f, flexElement.marginBottom))
        )

        targetView.setPadding(
            computeLeftPadding(flexElement),
            computeTopPadding(flexElement),
            computeRightPadding(flexElement),
            computeBottomPadding(flexElement)
        )
        targetView.layoutParams = layoutParams
        targetView.visibility = if (flexElement.exceptMobile) View.GONE else View.VISIBLE

        // Local images choose between only two drawables: "attendanceException" gets one, and
        // every other non-empty imageName gets the other.
        if (!flexElement.imageName.isNullOrEmpty()) {
            imageView.setImageResource(
                if (flexElement.imageName == "attendanceException")
                    R.drawable.h_ic_check_fail
                else R.drawable.h_ic_check_sucess
            )
        } else {
            // 远程图片：用 ScaleImageView 自适应宽高比
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // 从缓存恢复宽高比
            aspectRatioCache[url]?.let { ratio ->
                imageView.setAspectRatio(ratio)
            }
            // Any ratio cached by preloadImageRatios or an earlier load has already been applied
            // before this request starts; the size callback then stores the new ratio and applies
            // it, ignoring non-positive sizes. Example: 640×480 gives about 1.333.
            ImageLoader.loadImageWithSize(targetView.context, url, imageView) { w, h ->
                if (w > 0 && h > 0) {
                    val ratio = w.toFloat() / h.toFloat()
                    aspectRatioCache[url] = ratio
                    imageView.setAspectRatio(ratio)
                }
            }
        }

        // As with text, the tag and listener sit on the image itself, inside any wrapper.
        bindClickListener(targetView, flexElement)

        // The wrapper takes over margins and padding, so the inner view's values are zeroed,
        // including the 0.5dp minimum margins set above.
        if (needsContainer(flexElement)) {
            layoutParams.setMargins(0, 0, 0, 0)
            targetView.setPadding(0, 0, 0, 0)
            val flexboxLayout = createFlexboxLayout(context, flexElement)
            flexboxLayout.addView(targetView)
            targetView = flexboxLayout
        }
        return targetView
    }

    /**
     * Builds a line whose thickness is at least 0.5dp along the parent's main axis; e.g. in a
     * column parent, a height of 0 becomes 0.5dp while the width fills the parent. Unlike text and
     * image, it gets no margins, flexGrow or wrapper.
     */
    private fun createDividerView(
        context: Context,
        flexElement: FlexElement,
        direction: Int
    ): View {
        val dividerView = View(context)
        val layoutParams: FlexboxLayout.LayoutParams
        if (direction == 2) {
            layoutParams = FlexboxLayout.LayoutParams(
                toMatchParentSize(resolveWidth(flexElement)),
                toMatchParentSize(max(flexElement.height, 0.5f))
            )
        } else {
            layoutParams = FlexboxLayout.LayoutParams(
                toMatchParentSize(max(flexElement.width, 0.5f)),
                toMatchParentSize(resolveHeight(flexElement))
            )
        }
        flexElement.flexShrink?.let {
            layoutParams.flexShrink = it.toFloatOrNull() ?: 1f
        }
        dividerView.setPadding(
            computeLeftPadding(flexElement),
            computeTopPadding(flexElement),
            computeRightPadding(flexElement),
            computeBottomPadding(flexElement)
        )
        dividerView.layoutParams = layoutParams
        dividerView.visibility = if (flexElement.exceptMobile) View.GONE else View.VISIBLE
        // The divider color defaults to #E5E5E5 when color is null, empty or unparseable.
        dividerView.setBackgroundColor(parseColorOrDefault(flexElement.color, "#E5E5E5"))
        return dividerView
    }

    private fun parseColorOrDefault(colorStr: String?, defaultColor: String): Int {
        return try {
            // A null or empty color uses the default; a string that Color.parseColor rejects, e.g.
            // "#12", has its exception printed and falls back to the default, which must itself
            // parse or the fallback throws.
            Color.parseColor(if (colorStr.isNullOrEmpty()) defaultColor else colorStr)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor(defaultColor)
        }
    }

    private fun handleLinkClick(context: Context, flexElement: FlexElement) {
        // With a non-blank token, the text fetched for that token is loaded on the IO scheduler
        // and, back on the main thread, passed with title and href to WebViewLauncher. Without a
        // token, the web view screen starts with href under "key_url"; both paths need an MvpView
        // context.
        if (!EmptyUtils.isBlank(flexElement.token)) {
            val loginNs = ServiceLocator.loginService
            loginNs.fetchText("https://chat-api.example/" + flexElement.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ raw, _ ->
                    WebViewLauncher.openWebView(
                        context as MvpView,
                        flexElement.title,
                        flexElement.href,
                        raw
                    )
                })
            return
        }
        val intent = Intent()
        intent.putExtra("key_url", flexElement.href ?: "")
        ChatNavigator.instance.startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.ui.webview.WebViewActivity", intent)
    }

    private fun bindClickListener(targetView: View, flexElement: FlexElement) {
        // The element is stored under big_pic_tag because the companion's click handlers read it
        // back from the clicked view rather than capturing it.
        targetView.setTag(R.id.big_pic_tag, flexElement)
        /*
            1:打开员工详情
            2:打开APP指定界面
            3:打开图片预览
            4:打开问卷
         */
        when (flexElement.clickType) {
            1 -> targetView.setOnClickListener {
                openMateInfoClick(targetView, it)
            }
            3 -> targetView.setOnClickListener {
                openPictureClick(targetView, it)
            }
            4 -> targetView.setOnClickListener {
                openQuestionClick(it)
            }
            // Beyond the listed codes, 5 and 7 behave like 2, and 8 opens the punch-in screen; any
            // other clickType leaves the view without a listener.
            2, 5 -> targetView.setOnClickListener {
                handleAppClick(flexElement, it)
            }
            7 -> targetView.setOnClickListener {
                handleAppClick(flexElement, it)
            }
            8 -> targetView.setOnClickListener {
                openPunchInClick(targetView, it)
            }
            else -> {

            }
        }

    }

    // 设置了任一 Flex 布局属性时，需要外包一层 FlexboxLayout
    private fun needsContainer(flexElement: FlexElement): Boolean {
        // Blank values count as unset; renderElement already makes an element with a "row" or
        // "column" direction a container, so for a leaf this is true when any of the other four
        // properties is set or when direction holds some other non-blank value.
        return !EmptyUtils.isBlank(flexElement.direction)
                || !EmptyUtils.isBlank(flexElement.justifyContent)
                || !EmptyUtils.isBlank(flexElement.alignItems)
                || !EmptyUtils.isBlank(flexElement.alignContent)
                || !EmptyUtils.isBlank(flexElement.flexWrap)
    }

    // ==================== 解析 Flex 属性枚举 ====================
    private fun parseJustifyContent(value: String?): Int {
        // The integers are FlexboxLayout justifyContent constants: 0 flex-start, 1 flex-end, 2
        // center, 3 space-between, 4 space-around and 5 space-evenly; null or unknown values fall
        // back to 0.
        return when (value) {
            "flex-end" -> 1
            "center" -> 2
            "space-between" -> 3
            "space-around" -> 4
            "space-evenly" -> 5
            else -> 0
        }
    }

    /**
     * Maps to FlexboxLayout alignItems constants, 0 flex-start through 4 stretch; null or unknown
     * values give 0.
     */
    private fun parseAlignItems(value: String?): Int {
        return when (value) {
            "flex-end" -> 1
            "center" -> 2
            "baseline" -> 3
            "stretch" -> 4
            else -> 0
        }
    }

    /**
     * In alignContent, 5 means stretch, unlike justifyContent, where 5 is space-evenly; null or
     * unknown values give flex-start.
     */
    private fun parseAlignContent(value: String?): Int {
        return when (value) {
            "flex-end" -> 1
            "center" -> 2
            "space-between" -> 3
            "space-around" -> 4
            "stretch" -> 5
            else -> 0
        }
    }

    private fun parseFlexWrap(value: String?): Int {
        // 0 is nowrap, 1 wrap and 2 wrap-reverse; an unknown value gives nowrap, so children stay
        // on one line.
        return when (value) {
            "wrap" -> 1
            "wrap-reverse" -> 2
            else -> 0
        }
    }

}
