/*
 * Builds an Android view tree from a JSON layout description. The JSON is parsed with Gson into a
 * FlexElement, and renderFlexText walks it recursively through buildView. Elements with a row or
 * column direction, or with children, become FlexboxLayout containers; leaves become text views,
 * images or dividers, each optionally wrapped in its own container. Sizes, margins and paddings
 * are given in dp and converted to pixels. Alignment strings map to FlexboxLayout integer
 * constants. Click behaviour is chosen by clickType, and the listener reads the element back from
 * a view tag.
 */
package app.message.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.navigation.ChatNavigator
import app.chat.span.ClickableUrlSpan
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.emoji2.EmojiHelper
import app.event.QuestionItem
import app.model.FlexElement
import app.model.HighlightStyle
import app.model.PicMessage
import app.util2.DebugLog
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.GsonUtils
import app.util2.ImageLoader
import app.util2.RxBus
import com.fennoza.message.R
import com.google.android.flexbox.FlexboxLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mvp.MvpView
import kotlin.math.max

/**
 * Holds no state of its own; everything a click needs later is stored on the views themselves as
 * tags.
 */
object FlexElementRenderer {
    /**
     * Entry point: replaces everything inside parentView with the tree described by flexText, and
     * shows a plain error text instead when parsing or building fails.
     */
    fun renderFlexText(parentView: ViewGroup, flexText: String){
        DebugLog.debug("flexText:$flexText")
        // Clearing first lets the same parent be rendered again without stacking the old tree
        // under the new one.
        parentView.removeAllViews()
        val flexElement = GsonUtils.instance.parseObject(flexText, FlexElement::class.java)
        // Gson yields null for null or empty input, so such payloads fall back to the raw-text
        // error view here and never reach buildView.
        if (flexElement==null){
            val view = TextView(parentView.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.text = "解析出错:$flexText"
            parentView.addView(view)
            return
        }
        try {
            // 根节点按纵向(2)排列处理
            val rootView = buildView(parentView, flexElement, 2)
            // A container root has already attached itself inside buildView; adding it a second
            // time would throw because a view can have only one parent.
            if (rootView.parent == null) {
                parentView.addView(rootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val view = TextView(parentView.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.text = "解析出错:$flexText"
            parentView.addView(view)
        }
    }


    /**
     * Recursive step: direction is the parent's FlexboxLayout flexDirection (0 for row, 2 for
     * column), and leaf builders use it to decide which axis stretches by default.
     */
    private fun buildView(parentView: ViewGroup, flexElement: FlexElement, direction: Int): View {
        //处理移动端属性优先
        flexElement.handleMobileVal()
        // A row or column direction, or any child list that is not empty, makes this node a
        // container, even if it also has a type; its own text or image is then not rendered.
        if ((flexElement.direction == "column" || flexElement.direction == "row")
            || !EmptyUtils.instance.isEmpty(flexElement.elements)
        ) {
            //处理布局
            val container = createFlexContainer(parentView.context, flexElement)
            // The container is attached to parentView before its children are built, so the caller
            // receives an already attached view.
            parentView.addView(container)
            // 递归添加子元素
            flexElement.elements?.forEach { element ->
                val underView = buildView(container, element, container.flexDirection)
                if (underView.parent == null) {
                    container.addView(underView)
                }
            }
            // The container has already been attached to parentView above, so the caller gets the
            // container back already attached and must not add it again.
            return container
        }
        // Leaves returned from here are unattached, and the caller adds them; an unknown type
        // falls back to a plain TextView with WRAP_CONTENT for any size that is not positive.
        return when (flexElement.type) {
            "text" -> createTextView(parentView.context, flexElement, direction)
            "image" -> createImageView(parentView.context, flexElement, direction)
            "divider" -> createDivider(parentView.context, flexElement, direction)
            else -> TextView(parentView.context).apply {
                text = flexElement.text
                layoutParams = ViewGroup.LayoutParams(
                    getViewBounds(flexElement.width),
                    getViewBounds(flexElement.height)
                )
            }
        }
    }

    //存在复合节点，需要再包一层FlexContainer(如TextView)但宽高需要清空0dp
    private fun getMatchWidthOfParent(flexElement: FlexElement): Float {
        // Example: a text with width 80 and alignItems "center" gets a wrapper container of 80dp,
        // while the text inside receives 0 and so falls back to WRAP_CONTENT or MATCH_PARENT.
        return if (needCreateFlexContainer(flexElement)) 0f else flexElement.width
    }

    //存在复合节点，需要再包一层FlexContainer(如TextView)但宽高需要清空0dp
    private fun getMatchHeightOfParent(flexElement: FlexElement): Float {
        return if (needCreateFlexContainer(flexElement)) 0f else flexElement.height
    }

    //大于0时按dp转px，否则为WRAP_CONTENT
    private fun getViewBounds(bound: Float): Int {
        // Example: 0 or a negative value gives WRAP_CONTENT; 120 gives dpToPx(120).
        return if (bound > 0) dpToPx(bound) else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    //大于0时按dp转px，否则为MATCH_PARENT
    private fun getViewBounds2(bound: Float): Int {
        // Used where a default should fill the parent: container sizes, the cross axis of images
        // and dividers, and centered text width.
        return if (bound > 0) dpToPx(bound) else ViewGroup.MarginLayoutParams.MATCH_PARENT
    }

    /**
     * True when any layout property is set on a leaf; because buildView sends row and column nodes
     * to the container path first, this mainly catches alignment or wrap values, or some other
     * direction value, on a text or image.
     */
    private fun needCreateFlexContainer(flexElement: FlexElement): Boolean {
        return !EmptyUtils.instance.isBlank(flexElement.direction)
                || !EmptyUtils.instance.isBlank(flexElement.justifyContent)
                || !EmptyUtils.instance.isBlank(flexElement.alignItems)
                || !EmptyUtils.instance.isBlank(flexElement.alignContent)
                || !EmptyUtils.instance.isBlank(flexElement.flexWrap)
    }

    /**
     * Containers default to MATCH_PARENT in both dimensions unless a positive width or height is
     * given.
     */
    private fun createFlexContainer(context: Context, flexElement: FlexElement): FlexboxLayout {
        return FlexboxLayout(context).apply {
            // 设置方向：row为0，其余为纵向2
            flexDirection = if (flexElement.direction == "row")
                0
            else
                2

            // 比重分布
            justifyContent = parseJustifyContent(flexElement.justifyContent)
            // 交叉轴方向样式
            alignItems = parseAlignItems(flexElement.alignItems)
            // 交叉轴方向样式
            alignContent = parseAlignContent(flexElement.alignContent)
            // 是否自动换行
            flexWrap = parseFlexWrap(flexElement.flexWrap)

            // 设置间距
            val layoutParams = ViewGroup.MarginLayoutParams(
                getViewBounds2(flexElement.width),
                getViewBounds2(flexElement.height)
            ).apply {
                // The margins apply once the container sits in its parent, whether that parent is
                // a FlexboxLayout or the caller's ViewGroup.
                setMargins(
                    dpToPx(flexElement.marginLeft),
                    dpToPx(flexElement.marginTop),
                    dpToPx(flexElement.marginRight),
                    dpToPx(flexElement.marginBottom)
                )
            }
            setPadding(
                paddingLeftPx(flexElement), paddingTopPx(flexElement),
                paddingRightPx(flexElement), paddingBottomPx(flexElement)
            )

            this.layoutParams = layoutParams
            // GONE, unlike INVISIBLE, also frees the element's space in the flex line.
            visibility = if (flexElement.exceptMobile) {
                View.GONE
            } else View.VISIBLE
        }
    }

    /**
     * Builds a text leaf with emoji support, keyword highlighting and click handling, and wraps it
     * in its own container when needCreateFlexContainer is true.
     */
    fun createTextView(
        context: Context,
        flexElement: FlexElement,
        direction: Int
    ): View {
        val textView = TextView(context).apply {
            //如果设置了居中显示，则强行占满宽度，确保布局处于正中间
            val isCenter = parseJustifyContent(flexElement.justifyContent) == 2
                    && parseAlignItems(flexElement.alignItems) == 2
            if (isCenter) {
                gravity = Gravity.CENTER
            }
            // 设置间距
            val mlayoutParams = FlexboxLayout.LayoutParams(
                if (isCenter) getViewBounds2(getMatchWidthOfParent(flexElement))
                else getViewBounds(getMatchWidthOfParent(flexElement)),
                getViewBounds(getMatchHeightOfParent(flexElement))
            ).apply {
                // flex is used directly as the grow factor; 0 keeps the item at its measured size.
                flexGrow = flexElement.flex
                flexElement.flexShrink?.let {
                    // flexShrink is only overridden when a value is present; text that does not
                    // parse as a number, such as "auto", falls back to 1.
                    flexShrink = it.toFloatOrNull() ?: 1f
                }
            }
            mlayoutParams.setMargins(
                dpToPx(flexElement.marginLeft),
                dpToPx(flexElement.marginTop),
                dpToPx(flexElement.marginRight),
                dpToPx(flexElement.marginBottom)
            )
            setPadding(
                paddingLeftPx(flexElement), paddingTopPx(flexElement),
                paddingRightPx(flexElement), paddingBottomPx(flexElement)
            )

            this.layoutParams = mlayoutParams
            visibility = if (flexElement.exceptMobile) {
                View.GONE
            } else View.VISIBLE

            val text = flexElement.text ?: ""
            // Highlighting needs both a highlight list and real text; otherwise the whole text is
            // shown as an emoji spannable without click spans.
            if (flexElement.highLight != null && flexElement.text != null) {
                val spans = EmojiHelper.instance.toEmojiSpannable(text)
                // Each keyword is searched from the end of the previous match, so keywords must
                // appear in list order. A starting value of -1 behaves like 0 in indexOf.
                var index = -1
                flexElement.highLight?.forEach {
                    val keyword = it.keyword ?: ""
                    // Example: text "call Bob or Ann" with keywords "Bob" then "Ann": "Bob" is
                    // found at 5 and spans 5..8, and the search moves on to 8, so "Ann" is found
                    // at 12 and spans 12..15. A keyword that is missing sets index to -1, so the
                    // next keyword is searched from the start again.
                    index = text.indexOf(keyword, index)
                    if (index > -1) {
                        spans.setSpan(
                            ClickableUrlSpan(resolveHighlightUrl(it), it.color),
                            index,
                            index + keyword.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Skipping past the match keeps a repeated keyword from re-highlighting
                        // the same occurrence.
                        index += keyword.length
                    }
                }
// 设置点击样式
                setText(spans)
                ClickableUrlSpan.applyTo(this)
            } else {
                setText(
                    EmojiHelper.instance.toEmojiSpannable(
                        text
                    )
                )
            }

            paint.isFakeBoldText = flexElement.bold
            // A missing or malformed color falls back to the dark grey default, through
            // parseColorSafe.
            setTextColor(parseColorSafe(flexElement.color, "#515151"))
            //字体没填，将按照原本的大小展示
            if (flexElement.fontSize > 0) {
                // The size is in sp, so it follows the user's font-scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, flexElement.fontSize)
            }

            bindClick(this, flexElement)

        }
        // The wrapper takes the element's size, margins and alignment, while the inner text was
        // given 0 width and height so that it wraps or fills inside it.
        if (needCreateFlexContainer(flexElement)) {
            val container = createFlexContainer(context, flexElement)
            container.addView(textView)
            return container
        }
        return textView
    }

    /**
     * Builds an image leaf sized by the parent's axis and loads the element's url into it. It is
     * wrapped like text when layout properties are present.
     */
    private fun createImageView(
        context: Context,
        flexElement: FlexElement,
        direction: Int
    ): View {
        var imageView = ImageView(context).apply {
            adjustViewBounds = true // 根据图片比例调整尺寸

            // In a column parent (2) the image fills the width and wraps its height; in a row
            // parent it wraps its width and fills the height. An explicit positive size overrides
            // either default.
            val layoutParams = (if (direction == 2) {
                FlexboxLayout.LayoutParams(
                    getViewBounds2(getMatchWidthOfParent(flexElement)),
                    getViewBounds(getMatchHeightOfParent(flexElement))
                )
            } else {
                FlexboxLayout.LayoutParams(
                    getViewBounds(getMatchWidthOfParent(flexElement)),
                    getViewBounds2(getMatchHeightOfParent(flexElement))
                )
            }).apply {
                flexGrow = flexElement.flex
                flexElement.flexShrink?.let {
                    flexShrink = it.toFloatOrNull() ?: 1f
                }
            }
            // 设置间距
            layoutParams.setMargins(
                dpToPx(max(flexElement.marginLeft, 0.5f)),
                dpToPx(max(flexElement.marginTop, 0.5f)),
                dpToPx(max(flexElement.marginRight, 0.5f)),
                dpToPx(max(flexElement.marginBottom, 0.5f))
            )
            setPadding(
                paddingLeftPx(flexElement), paddingTopPx(flexElement),
                paddingRightPx(flexElement), paddingBottomPx(flexElement)
            )

            // The margins set above are floored at 0.5dp per side, so an image never touches its
            // neighbours even when every margin is 0.
            this.layoutParams = layoutParams

            visibility = if (flexElement.exceptMobile) {
                View.GONE
            } else View.VISIBLE

            ImageLoader.instance.loadAvatarFromView(flexElement.url, this)
            bindClick(this, flexElement)
        }

        // Same wrapping rule as for text; the wrapper carries the real size while the inner image
        // falls back to the axis defaults.
        if (needCreateFlexContainer(flexElement)) {
            val container = createFlexContainer(context, flexElement)
            container.addView(imageView)
            return container
        }

        return imageView
    }

    //padding能解析为数值时优先使用，否则取移动端padding，再与单边padding取较大值
    private fun paddingLeftPx(flexElement: FlexElement): Int {
        // Example: padding "4" with paddingLeft 10 gives 10dp; padding null with mobile_padding 6
        // and paddingLeft 0 gives 6dp. Because the larger value wins, a per-side value can only
        // enlarge the shared padding, never reduce it.
        val paddingLeft = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(paddingLeft, flexElement.paddingLeft))
    }

    private fun paddingRightPx(flexElement: FlexElement): Int {
        val paddingRight = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(paddingRight, flexElement.paddingRight))
    }

    private fun paddingTopPx(flexElement: FlexElement): Int {
        val paddingTp = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(paddingTp, flexElement.paddingTop))
    }

    /**
     * Builds a thin colored line that runs along the parent's main axis. It is never wrapped in a
     * container and receives no grow factor or margins.
     */
    private fun createDivider(
        context: Context,
        flexElement: FlexElement,
        direction: Int
    ): View {
        val lineView = View(context).apply {
            // In a column parent the line spans the width and its thickness is the height; in a
            // row parent the roles swap. In both cases thickness is at least 0.5dp and length
            // defaults to MATCH_PARENT.
            var layoutParams = if (direction == 2) {
                FlexboxLayout.LayoutParams(
                    getViewBounds2(getMatchWidthOfParent(flexElement)),
                    getViewBounds2(Math.max(flexElement.height, 0.5f))
                )
            } else FlexboxLayout.LayoutParams(
                getViewBounds2(Math.max(flexElement.width, 0.5f)),
                getViewBounds2(getMatchHeightOfParent(flexElement))
            )
            flexElement.flexShrink?.let {
                layoutParams.flexShrink = it.toFloatOrNull() ?: 1f
            }
            setPadding(
                paddingLeftPx(flexElement), paddingTopPx(flexElement),
                paddingRightPx(flexElement), paddingBottomPx(flexElement)
            )


            setLayoutParams(layoutParams)

            visibility = if (flexElement.exceptMobile) {
                View.GONE
            } else View.VISIBLE

            // The divider's color becomes its background, with a light grey default when the value
            // is missing or malformed.
            setBackgroundColor(parseColorSafe(flexElement.color, "#E5E5E5"))
        }
        return lineView
    }

    private fun paddingBottomPx(flexElement: FlexElement): Int {
        val paddingBottom = flexElement.padding?.toString()?.toFloatOrNull() ?: flexElement.mobile_padding
        return dpToPx(max(paddingBottom, flexElement.paddingBottom))
    }

    private fun dpToPx(dp: Float): Int {
        return DimensionUtils.instance.dpToPx(dp)
    }

    /**
     * Color.parseColor throws on null, empty or malformed input, such as "red1" or "#12"; the
     * exception is caught and the default is parsed instead, so defColr must itself be valid.
     */
    private fun parseColorSafe(colorStr: String?, defColr: String): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor(defColr)
        }
    }

    //对齐宽度方向的多余空间（弹性盒中水平主轴上的剩余空间） 子项间距⇋均。
    private fun parseJustifyContent(input: String?): Int {
        // Values match the FlexboxLayout JustifyContent constants: FLEX_START 0, FLEX_END 1,
        // CENTER 2, SPACE_BETWEEN 3, SPACE_AROUND 4, SPACE_EVENLY 5. Null and unknown values
        // start-align.
        return when (input) {
            //间隔对齐
            "space-between" -> 3
            //均匀
            "space-evenly" -> 5
            //内容居中，并在两侧展示一些剩余空间。 子项周围间距⇌均
            "space-around" -> 4
            //内容居中
            "center" -> 2
            //内容向父容器的末端
            "flex-end" -> 1
            //内容向父容器的起始边界
            "flex-start" -> 0
            else -> 0
        }
    }

    //对齐高度方向的多余空间（弹性盒中水平主轴上的剩余空间）框高的拉伸。
    private fun parseAlignContent(input: String?): Int {
        // Values match the FlexboxLayout AlignContent constants, where STRETCH is 5 and there is
        // no space-evenly, so that string falls back to 0.
        return when (input) {
            //间隔对齐
            "space-between" -> 3
            //拉伸至填满容器
            "stretch" -> 5
            //均匀
            "space-around" -> 4
            //内容居中
            "center" -> 2
            //内容向父容器的末端
            "flex-end" -> 1
            //内容向父容器的起始边界
            "flex-start" -> 0
            else -> 0
        }
    }

    //控制的是行内元素在交叉轴方向上的starting, center 或 …;行内文本基线的对齐。
    private fun parseAlignItems(input: String?): Int {
        // Values match the FlexboxLayout AlignItems constants (BASELINE 3, STRETCH 4). The default
        // of 0 start-aligns rather than stretching as CSS would.
        return when (input) {
            //拉伸至填满容器
            "stretch" -> 4
            //内容向父容器的末端
            "flex-end" -> 1
            //控制的是行内元素在交叉轴方向上的baseline, center 或 …;行内文本基线的对齐。
            "baseline" -> 3
            //内容居中
            "center" -> 2
            //内容向父容器的起始边界
            "flex-start" -> 0
            else -> 0
        }
    }

    //是否自动换行
    private fun parseFlexWrap(input: String?): Int {
        // Values match the FlexboxLayout FlexWrap constants; anything other than the three listed
        // strings keeps items on one line.
        return when (input) {
            "no-wrap" -> 0
            "wrap" -> 1
            "wrap-reverse" -> 2
            else -> 0
        }
    }

    /**
     * Every click path below casts the view's context to MvpView, so these views must be inflated
     * under such a host, or the click throws ClassCastException. clickType values not listed get
     * no listener.
     */
    private fun bindClick(view: View, flexElement: FlexElement) {
        // The listeners read the element back from this tag instead of capturing it, so replacing
        // the tag changes what a later click uses.
        view.setTag(R.id.big_pic_tag, flexElement)
        when (flexElement.clickType) {
            //app内页面跳转
            1 -> {
                view.setOnClickListener {
                    val intent = Intent()
                    val flexElement = it.getTag(R.id.big_pic_tag) as FlexElement
                    // A missing or non-numeric staff id is sent as 0.
                    intent.putExtra("key_user_id", flexElement.oaStaffId?.toLongOrNull() ?: 0L)
                    ChatNavigator.instance.startActivityByNameThrottled(
                        view.context as MvpView,
                        "com.fennoza.chat.MateInfoActivity",
                        intent
                    )
                }
            }
            //app内页面跳转
            3 -> {
                view.setOnClickListener {
                    val intent = Intent()
                    val flexElement = it.getTag(R.id.big_pic_tag) as FlexElement
                    // The image screen receives a one-item list built from the element's url, or
                    // an empty string when none is set.
                    intent.putExtra("key_imgs", arrayListOf(PicMessage((flexElement.url ?: ""))))
                    ChatNavigator.instance.startActivityByNameThrottled(
                        view.context as MvpView,
                        "com.fennoza.mine.PictureActivity",
                        intent
                    )
                }
            }
            //app浏览器打开页面 externalLink
            7, 5, 2 -> {
                // Types 2, 5 and 7 share one path; openLink decides between a direct page load and
                // a token request first.
                view.setOnClickListener {
                    openLink(it.context, it.getTag(R.id.big_pic_tag) as FlexElement)
                }
            }
            //发送event通知
            4 -> {
                view.setOnClickListener {
                    val flexElement = it.getTag(R.id.big_pic_tag) as FlexElement
                    // The event is posted only when both text and meta are present; otherwise the
                    // click does nothing.
                    if (flexElement.text != null && flexElement.meta != null) {
                        RxBus.instance.post(
                            QuestionItem(
                                flexElement.text!!,
                                flexElement.meta!!.questionId
                            )
                        )
                    }
                }
            }
            //app内页面跳转
            8 -> {
                view.setOnClickListener {
                    ChatNavigator.instance.startActivityByNameThrottled(
                        view.context as MvpView,
                        "com.fennoza.work.PunchIn2Activity"
                    )
                }
            }
        }
    }

    // token为空时直接打开网页，否则先用token请求，再用返回结果打开网页
    private fun openLink(mContext: Context, flexElement: FlexElement) {
        // A null or blank token opens the web page directly with href, or an empty url if href is
        // null.
        if (EmptyUtils.instance.isBlank(flexElement.token)) {
            val intent = Intent()
            intent.putExtra("key_url", flexElement.href ?: "")
            ChatNavigator.instance.startActivityByNameThrottled(
                mContext as MvpView,
                "com.fennoza.chat.ui.webview.WebView2Activity",
                intent
            )

        } else {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because opening an activity must happen there. The subscriber's second argument, the
            // error, is ignored.
            ServiceLocator.loginService
                .request("https://service.example/${flexElement.token}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it, _ ->
                    WebViewLauncher.instance.openWebView(
                        mContext as MvpView,
                        flexElement.title,
                        flexElement.href,
                        it
                    )
                }
        }
    }

    private fun resolveHighlightUrl(it: HighlightStyle): String {
        return when (it.clickType) {
            1 -> {
                "oaStaffId://${it.oaStaffId ?: 0}"
            }

            2, 5 -> {
                it.href
            }

            3 -> {
                it.url
            }

            else -> null
        } ?: ""
    }
}
