package testing

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import app.chat5.LoginManager
import app.model.AuthInfo
import com.fennoza.net.socket.service.MarsServiceNative
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** What the app's tests share: the stand-in server, a logged-out start, waiting for background work. */
object AppTests {

    /** The stand-in server (one per JVM; `yim.server` points the app at it), back at its seed data. */
    fun server(): StandInServer = StandInServer.startShared().also { it.reset() }

    /** A fresh start: no saved login (the login cache outlives a test in Robolectric's sandbox). */
    fun loggedOut(): Application {
        LoginManager.saveAuthInfo(AuthInfo())
        return RuntimeEnvironment.getApplication()
    }

    /**
     * Robolectric creates no bound service by itself: this hands the long-link host's binder to
     * bindService, as the system would.
     */
    fun bindLongLink(app: Application = RuntimeEnvironment.getApplication()) {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MarsServiceNative::class.java),
            Robolectric.setupService(MarsServiceNative::class.java).onBind(null)
        )
    }

    /** Runs the main looper until [condition] holds (background Rx and network work report back on it). */
    fun idleUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
