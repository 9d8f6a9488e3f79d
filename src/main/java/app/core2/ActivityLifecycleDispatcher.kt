/*
 * Adapts Application.ActivityLifecycleCallbacks into optional lambdas, so a caller can react to
 * only the lifecycle events it cares about. Each override passes its arguments unchanged to the
 * property of the same name, and does nothing when that property is null. The properties are
 * mutable, so handlers can be set or replaced after the dispatcher is registered.
 */
package app.core2

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 将 Activity 生命周期回调转发给对应的函数
 */
class ActivityLifecycleDispatcher(
        var onActivityCreated: ((Activity, Bundle?) -> Unit)? = null,
        var onActivityStarted: ((Activity) -> Unit)? = null,
        var onActivityResumed: ((Activity) -> Unit)? = null,
        var onActivitySaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
        var onActivityPaused: ((Activity) -> Unit)? = null,
        var onActivityStopped: ((Activity) -> Unit)? = null,
        var onActivityDestroyed: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null when the activity starts fresh, and the lambda receives it as it
     * is.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

}
