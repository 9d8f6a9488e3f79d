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
import disposable.DisposableBag
import flow.ManagedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.BaseLib
import mvp.MvpModel
import mvp.MvpView

abstract class BasePresenter<V : MvpView, M : MvpModel> : app.mvp.BasePresenter<V, M>() {
    val disposables by lazy { DisposableBag() }

    /**
     * Resolved on first access and then cached. A failed lookup, such as a fragment with no
     * BaseMvpActivity host, caches null.
     */
    val attachedActivity: BaseMvpActivity<*>? by lazy {

        try {
            findActivity()
        } catch (t: Throwable) {
            null
        }
    }

    open fun onVisible(arguments: Bundle?) {

    }

    abstract fun handleIntent(intent: Intent)

    inline fun withActivity(block: (Activity) -> Unit) {
        attachedActivity?.let { block(it) }
    }

    inline fun withFragmentActivity(block: (FragmentActivity) -> Unit) {
        (attachedActivity as? FragmentActivity)?.let { block(it) }
    }


    /**
     * Clears subscriptions and bus registrations before the base detach runs.
     */
    override fun detach() {
        disposables.clear()
        RxBus.unbind(this)
        super.detach()
    }


    open fun onArguments(arguments: Bundle?) {

    }


    private fun findActivity(): BaseMvpActivity<*>? {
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

    /**
     * The flow shares this presenter's disposables, which detach clears.
     */
    fun <T> createFlow(): ManagedFlow<T> {
        return ManagedFlow(disposables)
    }

    fun getAppContext(): Context = BaseLib.getContext()

    /**
     * No activity, or an exception during the check, counts as finished.
     */
    fun isActivityFinished(): Boolean {
        if (attachedActivity == null) {
            return true
        }
        try {
            return (attachedActivity)!!.isDestroyed || (attachedActivity)!!.isFinishing
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * No activity reports false, but an exception during the check reports true.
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
     * Runs on the main dispatcher in the activity's lifecycleScope, which is cancelled when the
     * activity is destroyed. Without a FragmentActivity this does nothing.
     */
    fun launchCoroutine(block: suspend () -> Unit) {
        (attachedActivity as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
            block()
        }
    }
}
