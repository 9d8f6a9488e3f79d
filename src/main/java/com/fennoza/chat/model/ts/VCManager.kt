/*
 * VCManager keeps a process-wide queue of VideoComposer tasks and runs them one after another in a
 * coroutine on the main dispatcher. Each task gets a proxy listener that sends every callback to
 * the caller's listener and then to every global observer registered by key. The shared state is
 * the task list and the isProcessing and isLowMemory flags, which the run loop, cancel and the
 * memory callbacks all read or change. Calling init switches on single-task mode and registers the
 * lifecycle and memory callbacks.
 */
package com.fennoza.chat.model.ts

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import app.emoji.PerformanceMonitor
import core.AppContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.util2.ErrorToast

object VCManager {
    // 任务队列
    var tasks = mutableListOf<VideoComposer>()
        private set
    // 监听任务队列
    private val globalListeners = mutableMapOf<String, IComposeListener>()
    // 是否正在执行任务
    var isProcessing = false
        private set

    // 是否是单任务队列
    var isSingleTask = false
        private set

    /**
     * Lets only one run loop drain the list at a time, so a second launch waits until the first
     * loop has emptied the queue.
     */
    private val taskMutex = Mutex()
    // 协程域
    private val mainScope = MainScope()

    // 内存压力处理
    @Volatile
    var isLowMemory = false
        private set

    // 是否隐藏悬浮窗
    var isHideFloatWindow = false

    /**
     * 初始化配置
     */
    fun init(app: Application) {
        VCLogger.logD("init")
        // From here on addTask refuses a new task while any task is still listed. Before init is
        // called, several tasks can queue up.
        isSingleTask = true
        app.registerActivityLifecycleCallbacks(VActivityLifecycleCallbacks())
        //注册内存压力回调
        app.registerComponentCallbacks(memoryCallbacks)
    }

    /**
     * The first listener registered for a key wins, and a later call with the same key is ignored
     * rather than replacing it.
     */
    fun addObserver(key: String, listener: IComposeListener) {
        if (!globalListeners.containsKey(key)) {
            globalListeners[key] = listener
        }
    }

    fun removeObserver(key: String) {
        if (globalListeners.containsKey(key)) {
            globalListeners.remove(key)
        }
    }

    /**
     * Every callback goes first to the optional caller listener and then to each global observer.
     * The map values are read at call time, so observers added after the task was created still
     * receive later events.
     */
    private fun createProxyListener(originalListener: IComposeListener? = null): IComposeListener {
        return object : IComposeListener {
            override fun onComposeStart() {
                originalListener?.onComposeStart()
                globalListeners.values.forEach { it.onComposeStart() }
            }

            override fun onProgress(result: ComposeResult) {
                originalListener?.onProgress(result)
                globalListeners.values.forEach { it.onProgress(result) }
            }

            override fun onReady(result: ComposeResult) {
                originalListener?.onReady(result)
                globalListeners.values.forEach { it.onReady(result) }
            }

            override fun onUploadStart() {
                originalListener?.onUploadStart()
                globalListeners.values.forEach { it.onUploadStart() }
            }

            override fun onUploadEnd(result: ComposeResult) {
                originalListener?.onUploadEnd(result)
                globalListeners.values.forEach { it.onUploadEnd(result) }
            }

            override fun onComposeEnd(result: ComposeResult) {
                originalListener?.onComposeEnd(result)
                globalListeners.values.forEach { it.onComposeEnd(result) }
            }

            override fun onFinish() {
                originalListener?.onFinish()
                globalListeners.values.forEach { it.onFinish() }
            }
        }
    }

    /**
     * 添加任务
     */
    @JvmOverloads
    fun addTask(options: ComposeOptions, listener: IComposeListener? = null) {
        // In single-task mode a second task is dropped with a toast, not queued.
        if (isSingleTask && tasks.isNotEmpty()) {
            ErrorToast.showErrorToast("视频任务正在合成中, 请稍后")
            return
        }
        val task = VideoComposer(createProxyListener(listener), options)
        tasks.add(task)
        // Only the task that fills an empty list starts a loop. A later task, possible only
        // without single-task mode, is picked up by the loop already running. Example: A is added
        // (size 1) and run() starts. Then B is added (size 2), a toast is shown, and the loop
        // takes B once A is removed.
        if (tasks.size == 1) {
            run()
        } else {
            ErrorToast.showErrorToast("视频合成任务已添加任务队列中")
        }
    }

    /**
     * 执行任务
     */
    private fun run() {
        mainScope.launch {
            taskMutex.withLock {
                VCLogger.logD("tasks run")
                while (tasks.isNotEmpty()) {
                    val task = tasks[0]
                    if (!task.isRunning()) {
                        isProcessing = true
                        try {
                            task.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // The task is removed whether start returns or throws, so one failing
                            // task does not block those behind it. isProcessing clears only once
                            // the list is empty.
                            tasks.remove(task)
                            if (tasks.isEmpty()) {
                                isProcessing = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the list makes the run loop's while condition false, so the loop ends after the
     * current step.
     */
    fun cancel() {
        tasks.forEach {
            it.cancel()
        }
        tasks.clear()
        isProcessing = false
        VCLogger.logD("cancel tasks size: ${tasks.size} isProcessing: $isProcessing")
    }

    // 内存管理回调
    private val memoryCallbacks = object : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {
        }

        // The low-memory flag is set every time, but tasks are cancelled only while one is being
        // processed.
        override fun onLowMemory() {
            VCLogger.logW("onLowMemory: 系统内存不足")
            isLowMemory = true
            if (isProcessing) {
                cancel()
                ErrorToast.showErrorToast("内存不足，视频合成已取消")
            }
        }

        override fun onTrimMemory(level: Int) {
            // This description is used only in the log line below.
            val levelDescription = when (level) {
                // 运行时内存相关
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "运行中-内存偏低(${ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW})"
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "运行中-内存严重不足(${ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL})"

                // UI相关内存（已隐藏）
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> "UI已隐藏(${ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN})"

                // 后台内存相关
                ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> "后台-低优先级(${ComponentCallbacks2.TRIM_MEMORY_BACKGROUND})"
                ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "后台-中优先级(${ComponentCallbacks2.TRIM_MEMORY_MODERATE})"
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "后台-即将被杀(${ComponentCallbacks2.TRIM_MEMORY_COMPLETE})"

                else -> "level=$level"
            }

            VCLogger.logW("内存压力回调: $levelDescription")

            when {
                // UI_HIDDEN (20) only means the UI left the screen, not memory pressure.
                level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                    VCLogger.logD("UI已隐藏，不处理")
                }

                // Checked before the RUNNING_LOW branch because both use >=; higher levels such as
                // BACKGROUND (40) and COMPLETE (80) also land here and cancel.
                level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                    // 运行中-内存严重不足(15)
                    isLowMemory = true
                    VCLogger.logW("内存严重不足，取消任务")
                    if (isProcessing) {
                        VCLogger.logW("内存严重不足，主动取消视频合成任务")
                        cancel()
                        ErrorToast.showErrorToast("内存不足，视频合成已取消，请稍后重试")
                    }
                }

                // Covers RUNNING_LOW (10) up to just below RUNNING_CRITICAL. Tasks are cancelled
                // only on devices that PerformanceMonitor reports as low-performance. Example:
                // level 10 on a normal device only logs and leaves isLowMemory unchanged.
                level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                    // 运行中-内存偏低(10)
                    VCLogger.logW("内存偏低，视频合成可能受影响")
                    if (PerformanceMonitor.instance.isDeviceLowPerformance(AppContext.get())) {
                        VCLogger.logW("低设备 内存不足，取消任务")
                        isLowMemory = true
                        if (isProcessing) {
                            cancel()
                        }
                    }
                }

                else -> {
                    VCLogger.logD("内存正常")
                    isLowMemory = false
                }
            }
        }
    }
}
