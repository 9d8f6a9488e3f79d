/*
 * Tests that returning to the foreground clocks in automatically when a retry is pending and the
 * device is in bob's office. The yim.location system property gives the position. The clock-in is
 * seen as a request on the server, a success banner follows, and the employee info then holds one
 * record of type 0 at that place. tearDown clears the property and the pending flag so later tests
 * start without them.
 */
package app.frame

import android.location.LocationManager
import android.os.Looper
import app.core.ServiceLocator
import com.fennoza.yim.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLifecycleTrackerTest {

    @After
    fun tearDown() {
        System.clearProperty("yim.location")
        AutoPunchManager.setRetryPending(false)
    }

    @Test
    fun backInTheForegroundAtTheOfficeClocksInAutomatically() {
        val server = AppTests.server()
        val app = AppTests.onlineAs("bob")
        // bob stands in the office of his attendance group (seed.json), with location switched on
        System.setProperty("yim.location", "22.540503,113.934528,深圳市南山区科技园星辰大厦")
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Marks a clock-in retry as pending before the screen opens.
        AutoPunchManager.setRetryPending(true)
        val main = AppTests.open(MainActivity::class.java)

        // Pausing, stopping, then restarting and resuming is the background-and-back that starts
        // the automatic clock-in.
        main.pause().stop() // to the background
        main.restart().resume() // and back
        AppTests.idleUntil("the automatic clock-in") { "POST /api/attendance/clockIn" in server.requests() }
        // the banner comes half a second after the answer
        AppTests.idleUntil("the banner") {
            // Each check advances the main looper by 100 ms so the banner, posted with a delay,
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            AppTests.shown("上班极速打卡成功") != null
        }

        val records = ServiceLocator.getLoginService().getEmployeeInfo().blockingGet().attendance_records.orEmpty()
        // Exactly one record, and it is of type 0.
        assertEquals(listOf(0), records.map { it.type })
        assertEquals(listOf("深圳市南山区科技园星辰大厦"), records.map { it.location_name })
    }
}
