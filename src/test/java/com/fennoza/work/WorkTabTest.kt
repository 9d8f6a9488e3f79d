package com.fennoza.work

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat5.LoginMgr
import app.core.ServiceLocator
import com.fennoza.chat.ui.webview.WebView2Activity
import com.fennoza.yim.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTests

/** 工作 tab: the app grid and 打卡 (v2). */
@RunWith(RobolectricTestRunner::class)
class WorkTabTest {

    @After
    fun tearDown() {
        System.clearProperty("yim.location")
        app.frame.AutoPunchManager.setRetryPending(false) // the punch page allowed location
    }

    @Test
    fun gridListsTheServersAppsAndPunchingInAtTheOfficeClocksIn() {
        val server = AppTests.server()
        standAt(OFFICE)
        val punch = openApp("bob", "考勤打卡") as PunchIn2Activity

        AppTests.idleUntil("the position inside the range") { AppTests.shown("上班打卡") != null }
        assertNotNull(AppTests.shown("已进入考勤范围：深圳市南山区科技园星辰大厦"))
        tap("上班打卡")
        AppTests.idleUntil("the clock-in") { "POST /api/attendance/clockIn" in server.requests() }
        AppTests.idleUntil("the success dialog") { AppTests.shown("上班打卡成功") != null }
        assertEquals("打卡", punch.tvTitle.text.toString())
    }

    @Test
    fun anEarlyClockOutAsksForARemarkAndIsMarkedEarly() {
        AppTests.server()
        standAt(OFFICE)
        openApp("bob", "考勤打卡")
        AppTests.idleUntil("the clock-in button") { AppTests.shown("上班打卡") != null }
        tap("上班打卡")
        AppTests.idleUntil("the success dialog") { AppTests.shown("上班打卡成功") != null }
        // the shift ends hours from now: clocking out now is leaving early, which asks for a remark
        AppTests.idleUntil("the early clock-out") { AppTests.shown("早退打卡") != null }
        tap("早退打卡")
        remark("早退打卡", "家里有事，提前离开")

        AppTests.idleUntil("the clock-out") { records().any { it.type == 1 } }
        assertEquals(listOf(0, 1), records().map { it.type })
        assertEquals(1, records().single { it.type == 1 }.status)
    }

    @Test
    fun outsideTheRangeAFieldGroupPunchesLateWithARemark() {
        AppTests.server()
        standAt("22.5800,114.0500,深圳市福田区会展中心")
        // dave's group allows field punches; his shift began 45 minutes ago
        openApp("dave", "考勤打卡")
        AppTests.idleUntil("the position outside the range") { AppTests.shown("考勤范围外：深圳市福田区会展中心") != null }
        tap("外勤迟到")
        remark("外勤迟到", "上午在客户处")

        AppTests.idleUntil("the field clock-in") { records().isNotEmpty() }
        val record = records().single()
        assertEquals("深圳市福田区会展中心", record.location_name)
        assertEquals(1, record.status) // late
        AppTests.idleUntil("the late mark") { AppTests.shown("迟到打卡") != null }
    }

    @Test
    fun outsideTheRangeWithoutFieldPunchesThereIsNothingToTap() {
        val server = AppTests.server()
        standAt("22.5800,114.0500,深圳市福田区会展中心")
        openApp("bob", "考勤打卡")
        AppTests.idleUntil("the position outside the range") { AppTests.shown("考勤范围外：深圳市福田区会展中心") != null }
        assertFalse(clickable("不可打卡").isEnabled)
        assertFalse("POST /api/attendance/clockIn" in server.requests())
    }

    @Test
    fun withoutAPositionThePageKeepsLocatingAndCannotPunch() {
        val server = AppTests.server()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        openApp("bob", "考勤打卡")
        AppTests.idleUntil("the attendance group") { AppTests.shown("研发部考勤组") != null }
        assertNotNull(AppTests.shown("考勤范围外：定位中"))
        assertFalse(clickable("不可打卡").isEnabled)
        assertFalse("POST /api/attendance/clockIn" in server.requests())
    }

    @Test
    fun onTheOfficeWifiWithoutAPositionThePunchCountsByTheAccessPoint() {
        AppTests.server()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // another access point of the office network, no position
        val info = org.robolectric.shadows.ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Xingchen-Office")
        shadowOf(info).setBSSID("a4:5e:60:12:34:7f")
        shadowOf(app.getSystemService(android.net.wifi.WifiManager::class.java)).setConnectionInfo(info)
        openApp("bob", "考勤打卡")
        waitFor("the range by Wi-Fi") { AppTests.shown("已进入Wi-Fi考勤范围：Xingchen-Office") != null }
        tap("上班打卡")
        waitFor("the clock-in") { records().isNotEmpty() }
        assertEquals("Xingchen-Office", records().single().location_name)
    }

    @Test
    fun theStatisticsTabOpensTheAttendanceStatisticsPage() {
        val server = AppTests.server()
        standAt(OFFICE)
        // the screen is built again, as on a rotation, with the pages the system kept
        val punch = AppTests.controllerOf(openApp("bob", "考勤打卡")).recreate().get() as PunchIn2Activity
        tap("统计")
        waitFor("the statistics page") { "GET /token/ybs" in server.requests() }
        assertEquals("统计", punch.tvTitle.text.toString())
        val page = punch.supportFragmentManager.fragments.filterIsInstance<attendance.punch.StatisticsWebFragment>().single()
        waitFor("the page's address") { page.binding.webView.url.orEmpty().startsWith("https://app.example/#/attendance/index?token=ybs-") }
    }

    @Test
    fun aWebAppOpensTheWebScreenAtItsAddressWithTheSessionsToken() {
        AppTests.server()
        val page = openApp("bob", "审批") as WebView2Activity
        AppTests.idleUntil("the page's address") { page.binding.webView.url != null }
        assertEquals("https://oa.example/approval?token=" + LoginMgr.loginInfo().token, page.binding.webView.url)
        assertEquals("审批", page.binding.textLeft.text.toString())
    }

    @Test
    fun aGroupTakenAwayAndTheListPulledDownLeavesTheNextGroupWithItsOwnApps() {
        val server = AppTests.server()
        AppTests.onlineAs("bob")
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 2
        waitFor("both groups' apps") { AppTests.shown("考勤打卡") != null && AppTests.shown("审批") != null }
        // the administrator takes 常用应用 away; the user pulls the list down
        server.removeWorkGroup("常用应用")
        val refresh = main.supportFragmentManager.fragments.filterIsInstance<attendance.punch.WorkFragment>().single().binding.swipeRefresh
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the list loaded again") { AppTests.shown("常用应用") == null && AppTests.shown("业务工具") != null }
        waitFor("业务工具's apps in the first row") { AppTests.shown("审批") != null || AppTests.shown("考勤打卡") != null }
        assertNotNull(AppTests.shown("报销"))
        assertNull(AppTests.shown("考勤打卡"))
    }

    companion object {
        const val OFFICE = "22.540503,113.934528,深圳市南山区科技园星辰大厦"

        /** The device stands at [position] ("lat,lng,address"), with location switched on. */
        fun standAt(position: String) {
            System.setProperty("yim.location", position)
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        }

        /** Logged in as [account], on the 工作 tab, taps the app [name]; the screen it starts is opened. */
        fun openApp(account: String, name: String): Activity {
            val app = AppTests.onlineAs(account)
            val main = AppTests.open(MainActivity::class.java).get()
            main.binding.viewPager.currentItem = 2
            AppTests.idleUntil("the app grid") { AppTests.shown(name) != null }
            // the apps the server lists, in its one group
            listOf("考勤打卡", "云文件", "云备忘", "企业公告", "外勤签到").forEach { assertNotNull(it, AppTests.shown(it)) }
            // the list has come, so the refresh spinner stays off
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            assertFalse(main.supportFragmentManager.fragments.filterIsInstance<attendance.punch.WorkFragment>().single().binding.swipeRefresh.isRefreshing)
            tap(name)
            AppTests.idleUntil("$name to open") { shadowOf(app).peekNextStartedActivity() != null }
            lastTap = System.currentTimeMillis() // the launch, once what the tap asked for has come
            return openStarted()
        }

        /** Opens the screen the app started last, with the intent it built. */
        fun openStarted(): Activity {
            val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            return AppTests.open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).get()
        }

        /** The nearest clickable view around the shown text [text] (the text itself, a row, a tab). */
        fun clickable(text: String): View {
            var view: View = AppTests.shown(text) ?: throw AssertionError("not shown: $text")
            while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as View
            return view
        }

        /** Waits for [condition], letting the screens draw their frames meanwhile (lists lay out their rows in one). */
        fun waitFor(what: String, condition: () -> Boolean) = AppTests.idleUntil(what) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            condition()
        }

        private var lastTap = 0L

        /** Taps the shown text [text], a moment after the last tap (the app ignores launches within 600 ms). */
        fun tap(text: String) {
            Thread.sleep((lastTap + 650 - System.currentTimeMillis()).coerceIn(0, 650))
            waitFor(text) { AppTests.shown(text) != null }
            lastTap = System.currentTimeMillis()
            clickable(text).performClick()
            AppTests.idleUntil("the tap on $text") { true }
        }

        /** Types [text] into the remark dialog of the punch [label] and confirms it (its button bears the label). */
        fun remark(label: String, text: String) {
            AppTests.idleUntil("the remark dialog") { AppTests.shown(label + "备注") != null }
            AppTests.windows().asReversed().firstNotNullOf { findEdit(it) }.setText(text)
            tap(label)
        }

        private fun findEdit(v: View): EditText? {
            if (v is EditText && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
            return null
        }

        /** The logged-in account's punches of today, as the server keeps them. */
        fun records() = ServiceLocator.getLoginService().getEmployeeInfo().blockingGet().attendance_records.orEmpty()
    }
}
