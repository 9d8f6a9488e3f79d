/*
 * Wraps each screen's data-bound layout in a shared shell layout that has a title bar, an
 * attachable loading and error overlay, empty-state views and swipe-back handling. In onCreate the
 * shell is set first. Reading the lazy binding then inflates the subclass layout from setLayout()
 * into the shell container, below the title bar. After that, initView, initEvent and finally the
 * presenter's handleIntent run in that order. The title-bar and empty-state helpers look up shell
 * views lazily and only toggle their visibility and content. Subscriptions in the shared
 * CompositeDisposable and the RxBus binding are released in onDestroy, before super.onDestroy.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chat.span.SwipeBackHelper
import app.device.StatusBarStyle
import com.fennoza.mvp.R
import com.tbruyelle.rxpermissions2.RxPermissions
import go.DensityUtil
import app.util2.ChatLoadTimer
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import app.util2.RxBus
import io.reactivex.disposables.CompositeDisposable

/**
 * 描述：Mvp基Activity
 */
abstract class BaseMvpActivity<P : BasePresenter<*, *>, out T : ViewDataBinding> : app.mvp.BaseMvpActivity<P>() {
    /**
     * Time in milliseconds of the last back press counted by exit(). It starts at zero, so the
     * first exit() call always shows the toast.
     */
    private var exitTime: Long = 0
    val rxPermissions by lazy { RxPermissions(this) }

    @JvmName("rxPermissions2")
    fun getRxPermissions(): RxPermissions = rxPermissions

    /**
     * These lookups resolve against the shell layout and cache their first result, so none of them
     * may be read before setContentView runs in onCreate.
     */
    private val mContainerView by lazy { findViewById<RelativeLayout>(R.id.base_rl_container) }
    val llTitle: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.base_ll_title) }
    private val topLoading: ProgressBar by lazy { findViewById<ProgressBar>(R.id.pb_loading) }
    val tvTitle: TextView by lazy { findViewById<TextView>(R.id.base_tv_title) }
    val ivCredit: ImageView by lazy { findViewById<ImageView>(R.id.iv_credit) }
    val llPresseds: ViewGroup by lazy { findViewById<ViewGroup>(R.id.llPresseds) }
    val tvSubTitle by lazy { findViewById<TextView>(R.id.base_tv_subtitle) }
    val tvLeft: TextView by lazy { findViewById<TextView>(R.id.base_tv_left) }
    private val ivRight by lazy { findViewById<ImageView>(R.id.base_iv_right) }
    private val ivRank by lazy { findViewById<ImageView>(R.id.base_iv_rank) }
    private val tvRight by lazy { findViewById<TextView>(R.id.base_tv_right) }

    /**
     * Inflated once with the container supplying layout params, but not attached; whether it has a
     * parent tells whether the overlay is currently on screen.
     */
    private val loadingView by lazy { layoutInflater.inflate(R.layout.v_view_waiting_loading, mContainerView, false) as FrameLayout }

    private val tvEmpty by lazy { findViewById<TextView>(R.id.base_tv_empty) }
    private val ivEmpty by lazy { findViewById<ImageView>(R.id.base_iv_empty) }


    /**
     * Activity的显示状态
     */
    var isActivityVisible: Boolean = false

    /**
     * First read in onCreate, after setContentView; an earlier read would inflate into a container
     * that cannot be found yet.
     */
    val binding: T by lazy { initBinding() }


    val disposable = CompositeDisposable()


    @LayoutRes
    abstract fun setLayout(): Int


    abstract fun initView(view: View)

    abstract fun initEvent()

    /**
     * Subclasses return false to stop dispatchTouchEvent from offering touches to SwipeBackHelper.
     */
    open fun handleScrollFinish(): Boolean {
        return true
    }

    /**
     * Receives overlay clicks: isError is true after showErrorView and false after
     * showLoadingView.
     */
    open fun onClickLoadingView(isError: Boolean) {

    }


    /**
     * Order matters: the shell must exist before the binding inflates into it, and handleIntent
     * runs last so it can rely on views and listeners from initView and initEvent; the
     * ChatLoadTimer calls only bracket each step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ChatLoadTimer.enterStage("super.onCreate(MvpActivity)")
        super.onCreate(savedInstanceState)
        ChatLoadTimer.endStage("super.onCreate(MvpActivity)")

        ChatLoadTimer.enterStage("setContentView(v_activity_base)+状态栏")
        setContentView(R.layout.v_activity_base)
        StatusBarStyle.setTransparentStatusBar(this)
        StatusBarStyle.setDarkStatusBar(this)

        tvLeft.setOnClickListener { onBackPressed() }
        ChatLoadTimer.endStage("setContentView(v_activity_base)+状态栏")

        ChatLoadTimer.enterStage("子布局inflate(含隐藏面板构造)")
        // This read of the lazy binding is what inflates and attaches the subclass layout.
        val root = binding.root
        ChatLoadTimer.endStage("子布局inflate(含隐藏面板构造)")
        ChatLoadTimer.enterStage("initView")
        // 初始化对应View
        initView(root)
        ChatLoadTimer.endStage("initView")
        ChatLoadTimer.enterStage("initEvent")
        // 初始化需要发起的事件
        initEvent()
        ChatLoadTimer.endStage("initEvent")
        // Intent的处理放在最后
        mPresenter.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (handleScrollFinish()) {
            // If SwipeBackHelper consumes the event, the normal view dispatch is skipped for it.
            return SwipeBackHelper.handleSwipeBack(this, ev) || super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Unbinding and disposing before super means later RxBus events and Rx emissions no longer
     * reach this activity's subscribers.
     */
    override fun onDestroy() {
        RxBus.unbind(this)
        // 统一释放订阅
        disposable.dispose()
        super.onDestroy()
    }


    private fun checkLayout(layoutId: Int) {
        // Zero or negative ids are rejected with a toast and then an exception, so a missing
        // layout fails during onCreate.
        if (layoutId <= 0) {
            toastMsg("please call setLayout() to provide a layout!!!")
            throw IllegalArgumentException("please call setLayout() to provide a layout!!!")
        }
    }

    private fun initBinding(): T {
        val layout = setLayout()
        checkLayout(layout)
        // The container is passed so RelativeLayout params are created; the BELOW rule then keeps
        // the content under the title bar.
        val root = layoutInflater.inflate(layout, mContainerView, false)
        mContainerView.addView(root)
        (root.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.base_ll_title)
        return createBinding(root)
    }

    private fun createBinding(root: View): T {
        // bind returns null for a layout that is not a data-binding layout, so the !! makes every
        // setLayout() id a data-binding layout or it crashes.
        val binding: ViewDataBinding? = DataBindingUtil.bind(root)
        @Suppress("UNCHECKED_CAST")
        return binding!! as T
    }


    fun showPresseds(list: List<String>? = null) {
        // Old icons are cleared on every call; a null or empty list hides the row. Each icon is
        // 18dp square with a 5dp gap after it, so three strings take 3 × (18 + 5) = 69dp.
        llPresseds.removeAllViews()
        llPresseds.isVisible = !list.isNullOrEmpty()
        list?.forEach {
            llPresseds.addView(ImageView(this).apply {
                layoutParams = ViewGroup.MarginLayoutParams(DensityUtil.dp2px(18f), DensityUtil.dp2px(18f)).apply {
                    setMargins(0, 0, DensityUtil.dp2px(5f), 0)
                }
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                ImageLoader.loadImage(it, this)
            })
        }
    }


    fun exit() {
        // First press toasts and records the time; a press within 2000 ms finishes. Presses at
        // 10000 and 11500 differ by 1500, not above 2000, so the second call finishes.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toastMsg("再按一次退出" + getString(R.string.app_name))
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun finish() {
        super.finish()
    }

    /**
     * 获取上下文（this）
     *
     * @return 上下文
     */
    fun getContext(): Context {
        return this
    }

    /**
     * 获取当前Activity（this）
     *
     * @return Activity
     */
    fun getActivity(): Activity {
        return this
    }

    /**
     * 获取左上角按钮的View（并使其可见）
     *
     * @return 左上角按钮的View
     */
    fun getLeftView(): TextView {
        // Reading this getter also makes the button visible, so callers never need to show it
        // themselves.
        if (tvLeft.visibility != View.VISIBLE) {
            tvLeft.visibility = View.VISIBLE
        }
        return tvLeft
    }

    /**
     * 获取右上角按钮的View（并使其可见）
     *
     * @return 右上角按钮的View
     */
    fun getTopRightView(): TextView {
        if (tvRight.visibility != View.VISIBLE) {
            tvRight.visibility = View.VISIBLE
        }
        return tvRight
    }

    /** [getTopRightView] as the property most screens read. */
    @get:JvmName("topRightView2")
    val topRightView: TextView get() = getTopRightView()

    /** [getLeftView] as a property. */
    @get:JvmName("leftView2")
    val leftView: TextView get() = getLeftView()

    fun getTitleView(): View = llTitle

    /** [getContext] as the property some screens read. */
    @get:JvmName("context2")
    val context: Context get() = getContext()

    @get:JvmName("activity2")
    val activity: Activity get() = getActivity()

    /** [tvTitle] and [binding] under the getter names some screens call. */
    @JvmName("tvTitle2")
    fun getTvTitle(): TextView = tvTitle

    @JvmName("binding2")
    fun getBinding(): T = binding

    /**
     * True only while the activity is neither destroyed nor finishing; use it before touching
     * views from async callbacks.
     */
    fun isActivityActive() = !isDestroyed && !isFinishing


    fun hideToolBar() {
        tvLeft.visibility = View.GONE
        llTitle.visibility = View.GONE
    }

    fun hideBackIcon() {
        tvLeft.visibility = View.GONE
        llTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    fun setBackIcon(@DrawableRes value: Int) {
        tvLeft.visibility = View.VISIBLE
        tvLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(value, 0, 0, 0)
    }

    fun setToolbarTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setToolbarSubTitle(subtitle: CharSequence?) {
        tvSubTitle.isVisible = true
        tvSubTitle.text = subtitle
    }

    open fun setTopLoadingVisible(visible: Boolean) {
        // Skips redundant writes; a call with false on an INVISIBLE bar still sets it to GONE.
        if (visible && topLoading.isVisible) return
        if (!visible && topLoading.visibility == View.GONE) return
        topLoading.isVisible = visible
    }

    fun setTopRightIconVisible(visible: Boolean) {
        ivRight.isVisible = visible
    }

    fun setTopRankIconVisible(visible: Boolean) {
    }

    /**
     * Returns the icon so the caller can attach its own click listener.
     */
    fun showTopRightIcon(@DrawableRes resId: Int): ImageView {
        ivRight.isVisible = true
        ivRight.setImageResource(resId)
        return ivRight
    }

    fun showTopRightRank(@DrawableRes resId: Int): ImageView {
        ivRank.isVisible = true
        ivRank.setImageResource(resId)
        return ivRank
    }

    fun showCredit(@DrawableRes creditDrawable: Int = R.drawable.ic_credit_blue) {
        ivCredit.setImageResource(creditDrawable)
        ivCredit.isVisible = true
    }


    fun showEmpty(searchWord: String): TextView {
        // The search word is embedded in the message and highlighted there, so an empty word still
        // shows the surrounding text.
        tvEmpty.text = KeywordHighlighter.highlightKeyword("找不到\"$searchWord\"相关的结果", searchWord)
        tvEmpty.isVisible = true
        return tvEmpty
    }

    fun hideEmpty() {
        tvEmpty.isVisible = false
    }

    fun showImgEmpty(@DrawableRes icon: Int = R.drawable.base_ic_empty): ImageView {
        ivEmpty.setImageResource(icon)
        ivEmpty.isVisible = true
        return ivEmpty
    }

    fun hideImgEmpty() {
        ivEmpty.isVisible = false
    }

    fun showLoadingView() {
        // Attaches the overlay on first use only; each call replaces the click listener, shows the
        // first child and hides the second.
        if (loadingView.parent == null) {
            mContainerView.addView(loadingView)
            (loadingView.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.base_ll_title)
        }
        loadingView.setOnClickListener { onClickLoadingView(false) }
        loadingView.getChildAt(0).isVisible = true
        loadingView.getChildAt(1).isVisible = false
    }

    fun showErrorView() {
        // Same attach step as showLoadingView, but the children are swapped and clicks report
        // isError as true.
        if (loadingView.parent == null) {
            mContainerView.addView(loadingView)
            (loadingView.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.base_ll_title)
        }
        loadingView.setOnClickListener { onClickLoadingView(true) }
        loadingView.getChildAt(0).isVisible = false
        loadingView.getChildAt(1).isVisible = true
    }

    fun showContentView() {
        // Removal reveals the content underneath; the inflated overlay is kept so a later show
        // call reattaches the same instance.
        if (loadingView.parent != null) {
            mContainerView.removeView(loadingView)
        }
    }
}
