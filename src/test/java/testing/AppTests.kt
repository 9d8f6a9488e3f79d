package testing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Looper
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.navigation.ChatNavigator
import app.chat3.SocketUtils
import app.chat5.LoginManager
import app.database.DbManager
import app.emoji.EmojiInitializer
import app.model.AuthInfo
import app.util2.PreferenceStore
import com.fennoza.yim.LoginActivity
import com.luck.picture.lib.tools.DoubleUtils
import com.fennoza.yim.SplashActivity
import com.fennoza.net.socket.service.MarsServiceNative
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** What the app's tests share: the stand-in server, a logged-out start, waiting for background work. */
object AppTests {

    /**
     * The stand-in server (one per JVM; `yim.server` points the app at it), back at its seed data once
     * an earlier test's calls have ended: answered after the reset, their sessions would be gone and
     * the app would log this test's user out ("invalid token").
     */
    fun server(): StandInServer = StandInServer.startShared().also { it.awaitQuiet(300, 10_000); it.reset() }

    /**
     * A fresh start: no saved login (the login cache outlives a test in Robolectric's sandbox), no
     * announcement recorded as seen (PreferenceStore keeps it likewise) and no database left open by an
     * earlier test (DbManager keeps it; the files are each test's own).
     */
    fun loggedOut(): Application {
        earlierScreensGone()
        // As the app's own sign-out: the long link goes down first, and the session's calls still on
        // their way end while its token holds (else their "invalid token" logs the next user out).
        if (LoginManager.isLoggedIn()) {
            SocketUtils.release()
            StandInServer.startShared().awaitQuiet(300, 10_000)
        }
        LoginManager.saveAuthInfo(AuthInfo())
        app.util2.PreferenceStore.putString2(app.chat5.AnnounceCache.announceKey, null)
        DbManager.getDatabase().close()
        return RuntimeEnvironment.getApplication()
    }

    /** The long-link host's binder: one service for the sandbox, as one process has one (the link itself is static). */
    private var longLinkHost: IBinder? = null

    /**
     * Robolectric creates no bound service by itself: this hands the long-link host's binder to
     * bindService, as the system would.
     */
    fun bindLongLink(app: Application = RuntimeEnvironment.getApplication()) {
        val host = longLinkHost ?: Robolectric.setupService(MarsServiceNative::class.java).onBind(null).also { longLinkHost = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MarsServiceNative::class.java), host)
    }

    /** Runs the main looper until [condition] holds (background Rx and network work report back on it). */
    fun idleUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The user has agreed to the privacy policy and allowed every permission the app asks for. */
    fun agreed(app: Application = RuntimeEnvironment.getApplication()) {
        PreferenceStore.putBoolean2("key_pref_agree_policy", true)
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*asked.orEmpty())
    }

    /** The application [launch] started last (each test has its own, as each run of the app has its own process). */
    private var launched: Application? = null

    /** The screens [open] opened in this run of the app. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Opens a screen as the system does (created, started, shown); then the screens that finished
     * before it go away (paused, stopped, destroyed), as on a device. It returns once a user could
     * open the next screen from it: ChatNavigator drops a launch within 600 ms of its last one.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        val screen = Robolectric.buildActivity(cls, intent).setup()
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens.remove(it) }
        screens += screen
        val lastLaunch = lastLaunchTime.getLong(ChatNavigator.instance)
        Thread.sleep((lastLaunch + 650 - System.currentTimeMillis()).coerceIn(0, 650))
        return screen
    }

    /** The controller [open] opened [screen] with, to pause and stop it while covered, as Android does. */
    fun controllerOf(screen: Activity): ActivityController<out Activity> = screens.single { it.get() === screen }

    private val lastLaunchTime = ChatNavigator::class.java.getDeclaredField("lastLaunchTime").apply { isAccessible = true }

    /** The application an earlier test's screens were last closed for. */
    private var screensGoneFor: Application? = null

    /**
     * Once per application (each test has its own, as each start of the app its own process): an earlier
     * test's screens go with its process (left open, they would take this test's events, such as the
     * sign-out's login event), once what they were handed before it goes is done; FileProvider
     * forgets the earlier test's folders (it keeps them in a static map, and each test has its own),
     * the picture library its last gallery opened (a static time: one within 800 ms is dropped), and
     * ChatNavigator its last launch (likewise, within 600 ms), and the emoji pack its download under way
     * (an earlier test may end before that download's last step).
     */
    private fun earlierScreensGone() {
        val app = RuntimeEnvironment.getApplication()
        if (screensGoneFor === app) return
        screensGoneFor = app
        shadowOf(Looper.getMainLooper()).idle()
        closeScreens()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        lastLaunchTime.setLong(ChatNavigator.instance, 0)
        EmojiInitializer::class.java.getDeclaredField("downloading").apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * The user leaves the app: every screen [open] opened finishes and goes away, so that its presenter
     * lets go of the app's event buses (at a test's end, so none takes the next test's pushes).
     */
    fun closeScreens() {
        screens.asReversed().forEach {
            it.get().finish()
            runCatching { it.pause() }
            runCatching { it.stop() }
            runCatching { it.destroy() }
        }
        screens.clear()
    }

    /**
     * Starts the app from its launcher intent, as a user does, once per application: the start-up
     * screen is the first one of the process (AppLifecycleTracker sends any other first screen back to
     * it). The screen it goes on to is left to the caller to open.
     */
    fun launch(app: Application = RuntimeEnvironment.getApplication()) {
        if (launched === app) return
        launched = app
        earlierScreensGone()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(SplashActivity::class.java, launcher).get()
        idleUntil("the start-up screen to go on") { splash.isFinishing }
        shadowOf(app).clearNextStartedActivities()
    }

    /** Opens the login screen as a user does (app launched, policy agreed, permissions allowed). */
    fun openLogin(intent: Intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)): LoginActivity {
        agreed()
        launch()
        return open(LoginActivity::class.java, intent).get()
    }

    /** Logs in with account and password on the login screen (an account with one staff identity). */
    fun loggedInAs(account: String): Application {
        val app = loggedOut()
        val login = openLogin()
        login.binding.etAccount.setText(account)
        login.binding.etPwd.setText("123456")
        login.binding.btnLogin.performClick()
        idleUntil("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(app).clearNextStartedActivities()
        return app
    }

    /**
     * Logged in as [account] ([loggedInAs]) and online as the app is once started: the long link
     * up (SocketUtils.restartSocket) and signed in, and the conversations synced from the server.
     */
    fun onlineAs(account: String): Application {
        val app = loggedInAs(account)
        bindLongLink(app)
        SocketUtils.restartSocket()
        val server = StandInServer.startShared()
        idleUntil("$account online") { server.isOnline(account) }
        idleUntil("$account's conversations synced") {
            server.conversationsOf(account).all { DbManager.session.conversationItemDao.load("${it.targetId()}_${it.room()}") != null }
        }
        return app
    }

    /** Every window on screen, bottom first: the activities' and any dialog or popup over them. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>)
    }

    /** The shown text view (in the topmost window that has one) whose text is [text], or null. */
    fun shown(text: String): TextView? = windows().asReversed().firstNotNullOfOrNull { find(it, text) }

    private fun find(v: View, text: String): TextView? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
