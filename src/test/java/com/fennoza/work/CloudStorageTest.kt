package com.fennoza.work

import android.app.Activity
import android.view.View
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class CloudStorageTest {

    private lateinit var server: StandInServer

    /** Logged in as [account], on the 工作 tab, taps 云文件: the cloud storage home. */
    private fun openHome(account: String = "bob"): CloudStorageActivity {
        server = AppTests.server()
        AppTests.onlineAs(account)
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 2
        AppTests.idleUntil("the app grid") { AppTests.shown("云文件") != null }
        click("云文件")
        return next(CloudStorageActivity::class.java)
    }

    private fun click(text: String) {
        var v: View = AppTests.shown(text) ?: throw AssertionError("not shown: $text")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the screen the app started last, which must be a [cls]. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("${cls.simpleName} to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return AppTests.open(cls, intent).get()
    }

    private fun waitShown(text: String) = AppTests.idleUntil("\"$text\" on screen") { AppTests.shown(text) != null }

    @Test
    fun homeShowsTheSpacesTheRecycleBinAndTheRecentFiles() {
        openHome()
        waitShown("星辰科技共享")
        waitShown("研发部文档")
        waitShown("个人空间")
        waitShown("回收站")
        waitShown("员工手册.pdf")
        waitShown("接口规范.md")
    }
}
