/*
 * Drives a float window's views from video compose and upload callbacks. Each stage sets the
 * status text, toggles the progress and close views, and sets or clears keep-screen-on on the host
 * activity's window. View updates go through runUiThread because callbacks may come from any
 * thread. The listener also observes its activity's lifecycle to hide the window on resume and to
 * unregister itself on destroy.
 */
package com.fennoza.chat.model.ts

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import chat.databinding.VideoComposerFloatBinding
import core.AppContext
import app.util2.AppUtils
import app.util2.ErrorToast

class GlobalVideoComposeListener(
    val binding: VideoComposerFloatBinding
) : VideoComposeListener(), DefaultLifecycleObserver {

    init {
        // Registers only when the root context resolves to a FragmentActivity; otherwise onResume
        // and onDestroy never fire for this listener.
        getActivity()?.lifecycle?.addObserver(this)
    }

    /**
     * Resolves the activity anew on each call; a null result makes every window flag and toast
     * step a no-op.
     */
    internal fun getActivity(): FragmentActivity? {
        val activity = AppUtils.getActivity(binding.root.context)
        return if (activity is FragmentActivity) activity else null
    }

    private fun runUiThread(block: () -> Unit) {
        // On the main thread the block runs at once; from any other thread it is posted, so it
        // runs after this method returns.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            block()
        } else {
            AppContext.mainHandler.handler.post { block() }
        }
    }

    override fun onComposeEnd(result: ComposeResult) {
        super.onComposeEnd(result)
        runUiThread {
            if (result.isSuccess) {
                binding.contentView.text = "视频合成完成"
            } else {
                binding.contentView.text = result.error
            }
        }
    }

    override fun onComposeStart() {
        super.onComposeStart()
        runUiThread {
            binding.contentView.text = "视频合成中..."
            getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        getActivity()?.lifecycle?.removeObserver(this)
    }

    override fun onFinish() {
        super.onFinish()
        runUiThread {
            binding.ivClose.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onProgress(result: ComposeResult) {
        super.onProgress(result)
        // For example, a progress of 0.456 gives 45 because toInt truncates, appended to the
        // description with a percent sign; the log line is written on the calling thread, before
        // the UI post.
        val progress = result.description + (result.progress * 100).toInt() + "%"
        VCLogger.logD("GlobalVideoComposeListener onProgress:   $progress")
        runUiThread {
            if (binding.root.visibility != View.VISIBLE) {
                binding.progress.visibility = View.VISIBLE
            }
            binding.contentView.text = progress
        }
    }

    override fun onReady(result: ComposeResult) {
        super.onReady(result)
        runUiThread {
            binding.root.visibility = View.VISIBLE
            binding.progress.visibility = View.VISIBLE
            binding.contentView.text = "资源准备中..."
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Only a visible window whose task is no longer processing is touched, and it is then
        // hidden if the manager asks to hide the float window.
        if (binding.root.visibility == View.VISIBLE && !VCManager.isProcessing) {
            binding.root.visibility =
                if (VCManager.isHideFloatWindow) View.GONE else View.VISIBLE
        }
    }

    override fun onUploadEnd(result: ComposeResult) {
        super.onUploadEnd(result)
        runUiThread {
            if (result.isSuccess) {
                binding.contentView.text = "视频上传完成"
                val activity = getActivity()
                // The toast appears only while the activity is resumed, so a listener whose
                // activity is in the background updates its text but shows no toast.
                if (activity != null && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    ErrorToast.showErrorToast("视频上传完成")
                }
            } else {
                binding.contentView.text = result.error
            }
        }
    }

    override fun onUploadStart() {
        super.onUploadStart()
        runUiThread {
            binding.contentView.text = "视频上传中..."
        }
    }
}
