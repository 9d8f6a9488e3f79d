/*
 * Robolectric tests of the 打卡 screen, opened directly with the current time in key_time and the
 * position set to the office. Each test waits until the address shows, taps the clock buttons, and
 * then reads the day's record back from the server through the login service. tearDown clears the
 * yim.location system property after every test, so a position set in one test does not carry into
 * the next one in the same JVM.
 */
package com.fennoza.work

import android.content.Intent
import app.core.ServiceLocator
import com.fennoza.work.WorkTabTest.Companion.OFFICE
import com.fennoza.work.WorkTabTest.Companion.openStarted
import com.fennoza.work.WorkTabTest.Companion.standAt
import com.fennoza.work.WorkTabTest.Companion.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTests

/** 打卡 (v1), opened as the attendance reminder in a chat opens it (the day's time in key_time), and its rule page. */
@RunWith(RobolectricTestRunner::class)
class PunchInNewActivityTest {

    @After
    fun tearDown() {
        System.clearProperty("yim.location")
    }

    /**
     * The order is server, then login, then position, then screen, so the screen's first position
     * read finds the office.
     */
    private fun openPunchIn() {
        AppTests.server()
        AppTests.onlineAs("bob")
        standAt(OFFICE)
        val intent = Intent(RuntimeEnvironment.getApplication(), PunchInNewActivity::class.java)
            .putExtra("key_time", System.currentTimeMillis())
        AppTests.open(PunchInNewActivity::class.java, intent)
        // The address appears only after both the rule and the position have loaded.
        AppTests.idleUntil("the rule and the position") { AppTests.shown("深圳市南山区科技园星辰大厦") != null }
    }

    @Test
    fun clockingInAtTheOfficeRecordsTheTimeAndTheRulePageShowsTheRule() {
        openPunchIn()
        assertNotNull(AppTests.shown("考勤组：研发部弹性班 (查看规则)"))
        // the rule's day begins at 00:00, so any clock-in now is late
        tap("迟到打卡")
        AppTests.idleUntil("the success dialog") { AppTests.shown("上班打卡成功") != null }
        // The record is looked up by today's ISO date, and !! fails if the server has none.
        val today = ServiceLocator.getLoginService().getMyAttendanceRecord(java.time.LocalDate.now().toString()).blockingGet()!!
        assertEquals("深圳市南山区科技园星辰大厦", today.begin_address)
        // Checks that a late clock-in has a non-negative late_min and a non-empty begin time.
        assertTrue(today.late_min >= 0 && today.begin.isNotEmpty())
        // The dialog shows the same begin time string that the server stored.
        assertNotNull("the dialog shows the clock-in time", AppTests.shown(today.begin))
        AppTests.idleUntil("the clock-in time on the page") { AppTests.shown("打卡时间${today.begin}") != null }

        tap("考勤组：研发部弹性班 (查看规则)")
        AppTests.idleUntil("the rule page to start") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // openStarted opens the started screen, which must be the rule page.
        assertTrue(openStarted() is PunchInRuleActivity)
        AppTests.idleUntil("the rule") { AppTests.shown("考勤组：研发部弹性班") != null }
    }

    @Test
    fun clockingOutBeforeTheEndOfTheDayAsksFirstAndIsMarkedEarly() {
        openPunchIn()
        tap("迟到打卡")
        AppTests.idleUntil("the success dialog") { AppTests.shown("上班打卡成功") != null }
        tap("我知道了")
        tap("下班打卡")
        // A clock-out before the day ends asks for confirmation first.
        AppTests.idleUntil("the early-leave question") { AppTests.shown("还未到下班时间，确定要早退打卡吗？") != null }
        tap("确定")
        AppTests.idleUntil("the success dialog") { AppTests.shown("下班打卡成功") != null }
        val today = ServiceLocator.getLoginService().getMyAttendanceRecord(java.time.LocalDate.now().toString()).blockingGet()!!
        assertTrue(today.end.isNotEmpty())
        // Once confirmed, the page marks the day as early leave.
        AppTests.idleUntil("the early mark") { AppTests.shown("早退") != null }
    }
}
