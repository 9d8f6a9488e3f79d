/*
 * Keeps one inflated call overlay view alive for the life of the service and moves it between
 * activities. onStartCommand reads the display extras and inflates the view, and the registered
 * lifecycle callbacks attach it to each resumed activity's content frame while it should be shown.
 * The overlay holds a Chronometer seeded from the passed elapsed seconds, plus a touch listener
 * that drags it inside its parent or treats a release without movement as a click. A click, or an
 * AsrEvent of type 8 with both ids set, stops the timer, detaches the view, opens the audio
 * activity, posts the elapsed seconds as a TimeEvent and stops the service. Margins are cached on
 * detach so the next attach restores the last position.
 */
package com.fennoza.chat

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import app.event.AsrEvent
import app.event.TimeEvent
import app.image.loadAvatar
import java.util.Locale
import app.util2.DebugLog
import app.util2.RxBus
import app.util2.bindDisposable

/**
 * 语音浮窗 Service（含 Activity 绑定能力）
 */
class AudioFloatService : Service() {

    // 浮窗 root view
    private var floatView: View? = null

    /**
     * Chronometer inside the overlay; its tick handler overwrites the text with an hh:mm:ss string
     * and keeps floatTime in sync.
     */
    private var timer: Chronometer? = null

    /**
     * Computed once in onCreate by initFloatSize and used as the fixed LayoutParams size on every
     * attach.
     */
    private var floatWidth = 0
    private var floatHeight = 0
    private var marginTop = 0
    private var marginRight = 0

    // 浮窗是否应该显示（用户未手动结束）
    @Volatile private var floatShown = false

    /**
     * Activity whose content frame currently holds the overlay; removeFloatView clears it, so
     * onActivityDestroyed only detaches when the destroyed activity is the holder.
     */
    private var attachedActivity: Activity? = null

    // 上次 attach 的位置，用于下次重新 addView 时还原（防止跑回默认位置）
    private var savedLeftMargin = -1
    /**
     * -1 means no position has been cached yet, so addFloatToActivity falls back to marginRight
     * and marginTop; dragging clamps margins to at least 0.
     */
    private var savedTopMargin = -1

    // 监听所有 Activity 生命周期，自动在前景 Activity 中添加浮窗
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}

        // Attaching on every resume makes the overlay follow the user into each foreground
        // activity; addFloatToActivity does nothing when the view is already in that activity's
        // content frame.
        override fun onActivityResumed(activity: Activity) {
            if (floatShown && floatView != null) {
                addFloatToActivity(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        // Detaching here frees the view so it can be added to the next resumed activity, and
        // removeFloatView caches the margins as it does so.
        override fun onActivityDestroyed(activity: Activity) {
            if (attachedActivity == activity && floatView != null) {
                removeFloatView()
            }
        }
    }

    // 以下为浮窗显示相关参数
    private var avatarUrl = ""
    private var userName = ""
    private var oaName = ""
    private var userId = 0L
    private var myStart = true
    /**
     * Elapsed call seconds: seeded from the start intent, advanced on each chronometer tick, and
     * posted in a TimeEvent when the overlay ends.
     */
    var floatTime = 0L

    companion object {
        /**
         * Set in onCreate and onStartCommand and cleared in onDestroy; setRunning lets callers
         * change it from outside.
         */
        private var serviceRunning = false

        /** 标记浮窗 Service 是否正在运行（显示浮窗时返回 true，真正销毁后返回 false） */
        fun isRunning(): Boolean = serviceRunning

        /** 设置浮窗 Service 的运行标记 */
        fun setRunning(value: Boolean) {
            serviceRunning = value
        }
    }

    /** Activity 绑定用的 Binder */
    inner class LocalBinder : Binder() {
        fun getService(): AudioFloatService = this@AudioFloatService
    }

    /**
     * Each bind returns a new LocalBinder whose getService hands back this same instance, so a
     * bound activity can read public members such as floatTime directly.
     */
    override fun onBind(intent: Intent): IBinder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        serviceRunning = true
        DebugLog.debug("EventTrtc AudioFloatService onCreate() ")
        initFloatSize()
        (applicationContext as? Application)?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // The subscription is tied to the service through bindDisposable. Only type 8 with both
        // from_id and to_id nonzero ends the overlay, and floatTime is reset to 0 first, so the
        // posted TimeEvent carries 0.
        RxBus.instance.subject
                .ofType(AsrEvent::class.java)
                .subscribe {
                    val eventTrtc = it.eventAsr
                    DebugLog.debug("handleEventTrtcSearvice :AudioVoiceEvent:$eventTrtc")
                    when (eventTrtc.type) {
                        8L -> {
                            if (eventTrtc.from_id != 0L && eventTrtc.to_id != 0L)
                            {
                                floatTime=0
                                endToActivity()
                            }

                        }
                    }

                }.bindDisposable(this)
    }

    override fun onDestroy() {
        DebugLog.debug("EventTrtc AudioFloatService  onDestroy ")
        (applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        floatShown = false
        removeFloatView()
        serviceRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLog.debug("EventTrtc AudioFloatService  onStartCommand ")
        serviceRunning = true
        // 获取头像 URL、用户名和用户 ID
        intent?.let { i ->
            avatarUrl = i.getStringExtra("key_avatar") ?: ""
            userName = i.getStringExtra("key_name") ?: ""
            oaName = i.getStringExtra("key_oa_name") ?: ""
            userId = i.getLongExtra("key_user_id", 0)
            myStart = i.getBooleanExtra("key_my_start", true)
            floatTime=i.getLongExtra("key_float_time", 0)
        }
        // Every start command inflates a fresh view and replaces floatView; the view is attached
        // on the next onActivityResumed, not here.
        createFloatView()
        return super.onStartCommand(intent, flags, startId)
    }

    // 初始化悬浮窗尺寸
    private fun initFloatSize() {
        // Width is a fifth of the screen width (0.6 / 3) and height is 1.5 times that; for a 1080
        // px screen, 1080 × 0.6 = 648, / 3 = 216 px wide and 216 × 6 / 4 = 324 px tall.
        val scale = resources.displayMetrics.widthPixels * 0.6
        floatWidth = (scale / 3).toInt()
        floatHeight = (floatWidth * 6 / 4)
        // marginRight serves as the default left margin in addFloatToActivity, where gravity is
        // TOP|START.
        marginTop = resources.getDimension(R.dimen.margin_top).toInt()
        marginRight = resources.getDimension(R.dimen.margin_right).toInt()
    }

    // 创建浮窗根 View（设置 click / touch / chronometer）
    private fun createFloatView() {
        DebugLog.debug("EventTrtc AudioFloatService  createFloatView ")
        val v = LayoutInflater.from(this).inflate(R.layout.h_layout_audio_float, null)
        floatView = v
        val ivAvatar = v.findViewById<ImageView>(R.id.iv_avatar)
        val tv_time = v.findViewById<Chronometer>(R.id.tv_time)
        timer = tv_time
        timer?.start()
        ivAvatar.loadAvatar(oaName, avatarUrl)
        v.setOnClickListener(::onFloatClick)
        v.setOnTouchListener(FloatTouchListener())
        // Moving the base back by floatTime seconds makes the count resume from the passed value;
        // for example, floatTime 90 puts the base 90 000 ms before now, so the tick shows
        // 00:01:30.
        timer?.base = SystemClock.elapsedRealtime() - floatTime * 1000
        timer?.onChronometerTickListener = Chronometer.OnChronometerTickListener {
            onTimerTick(it)
        }
        // Set only after inflation, so onActivityResumed sees both conditions true and attaches
        // this new view.
        floatShown = true
    }

    private fun onFloatClick(view: View) {
        endToActivity()
    }

    private fun onTimerTick(chronometer: Chronometer) {
        // Counts elapsed seconds from the base, which includes key_float_time. The Chronometer's
        // own text is replaced on each tick.
        floatTime = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
        timer?.text = formatElapsed(floatTime)
    }

    // 手势拖动 + 点击冲突拦截器
    private inner class FloatTouchListener : View.OnTouchListener {
        private var lastRawX = 0
        private var lastRawY = 0
        private var downRawX = 0
        private var downRawY = 0
        /**
         * Any change in the raw coordinates after ACTION_DOWN marks the gesture as a drag, which
         * suppresses the click on ACTION_UP; there is no slop threshold, so a one-pixel jitter
         * also counts.
         */
        private var isDragged = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    lastRawX = downRawX
                    lastRawY = downRawY
                    isDragged = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val rawX = event.rawX.toInt()
                    val rawY = event.rawY.toInt()
                    // Deltas use raw screen coordinates because the view itself moves during the
                    // gesture, which would shift view-relative coordinates.
                    if (rawX != lastRawX || rawY != lastRawY) {
                        isDragged = true
                        val lp = view.layoutParams as? FrameLayout.LayoutParams
                        val parent = view.parent as? ViewGroup
                        if (lp != null && parent != null) {
                            // Clamping keeps the overlay inside the parent; with a 1080 px parent
                            // and a 216 px view, maxX is 864, so a leftMargin of 850 plus a 30 px
                            // move becomes 864. coerceAtLeast(0) keeps the range valid when the
                            // view is larger than the parent.
                            val maxX = (parent.width - view.width).coerceAtLeast(0)
                            val maxY = (parent.height - view.height).coerceAtLeast(0)
                            lp.leftMargin = (lp.leftMargin + rawX - lastRawX).coerceIn(0, maxX)
                            lp.topMargin = (lp.topMargin + rawY - lastRawY).coerceIn(0, maxY)
                            view.layoutParams = lp
                        }
                        lastRawX = rawX
                        lastRawY = rawY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (!isDragged) view.performClick()
                }
            }
            // Returning true consumes every event, so the click listener runs only through
            // performClick on ACTION_UP.
            return true
        }
    }

    // 将浮窗 View 添加到指定 Activity 的内容区域
    // 使用 FrameLayout LayoutParams + gravity=TOP|START 实现可拖动定位
    private fun addFloatToActivity(activity: Activity) {
        // Returns without attaching when the activity has no content frame or no overlay has been
        // inflated.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val v = floatView ?: return
        // Already attached here, so skip to avoid resetting the current position.
        if (v.parent == content) return
        // A view that has a parent cannot be added again, so it is detached first; this also
        // caches the margins reused just below.
        removeFloatView()

        val lp = FrameLayout.LayoutParams(floatWidth, floatHeight).apply {
            gravity = Gravity.TOP or Gravity.START
            leftMargin = if (savedLeftMargin < 0) marginRight else savedLeftMargin
            topMargin = if (savedTopMargin < 0) marginTop else savedTopMargin
        }
        // attachedActivity is set only when addView succeeds, so a failed attach leaves the
        // overlay detached until the next resume.
        try {
            content.addView(v, lp)
            attachedActivity = activity
        } catch (e: Exception) {
            DebugLog.error("EventTrtc AudioFloatService attach fail: ${e.message}")
        }
    }

    // 从当前 Activity 中移除浮窗（保留 View 实例，等待下次 addFloatToActivity）
    private fun removeFloatView() {
        val v = floatView ?: return
        val parent = v.parent as? ViewGroup ?: return
        // 缓存当前位置，下次 addView 时还原
        (v.layoutParams as? FrameLayout.LayoutParams)?.let {
            savedLeftMargin = it.leftMargin
            savedTopMargin = it.topMargin
        }
        try { parent.removeView(v) } catch (e: Exception) { e.printStackTrace() }
        attachedActivity = null
    }

    // ---- 以下为格式化、结束操作等私有工具方法 ----

    private fun formatElapsed(cnt: Long): String {
        // Splits seconds into hours, minutes and seconds; 3725 gives 1, 2 and 5 and formats as
        // 01:02:05. Hours are not wrapped, so 100 hours prints as 100:00:00.
        val hours = cnt / 3600
        val minutes = (cnt % 3600) / 60
        val seconds = cnt % 60
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /** 从 Service 启动语音 Activity 并销毁浮窗 */
    private fun endToActivity() {
        DebugLog.debug("EventTrtc AudioFloatService  onEndToActivity ")
        // Stopping the timer and clearing floatShown before detaching means the resume of the
        // launched activity does not reattach the overlay.
        timer?.stop()
        floatShown = false
        removeFloatView()
        val intent = Intent().setClassName(this, "com.fennoza.chat.AudioActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Carries the last ticked value, or 0 when the type 8 event ended the overlay.
        RxBus.instance.post(TimeEvent(floatTime))
        // Once the service stops, onDestroy unregisters the lifecycle callbacks and clears
        // serviceRunning.
        stopSelf()
    }


}
