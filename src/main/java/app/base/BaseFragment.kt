/*
 * Builds every screen inside one shared FrameLayout shell: the subclass layout becomes its first
 * child, and a loading or error overlay can be laid on top. onCreateView creates the shell only
 * once and hands the same tree back on later calls. The first onViewCreated for a shell binds the
 * layout, then calls initView and initData, then passes the activity intent and the arguments to
 * the presenter. setUserVisibleHint calls the presenter's onVisible once, and only after that
 * first initialization has run.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.mvp.BaseMvpFragment
import app.util2.RxBus
import com.fennoza.mvp.R
import com.tbruyelle.rxpermissions2.RxPermissions
import viewbinding.BindingComponents

abstract class BaseFragment<P : BasePresenter<*, *>, T : ViewDataBinding> : BaseMvpFragment<P>() {
    val helper: RxPermissions by lazy { RxPermissions(this) }

    lateinit var binding: T

    /**
     * Keeps onVisible to one call per shell; it is reset whenever onCreateView builds a new shell.
     */
    private var visibleNotified = false
    /**
     * Set by the first onViewCreated so that later view recreations that reuse the shell skip
     * initialization.
     */
    private var dataLoaded = false
    val isDataLoaded: Boolean get() = dataLoaded
    /**
     * Null until the first onCreateView, then kept for the fragment's life.
     */
    private var rootView: FrameLayout? = null


    /**
     * Overlay whose first child shows loading and whose second child shows an error
     */
    val loadingView: FrameLayout by lazy {
        // Inflated against rootView only for its layout params, and left detached; showLoading and
        // showErrorView attach it as the last child, so it lies above the subclass layout.
        layoutInflater.inflate(R.layout.v_view_waiting_loading, rootView, false) as FrameLayout
    }

    fun showErrorView() {
        // A view that already has a parent cannot be added again, so it is attached only while
        // detached.
        if (loadingView.parent == null) {
            rootView?.addView(loadingView)
        }
        // The click flag follows whichever state was shown last: true here, and false after
        // showLoading rebinds the listener.
        loadingView.setOnClickListener {
            onRetry(true)
        }
        (loadingView.getChildAt(0)).visibility = View.GONE
        (loadingView.getChildAt(1)).visibility = View.VISIBLE
    }

    override fun showLoading() {
        if (loadingView.parent == null) {
            rootView?.addView(loadingView)
        }
        loadingView.setOnClickListener {
            onRetry(false)
        }
        (loadingView.getChildAt(0)).visibility = View.VISIBLE
        (loadingView.getChildAt(1)).visibility = View.GONE
    }

    override fun hideLoading() {
        if (loadingView.parent != null) {
            rootView?.removeView(loadingView)
        }
    }

    fun isBindingInitialized() = this::binding.isInitialized

    open fun onRetry(isError: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later calls, such as a view recreated from the back stack, reuse the same tree, so
        // subclass views and the binding survive.
        if (rootView == null) {
            val layoutId = getLayoutId()
            checkLayoutId(layoutId)
            rootView = inflater.inflate(R.layout.v_fragment_base, container, false) as FrameLayout
            // attachToRoot puts the subclass layout at child index 0, which onViewCreated binds.
            inflater.inflate(layoutId, rootView, true)
            dataLoaded = false
            visibleNotified = false
        }
        val parent = rootView?.parent
        // A reused shell may still hang in the old container, and returning a view that has a
        // parent would make the framework's addView fail.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(rootView)
        }

        return rootView
    }

    override fun onDestroy() {
        RxBus.unbind(this)
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun checkLayoutId(layoutId: Int) {
        // A result of 0, the default from getLayoutResId, or a negative id shows a toast and then
        // throws, so no shell is built.
        if (layoutId <= 0) {
            toastMsg("please call setLayout() to provide a layout!!!")
            throw IllegalArgumentException("please call setLayout() to provide a layout!!!")
        }
    }

    /**
     * The !! throws a NullPointerException if BindingComponents finds no binding for the view.
     */
    fun bindView(view: View): T = BindingComponents.getBinding<T>(view)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns when the view did not come from this class's onCreateView, which leaves the
        // shell unset.
        if (rootView == null) return
        // The binding is set before initView so that overrides can use it. handleIntent runs
        // before onArguments, and activity?.intent!! throws if there is no activity or intent.
        if (!dataLoaded) {
            dataLoaded = true
            (this.binding) = bindView(rootView?.getChildAt(0)!!)
            initView(rootView!!)
            initData()
            mPresenter.handleIntent(activity?.intent!!)
            mPresenter.onArguments(arguments)
        }
    }

    /**
     * Subclasses override this or [getLayoutResId].
     */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    /**
     * 获取并绑定布局元素; subclasses override this or [initView2]
     */
    open fun initView(rootView: View) {
        initView2(rootView)
    }

    open fun initView2(view: View) {

    }

    /**
     * Subclasses override one of the two.
     */
    override fun createPresenter2(): P = createPresenter()

    open fun createPresenter(): P = createPresenter2()

    /**
     * The tab title for screens that list this fragment; subclasses override this or [getDisplayTitle].
     */
    open fun getDisplayText(): CharSequence = getDisplayTitle()

    open fun getDisplayTitle(): String = ""

    val presenter: P get() = mPresenter

    /**
     * 加载数据
     */
    abstract fun initData()


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A true hint that arrives before the first onViewCreated notifies nothing; onVisible then
        // waits for the next true hint. Once notified, switching tabs away and back does not call
        // it again.
        if (isVisibleToUser && dataLoaded) {
            if (!visibleNotified) {
                visibleNotified = true
                mPresenter.onVisible(arguments)
            }
        }

    }
}
