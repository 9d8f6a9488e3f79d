package app.chat.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.navigation.DefaultActivityLauncher
import app.navigation.DefaultFragmentLauncher
import app.util2.ChatLoadTimer
import app.util2.ErrorToast
import mvp.MvpView

/**
 * Single shared instance, so throttle timing spans every caller and screen.
 */
class ChatNavigator private constructor() {
    private var minIntervalMillis: Long = 0L
    private var lastLaunchTime: Long = 0L
    /**
     * Launchers are built on first use only.
     */
    private val activityLauncher: ActivityLauncher by lazy { DefaultActivityLauncher() }

    private val fragmentLauncher: FragmentLauncher by lazy { DefaultFragmentLauncher() }

    companion object {
        @get:JvmName("instanceRef") val instance: ChatNavigator by lazy { ChatNavigator() }
        /**
         * Only one callback is held; setting a new one replaces the old.
         */
        private var onSingleChatOpened: ((talkId: String) -> Unit)? = null
        fun getInstance() = instance
        /** The other spellings callers use for [instance]. */
        fun get() = instance
        val activityLauncher: ChatNavigator get() = instance
        @JvmStatic
        fun getOnSingleChatOpened(): ((talkId: String) -> Unit)? = onSingleChatOpened
        @JvmStatic
        fun setOnSingleChatOpened(callback: ((talkId: String) -> Unit)?) { onSingleChatOpened = callback }
    }

    /**
     * Runs before the launch, so the callback fires even if the launch then fails or is dropped.
     */
    private fun notifySingleChatOpened(className: String?, intent: Intent?) {
        if (intent == null) return
        val isSingleChat = className == "com.fennoza.chat.SingleChatActivity" ||
                (className != null && className.contains("SingleChatActivity"))
        if (!isSingleChat) return
        val talkId = intent.getStringExtra("key_talk_id") ?: return
        // Marked before the position check, so positioned jumps are still timed.
        ChatLoadTimer.markClick()
        // 定位跳转（key_position_msg_id != 0）不触发单聊打开回调
        val positionMsgId = intent.getLongExtra("key_position_msg_id", 0L)
        if (positionMsgId != 0L) return
        getOnSingleChatOpened()?.invoke(talkId)
    }

    /**
     * Launches the intent as given, with no class lookup and no single-chat callback.
     */
    fun startActivityNoResult(launcher: MvpView?, intent: Intent) {
        try {
            // A null launcher, or one that is neither Activity nor Fragment, launches nothing and
            // shows no toast.
            when (launcher) {
                is Activity -> launcher.startActivity(intent)
                is Fragment -> launcher.startActivity(intent)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("打开第三方应用失败")
        }
    }

    fun startActivityForResultSafe(launcher: MvpView?, intent: Intent, requestCode: Int) {
        try {
            when (launcher) {
                is Activity -> launcher.startActivityForResult(intent, requestCode)
                is Fragment -> launcher.startActivityForResult(intent, requestCode)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("打开第三方应用失败")
        }
    }

    /**
     * A null launcher, class name or intent fails at !! inside the try and ends in the toast.
     */
    fun startActivityByNameSafe(launcher: Activity?, className: String?, intent: Intent? = Intent()) {
        notifySingleChatOpened(className, intent)
        try {
            activityLauncher.startActivityByName(launcher!!, className!!, intent!!)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("startActivity fail")
        }
    }

    /**
     * A null clazz or intent fails at !! inside the try and ends in the toast.
     */
    fun startActivitySafe(launcher: MvpView?, clazz: Class<*>?, intent: Intent? = Intent()) {
        notifySingleChatOpened(clazz?.name, intent)
        try {
            when (launcher) {
                is Activity -> activityLauncher.startActivity(launcher, clazz!!, intent!!)
                is Fragment -> fragmentLauncher.startActivity(launcher, clazz!!, intent!!)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("startActivity fail")
        }
    }

    /** Another name for [startActivitySafe]. */
    fun startActivity(launcher: MvpView?, clazz: Class<*>?, intent: Intent? = Intent()) = startActivitySafe(launcher, clazz, intent)

    /**
     * Single-chat screens skip the throttle so they always open.
     */
    fun startActivityByNameThrottled(launcher: MvpView?, className: String?, intent: Intent? = Intent()) {
        // The callback fires even when the throttle drops the launch.
        notifySingleChatOpened(className, intent)
        val isSingleChat = className?.contains("SingleChatActivity") ?: false
        if (isSingleChat) {
            startActivityByNameInternal(launcher, className, intent)
        } else {
            throttle { startActivityByNameInternal(launcher, className, intent) }
        }
    }

    /** The names some callers use: [startActivitySafe] for a class, [startActivityByNameThrottled] for a class name. */
    fun navigate(launcher: MvpView?, clazz: Class<*>?, intent: Intent? = Intent()) = startActivitySafe(launcher, clazz, intent)

    fun navigate(launcher: MvpView?, className: String?, intent: Intent? = Intent()) = startActivityByNameThrottled(launcher, className, intent)

    fun open(launcher: MvpView?, className: String?) = startActivityByNameThrottled(launcher, className)

    fun startActivity(launcher: MvpView?, className: String?, intent: Intent? = Intent()) = startActivityByNameThrottled(launcher, className, intent)

    fun navigateByName(launcher: MvpView?, className: String?, intent: Intent? = Intent()) = startActivityByNameThrottled(launcher, className, intent)

    /**
     * Result launches never fire the single-chat callback.
     */
    fun startActivityForResultSafeClass(launcher: MvpView?, clazz: Class<*>?, requestCode: Int, intent: Intent? = Intent()) {
        try {
            when (launcher) {
                is Activity -> activityLauncher.startActivityForResult(launcher, clazz!!, requestCode, intent!!)
                is Fragment -> fragmentLauncher.startActivityForResult(launcher, clazz!!, requestCode, intent!!)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("startActivityForResult fail")
        }
    }

    /**
     * Result launches never fire the single-chat callback.
     */
    fun startActivityForResultSafeName(launcher: MvpView?, className: String?, requestCode: Int, intent: Intent? = Intent()) {
        try {
            when (launcher) {
                is Activity -> activityLauncher.startActivityForResultByName(launcher, className!!, requestCode, intent!!)
                is Fragment -> fragmentLauncher.startActivityForResultByName(launcher, className!!, requestCode, intent!!)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("startActivityForResult fail")
        }
    }

    /** Opens the named screen at once, without the throttle. */
    fun startActivityByName(launcher: MvpView?, className: String?, intent: Intent? = Intent()) =
        startActivityByNameInternal(launcher, className, intent)

    /**
     * Shared by the throttled path; null arguments end in the toast.
     */
    private fun startActivityByNameInternal(launcher: MvpView?, className: String?, intent: Intent? = Intent()) {
        try {
            when (launcher) {
                is Activity -> activityLauncher.startActivityByName(launcher, className!!, intent!!)
                is Fragment -> fragmentLauncher.startActivityByName(launcher, className!!, intent!!)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorToast.show("startActivity fail")
        }
    }

    /**
     * A null url is stored as the extra without any check.
     */
    fun startWebView(launcher: MvpView?, url: String?) {
        val intent = Intent()
        intent.putExtra("key_url", url)
        // Throttled, so it is dropped within 600 ms of the previous throttled call.
        startActivityByNameThrottled(launcher, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    // 距上次调用不足 delay 毫秒时忽略本次调用
    fun throttle(delay: Long = 600L, block: () -> Unit) {
        // Set before the compare, so each call is judged by its own delay.
        minIntervalMillis = delay
        val now = System.currentTimeMillis()
        // True when at least delay ms have passed since the last call; lastLaunchTime starts at 0,
        // so the first call always runs.
        val withinMinInterval = now - lastLaunchTime >= minIntervalMillis
        // Updated even for dropped calls. With delay 600, calls at 0, 400 and 900 ms run only the
        // first: 400 is 400 ms after 0, and 900 is 500 ms after 400. A call at 1600 runs.
        lastLaunchTime = now
        if (withinMinInterval) {
            block()
        }
    }
}
