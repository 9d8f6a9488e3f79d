/*
 * Tests that bringing the app back to the foreground at the office clocks bob in without a tap,
 * but only once the 打卡 page has been opened. standAt fixes the location. tearDown clears the
 * yim.location property and AutoPunchManager's retry flag so neither carries into the next test. A
 * return to the foreground is played by pausing and stopping the activities, then restarting and
 * resuming MainActivity.
 */
package com.fennoza.work

import android.os.Looper
import app.frame.AutoPunchManager
import com.fennoza.work.WorkTabTest.Companion.OFFICE
import com.fennoza.work.WorkTabTest.Companion.records
import com.fennoza.work.WorkTabTest.Companion.standAt
import com.fennoza.work.WorkTabTest.Companion.tap
import com.fennoza.work.WorkTabTest.Companion.waitFor
import com.fennoza.yim.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTests
import java.time.Duration

/**
 * Automatic punch: once location is allowed on the 打卡 page, the app punches by itself when it comes
 * back to the foreground inside the shift's window at the office (AppLifecycleTracker, AutoPunchManager).
 */
@RunWith(RobolectricTestRunner::class)
class AutoPunchTest {

    @After
    fun tearDown() {
        System.clearProperty("yim.location")
        AutoPunchManager.setRetryPending(false)
    }

    @Test
    fun afterThePunchPageAllowedLocationComingBackClocksInByItself() {
        val server = AppTests.server()
        AppTests.onlineAs("bob")
        standAt(OFFICE)
        val main = AppTests.open(MainActivity::class.java)
        // Page 2 of the main pager holds the 考勤打卡 entry tapped next.
        main.get().binding.viewPager.currentItem = 2
        tap("考勤打卡")
        waitFor("the punch page to start") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val punch = AppTests.open(PunchIn2Activity::class.java, intent)
        // 上班打卡 shows once the fixed position is inside the punch range.
        waitFor("the position inside the range") { AppTests.shown("上班打卡") != null }

        // leaving without punching: to the background and back
        punch.pause().stop()
        main.pause().stop()
        main.restart().resume()
        // The clock-in request itself is the sign of the automatic punch.
        AppTests.idleUntil("the automatic clock-in") { "POST /api/attendance/clockIn" in server.requests() }
        AppTests.idleUntil("the banner") {
            // Each poll advances the main looper by 100 ms so the banner's delayed posts can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            AppTests.shown("上班极速打卡成功") != null
        }
        // Exactly one attendance record exists, with type 0 for this clock-in.
        assertEquals(listOf(0), records().map { it.type })
    }

    @Test
    fun withoutLocationAllowedComingBackDoesNotPunch() {
        val server = AppTests.server()
        AppTests.onlineAs("bob")
        standAt(OFFICE)
        val main = AppTests.open(MainActivity::class.java)
        main.pause().stop()
        main.restart().resume()
        waitFor("a few seconds in the foreground") { true }
        // Three seconds of main-looper time pass without any clock-in request being made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue("POST /api/attendance/clockIn" !in server.requests())
    }
}
