package com.fennoza.work

import androidx.recyclerview.widget.RecyclerView
import com.fennoza.work.WorkTabTest.Companion.openApp
import com.fennoza.work.WorkTabTest.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTests

/** 工作 > 企业公告: the company's announcements, newest first, ten a page; one opens in the web view. */
@RunWith(RobolectricTestRunner::class)
class AnnounceActivityTest {

    @Test
    fun theListPagesThroughTheAnnouncementsAndOneOpensItsPage() {
        val server = AppTests.server()
        val screen = openApp("bob", "企业公告") as AnnounceActivity
        AppTests.idleUntil("the newest announcement") { AppTests.shown("关于元旦放假的通知") != null }
        assertNotNull(AppTests.shown("星辰科技有限公司-王大山"))
        assertNull("the eleventh is on the next page", AppTests.shown("公司成立十周年"))

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(9)
        AppTests.idleUntil("the second page") { list.adapter!!.itemCount == 11 }
        // the two pages, and the main screen's start-up look at the newest announcement
        assertEquals(3, server.requests().count { it == "GET /notice/system" })
        list.scrollToPosition(10)

        // the page opens in the web view screen (another part's): the intent is what counts here
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        tap("公司成立十周年")
        System.err.println("DIAG announce: lastLaunch ago=" + (System.currentTimeMillis() - app.chat.navigation.ChatNavigator::class.java.getDeclaredField("lastLaunchTime").apply { isAccessible = true }.get(app.chat.navigation.ChatNavigator.instance) as Long) + " windows=" + AppTests.windows().map { it.javaClass.simpleName })
        WorkTabTest.waitFor("the page to open") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", opened.component!!.className)
        val url = opened.getStringExtra("key_url")!!
        assertTrue(url, url.startsWith("https://mobile.app.example/notice.html#/611?token="))
    }
}
