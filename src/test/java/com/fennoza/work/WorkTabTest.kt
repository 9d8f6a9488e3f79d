package com.fennoza.work

import android.app.Activity
import android.location.LocationManager
import android.view.View
import com.fennoza.yim.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class WorkTabTest {

    @After
    fun tearDown() {
        System.clearProperty("yim.location")
    }

    /** Logged in as bob, on the 工作 tab, taps the app [name]; the screen it starts is opened. */
    private fun openApp(name: String): Activity {
        val app = AppTests.onlineAs("bob")
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 2
        AppTests.idleUntil("the app grid") { AppTests.shown(name) != null }
        // the apps the server lists for bob, in its one group
        listOf("考勤打卡", "云文件", "云备忘", "企业公告").forEach { assertTrue(it, AppTests.shown(it) != null) }
        var row: View = AppTests.shown(name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppTests.idleUntil("$name to open") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        return AppTests.open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).get()
    }

    @Test
    fun gridListsTheServersAppsAndPunchingInAtTheOfficeClocksIn() {
        val server = AppTests.server()
        System.setProperty("yim.location", "22.540503,113.934528,深圳市南山区科技园星辰大厦")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val punch = openApp("考勤打卡") as PunchIn2Activity

        AppTests.idleUntil("the position inside the range") { AppTests.shown("上班打卡") != null }
        assertTrue(AppTests.shown("已进入考勤范围：深圳市南山区科技园星辰大厦") != null)
        var button: View = AppTests.shown("上班打卡")!!
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        AppTests.idleUntil("the clock-in") { "POST /api/attendance/clockIn" in server.requests() }
        AppTests.idleUntil("the success dialog") { AppTests.shown("上班打卡成功") != null }
        assertEquals("打卡", punch.tvTitle.text.toString())
    }
}
