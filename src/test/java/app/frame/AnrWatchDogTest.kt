/*
 * Tests the app's failure handling. With the anr_activate preference on, a main thread held for
 * over a minute brings up the restart notification, and tapping it broadcasts to RestartReceiver.
 * An exception on a background thread shows a toast and still reaches the default handler's
 * AndroidRuntime log. tearDown turns the preference off and stops all three monitors, because the
 * store and the monitors outlive a single test.
 */
package app.frame

import android.app.NotificationManager
import app.util2.PreferenceStore
import com.fennoza.yim.utils.RestartReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import testing.AppTests
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnrWatchDogTest {

    @After
    fun tearDown() {
        PreferenceStore.putBoolean2("anr_activate", false) // the store outlives the test: later starts run without the monitors
        AnrWatchDog.stop()
        FrameMonitor.stop() // its frame chain would keep later tests' main looper busy
        SlowMessageMonitor.stop()
    }

    @Test
    fun aStalledMainThreadIsReportedAndTheRestartIsAskedFor() {
        val app = AppTests.loggedOut()
        PreferenceStore.putBoolean2("anr_activate", true) // 开发者调试模式: ANR detection on
        // The preference is read at start-up, so onCreate runs again after it is set to switch the
        // monitors on.
        app.onCreate() // the app's next start

        // From here the main thread runs nothing (this test holds it) while a minute goes by.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The test polls for up to 15 s of real time on its own thread. The main thread stays held
        // the whole time, so the notification has to be posted from the watchdog's side.
        val end = System.currentTimeMillis() + 15_000
        while (notifications.size() == 0 && System.currentTimeMillis() < end) Thread.sleep(100)

        val notification = notifications.getNotification(AppRestartHelper.NOTIFICATION_ID)
        assertEquals("应用响应异常", shadowOf(notification).contentTitle)
        val restart = shadowOf(notification.contentIntent)
        // The notification's tap must send a broadcast, not start an activity.
        assertTrue(restart.isBroadcast)
        val receivers = app.packageManager.queryBroadcastReceivers(restart.savedIntent, 0)
        // The broadcast must resolve to exactly one receiver, RestartReceiver.
        assertEquals(listOf(RestartReceiver::class.java.name), receivers.map { it.activityInfo.name })
    }

    @Test
    fun aCrashOnABackgroundThreadIsToldToTheUserAndPassedOnToTheDefaultHandler() {
        AppTests.loggedOut()
        // An uncaught exception on a plain thread goes to the uncaught-exception handler the app
        // installed.
        val worker = Thread { throw IllegalStateException("worker failed") }
        worker.start()

        AppTests.idleUntil("the crash told to the user") { ShadowToast.getTextOfLatestToast() == "系统繁忙，请稍后再试" }
        AppTests.idleUntil("the crashed thread ended") { !worker.isAlive }
        // The exception must also reach AndroidRuntime's log, which shows it was passed on after
        // the toast.
        assertTrue(ShadowLog.getLogsForTag("AndroidRuntime").any { it.throwable?.message == "worker failed" })
    }
}
