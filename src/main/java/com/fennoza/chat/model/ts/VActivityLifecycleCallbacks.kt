/*
 * Activity creation adds the compose float window to qualifying pages, and destruction tears it
 * down. A decor view tag marks a window that is already added and is cleared on destroy. In
 * single-task mode, creating or destroying a webview page cancels the manager's current work.
 */
package com.fennoza.chat.model.ts

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.fennoza.chat.R
import com.fennoza.chat.widget.VideoComposerFloatWindow
import com.fennoza.library.views.DragView

/**
 * Attaches one draggable float window to each app activity's decor view and registers a listener
 * keyed by the activity instance.
 */
class VActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val simpleName = activity.javaClass.name
        // Despite the variable's name, this checks the full class name; for example, a class in
        // the app package whose name contains SplashActivity is skipped.
        if (!simpleName.contains("com.fennoza") || simpleName.contains("SplashActivity")) {
            return
        }
        // In single-task mode only webview pages get the float window
        if (VCManager.isSingleTask) {
            // The webview match is case-insensitive, and a qualifying page cancels the manager's
            // work before its window is set up.
            if (!simpleName.lowercase().contains("webview")) {
                return
            }
            VCManager.cancel()
        }
        val decorView = activity.window.decorView as FrameLayout
        var iv_float: VideoComposerFloatWindow? =
            decorView.getTag(R.id.video_composer_float_layout) as? VideoComposerFloatWindow
        // Keep-screen-on is set whenever tasks exist, even if the window was already attached.
        if (VCManager.tasks.isNotEmpty()) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (iv_float == null) {
            iv_float = VideoComposerFloatWindow(activity)
            val dragView = DragView(activity)
            dragView.setCustomView(iv_float)
            decorView.addView(
                dragView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            decorView.setTag(
                R.id.video_composer_float_layout,
                iv_float
            )
            // The listener is keyed per activity instance, and onActivityDestroyed removes it by that
            // same key.
            VCManager.addObserver(
                observerKey(activity),
                GlobalVideoComposeListener(iv_float.binding)
            )
            // The new window starts visible only while the manager has tasks.
            iv_float.setFloatVisible(VCManager.tasks.isNotEmpty())
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val decorView = activity.window.decorView as FrameLayout
        decorView.setTag(R.id.video_composer_float_layout, null)
        val cls = activity.javaClass.name
        // Runs for every destroyed activity, including ones that were filtered out at creation.
        VCManager.removeObserver(observerKey(activity))
        if (VCManager.isSingleTask && cls.lowercase().contains("webview")) {
            VCManager.cancel()
        }
    }

    /**
     * The class name plus the identity hash, a name followed by @ and a number, tells apart two
     * live instances of the same activity class.
     */
    private fun observerKey(activity: Activity): String =
        activity.javaClass.name + "@" + System.identityHashCode(activity)

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
