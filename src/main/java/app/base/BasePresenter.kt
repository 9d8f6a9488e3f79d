/*
 * Adds lifecycle plumbing to the MVP presenter. It holds one CompositeDisposable that all flows
 * from createFlow share, and detach clears it. It resolves the hosting activity from the view once
 * and keeps the result. It answers lifecycle queries and launches coroutines against that
 * activity. BaseFragment calls handleIntent, then onArguments after its view is created, and
 * onVisible (which leads to lazyInit) the first time it becomes visible. The many short members
 * further down are alternate names that forward to a few of them.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.mvp.BaseMvpActivity
import app.mvp.BaseMvpFragment
import app.util2.RxBus
import flow.ManagedFlow
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.BaseLib
import mvp.MvpModel
import mvp.MvpView

abstract class BasePresenter<V : MvpView, M : MvpModel> : app.mvp.BasePresenter<V, M>() {
    /**
     * clear disposes every subscription yet leaves the container usable, so flows created after a
     * detach still work.
     */
    val disposables by lazy { CompositeDisposable() }

    /**
     * Cached after the first read, so it is never resolved again. If the fragment has no activity
     * at that moment, the non-null cast throws and null is stored for good.
     */
    val attachedActivity: BaseMvpActivity<*>? by lazy {

        try {
            findActivity()
        } catch (t: Throwable) {
            null
        }
    }

    open fun onVisible(arguments: Bundle?) {
        lazyInit(arguments)
    }

    /**
     * Presenters override this or [init]; the default hands the intent on to [init].
     */
    open fun handleIntent(intent: Intent) {
        init(intent)
    }

    open fun init(intent: Intent) {

    }

    /**
     * Called from [onVisible], when a fragment is first shown; empty by default.
     */
    open fun lazyInit(bundle: Bundle?) {

    }

    /**
     * Does nothing, and skips the block, when no activity was found.
     */
    inline fun withActivity(block: (Activity) -> Unit) {
        attachedActivity?.let { block(it) }
    }

    inline fun withFragmentActivity(block: (FragmentActivity) -> Unit) {
        (attachedActivity as? FragmentActivity)?.let { block(it) }
    }


    override fun detach() {
        // Subscriptions are cleared and RxBus is unbound before the base class detaches the view.
        disposables.clear()
        RxBus.unbind(this)
        super.detach()
    }


    open fun onArguments(arguments: Bundle?) {

    }


    fun findActivity(): BaseMvpActivity<*>? {
        // In the fragment case the cast throws if the host is not a BaseMvpActivity;
        // attachedActivity turns that into null.
        return when (view) {
            is BaseMvpActivity<*> -> view as BaseMvpActivity<*>
            is BaseMvpFragment<*> -> (view as BaseMvpFragment<*>).activity as BaseMvpActivity<*>
            else -> null
        }
    }

    fun getFragment() = if (view is BaseMvpFragment<*>) view as BaseMvpFragment<*> else null

    fun getString(id: Int): String {
        return BaseLib.getContext().getString(id)
    }

    fun <T> createFlow(): ManagedFlow<T> {
        return ManagedFlow(disposables)
    }

    fun getAppContext(): Context = BaseLib.getContext()

    val appContext: Context
        @JvmName("appContext2") get() = getAppContext()

    fun isActivityFinished(): Boolean {
        // With no activity the screen counts as finished, so isReady is false.
        if (attachedActivity == null) {
            return true
        }
        try {
            // Any exception while reading the state also counts as finished.
            return (attachedActivity)!!.isDestroyed || (attachedActivity)!!.isFinishing
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * The screen is alive, shown or covered by another one (not finishing or destroyed).
     */
    fun isReady(): Boolean = !isActivityFinished()

    /**
     * The two failure cases differ: a missing activity gives false, while an exception while
     * reading the state gives true.
     */
    fun isResumed(): Boolean {
        if (attachedActivity == null) {
            return false
        }
        return try {
            (attachedActivity)!!.lifecycle.currentState == Lifecycle.State.RESUMED
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The block runs on the main dispatcher in the activity's lifecycleScope, so it is cancelled
     * when the activity is destroyed. It never runs if the host is not a FragmentActivity.
     */
    fun launchCoroutine(block: suspend () -> Unit) {
        (attachedActivity as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
            block()
        }
    }

    // Other names presenters use for the members above.

    val mMvpModel: M get() = model

    @JvmName("model2")
    fun getModel(): M = model

    fun getPresenterModel(): M = model

    fun getRepository(): M = model

    val mvpView: V get() = view

    @JvmName("mvpView2")
    fun getMvpView(): V = view

    @JvmName("attachedView2")
    fun getAttachedView(): V? = safeView()

    fun getViewOrNull(): V? = safeView()

    /** [safeView] under the property spellings some presenters use. */
    @get:JvmName("viewOrNull2")
    val viewOrNull: V? get() = safeView()

    /**
     * The call on the right resolves to the safeView() function, not to this property.
     */
    val safeView: V? get() = safeView()

    fun getBaseView(): V? = safeView()

    fun isAttached(): Boolean = hasView()

    val requiredView: V? get() = safeView()

    fun view(): V = view

    @JvmName("requireView2")
    fun requireView(): V = view

    fun model(): M = model

    @JvmName("attachedActivity2")
    fun getAttachedActivity(): BaseMvpActivity<*>? = attachedActivity

    /**
     * The view, which stands for the screen when starting activities or showing dialogs.
     */
    fun getContext(): V = view

    fun getActivity(): BaseMvpActivity<*>? = attachedActivity

    fun getString2(id: Int): String = getString(id)

    fun resolveString(id: Int): String = getString(id)

    fun getResString(id: Int): String = getString(id)

    /**
     * This and the seven functions below it each return a new ManagedFlow from createFlow, tied to
     * disposables; none of them chooses a scheduler.
     */
    fun <T> bindToLifecycle(): ManagedFlow<T> = createFlow()

    fun <T> bindLifecycle(): ManagedFlow<T> = createFlow()

    fun <T> getTransformer(): ManagedFlow<T> = createFlow()

    fun <T> transformer(): ManagedFlow<T> = createFlow()

    fun <T> singleTransformer(): ManagedFlow<T> = createFlow()

    fun <T> bindUntil(): ManagedFlow<T> = createFlow()

    fun <T> getScheduler(): ManagedFlow<T> = createFlow()

    fun <T> ioCall(): ManagedFlow<T> = createFlow()

    fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
