/*
 * Holds the process-wide recording setup. init runs the caller's block on config, tracks
 * isForeground through a process lifecycle observer, and records the resumed Activity and its
 * window token through activity callbacks. Uploads go through uploader, which lets only one call
 * run at a time and forwards each call to the handler installed by setUploadHandler, together with
 * the current progress listener. Page callbacks are set through chainable setters and dropped by
 * clearPageListeners. startActivity and moveAppToFront bring UI back using config.targetClass or
 * the launch intent.
 */
package com.fennoza.media.note.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.telsaza.recording.repository.RecordingMetadata
import com.telsaza.recording.upload.RecordingUploader
import com.telsaza.recording.upload.UploadResult
import com.fennoza.media.note.bean.RecordingConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 录音服务sdk
 */
@SuppressLint("StaticFieldLeak")
object RecordingSdk {

    /**
     * 当前返回的界面activity
     */
    private var currentActivityRef: Activity? = null

    /**
     * Cleared to null on every activity pause, so it can be null even while currentActivityRef is
     * set; it may also be filled one frame after resume.
     */
    private var currentActivityTokenRef: IBinder? = null

    /**
     * 当应用退出到后台后返回当前正在录音的界面Activity
     */
    val currentActivity: Activity?
        get() = currentActivityRef

    val currentActivityToken: IBinder?
        get() = currentActivityTokenRef

    /**
     * 调用方可自由存放的标记
     */
    var flag: Any? = null

    /**
     * Activity 令牌变更回调
     */
    var onActivityTokenChange: ((IBinder?) -> Unit)? = null

    /**
     * 点击悬浮窗回调
     */
    var onClickFloatingBar: ((RecordingConfig) -> Unit)? = null
        /**
         * Only setOnClickFloatingBarClick and clearPageListeners change it; outside code reads and
         * invokes it.
         */
        private set

    /**
     * 录音进度回调
     */
    private var onProgressListener: ((Int, String) -> Unit)? = null

    /**
     * 所有录音有关设置
     */
    val config: RecordingConfig = RecordingConfig()

    /** 单次上传落锁与处理方法 */
    private val uploadMutex = Mutex()
    /**
     * Until setUploadHandler runs, every upload returns a Failure without doing any work. The
     * third argument gets onProgressListener as it stands once the lock is held.
     */
    private var uploadHandler: suspend (Uri, RecordingMetadata, ((Int, String) -> Unit)?) -> UploadResult =
        { _, _, _ -> UploadResult.Failure("") }

    /**
     * 录音上传回调
     */
    val uploader: RecordingUploader = object : RecordingUploader {

        override suspend fun upload(fileUri: Uri, metadata: RecordingMetadata): UploadResult {
            // withLock makes later callers wait until the running upload returns, and it releases
            // the lock even if the handler throws.
            return uploadMutex.withLock {
                uploadHandler(fileUri, metadata, onProgressListener)
            }
        }
    }

    /**
     * 为上传回调传入处理方法
     * @param handler 上传的处理方法
     */
    fun setUploadHandler(handler: suspend (Uri, RecordingMetadata, ((Int, String) -> Unit)?) -> UploadResult) {
        // Not guarded by uploadMutex, so a waiting upload picks up the new handler, while one
        // already running keeps the old handler.
        uploadHandler = handler
    }

    /**
     * 日志输出函数
     */
    fun setLogOutputListener(handler: (String, String) -> Unit): RecordingSdk{
        // Set on NoteLogger itself, so it receives messages from every NoteLogger caller, not only
        // from this object.
        NoteLogger.logOutputListener = handler
        return this
    }

    /**
     * 设置录音进度回调
     * @param listener 回调方法
     */
    fun setOnProgressListener(listener: (Int, String) -> Unit): RecordingSdk {
        this.onProgressListener = listener
        return this
    }

    /**
     * 设置点击悬浮窗回调
     * @param block 回调方法
     */
    fun setOnClickFloatingBarClick(block: (RecordingConfig) -> Unit): RecordingSdk {
        this.onClickFloatingBar = block
        return this
    }

    /**
     * 移除上个录制界面的进度和点击监听方法
     */
    fun clearPageListeners() {
        // onActivityTokenChange and the upload handler are left in place.
        onProgressListener = null
        onClickFloatingBar = null
    }

    /**
     * 清除记录的 Activity 及其令牌
     * @param clearTokenChangeListener 是否清除 Activity 令牌变更回调
     */
    fun clearActivityRefs(clearTokenChangeListener: Boolean = true) {
        currentActivityRef = null
        currentActivityTokenRef = null
        // Unlike onActivityDestroyed, this never sends the null token to onActivityTokenChange,
        // even when the listener is kept.
        if (clearTokenChangeListener) {
            onActivityTokenChange = null
        }
    }

    /**
     * 将 App 切换到最前台
     * @param context 当前的上下文
     */
    fun moveAppToFront(context: Context) {
        (context.packageManager.getLaunchIntentForPackage(context.packageName))?.apply {
            // NEW_TASK is required when context is not an Activity. If the package has no launch
            // intent, nothing happens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(this)
        }
    }

    /**
     * 启动界面
     * @param context 上下文
     * @param extra 入参
     * @param action 启动action
     */
    fun startActivity(context: Context, extra: Bundle? = config.extra, action: String? = null) {
        // Does nothing when targetClass is null. extra takes config.extra at call time, so passing
        // null on purpose skips the extras.
        config.targetClass?.let {
            Intent(context, it).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )

                action?.let { action ->
                    this.action = action
                }
                extra?.let {
                    putExtras(it)
                }

                context.startActivity(this)
            }
        }
    }

    /**
     * App 状态标记
     */
    var isForeground = true
        /**
         * Written only by DefaultProcessLifecycleObserver, and it stays true until init has
         * registered that observer and the process first stops.
         */
        private set

    /**
     * 应用进入前后台生命周期检测
     */
    class DefaultProcessLifecycleObserver : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Process-level events cover the whole app, so moving between its own activities does
            // not flip this flag.
            isForeground = true
            NoteLogger.d("RecordingSdk", "App 进入前台")
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            isForeground = false
            NoteLogger.d("RecordingSdk", "App 进入后台")
        }
    }


    fun init(app: Application, block: RecordingConfig.() -> Unit): RecordingSdk {
        // The block runs before any observer is registered, so config is filled in by the time the
        // callbacks first fire.
        block(this.config)

        val lifecycleObserver = DefaultProcessLifecycleObserver()
        // Each call to init adds another observer and another set of activity callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // 监听 Activity 生命周期以记录当前界面及其令牌
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private fun syncToken(activity: Activity) {
                // The decor view has no token until its window is attached, so the window
                // attributes' token is tried next.
                val token = activity.window.decorView.windowToken
                    ?: activity.window.attributes.token
                if (token != null) {
                    updateToken(token)
                } else {
                    // Tries again after the decor view's queued work, skipping activities that are
                    // finishing or destroyed; laterToken may still be null and is passed on
                    // anyway.
                    activity.window.decorView.post {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val laterToken = activity.window.decorView.windowToken
                                ?: activity.window.attributes.token
                            updateToken(laterToken)
                        }
                    }
                }
            }

            private fun updateToken(token: IBinder?) {
                currentActivityTokenRef = token
                // Every update, null included, reaches the listener.
                onActivityTokenChange?.invoke(token)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = activity
                syncToken(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // A pause from another activity does not clear the recorded activity, but the
                // token is cleared on every pause.
                if (currentActivityRef == activity) {
                    currentActivityRef = null
                }
                updateToken(null)
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Notifies only when the destroyed activity is the recorded one.
                if (currentActivityRef == activity) {
                    currentActivityRef = null
                    currentActivityTokenRef = null
                    onActivityTokenChange?.invoke(null)
                }
            }
        })

        // Returns this so calls can be chained, such as init(app) { ... }.setOnProgressListener {
        // ... }.
        return this
    }


}
