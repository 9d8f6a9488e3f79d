package com.fennoza.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import app.mine.MineFragment
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTests

/** The 我的 tab and the screens its entries open, as a user reaches them. */
object MineScreens {

    /** Logged in as [account], the main screen open on the 我的 tab. */
    fun mineTab(account: String = "bob"): MineFragment {
        AppTests.loggedInAs(account)
        return mineTabOf(RuntimeEnvironment.getApplication())
    }

    /** Logged in as alice (two staff identities: the first is picked), the main screen open on the 我的 tab. */
    fun aliceMineTab(): MineFragment {
        val app = AppTests.loggedOut()
        val login = AppTests.openLogin()
        login.binding.etAccount.setText("alice")
        login.binding.etPwd.setText("123456")
        login.binding.btnLogin.performClick()
        AppTests.idleUntil("the identity list") { AppTests.shown("林小溪 · 移动组 · Android 工程师") != null }
        AppTests.shown("林小溪 · 移动组 · Android 工程师")!!.performClick()
        AppTests.idleUntil("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(app).clearNextStartedActivities()
        return mineTabOf(app)
    }

    /** The main screen open on the 我的 tab (logged in already). */
    fun mineTabOf(app: android.app.Application): MineFragment {
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.tabLayout.currentTab = 3
        main.binding.viewPager.currentItem = 3
        AppTests.idleUntil("the 我的 tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    /** The intent the last tap started (and no longer pending). */
    fun started(): Intent {
        lateinit var intent: Intent
        AppTests.idleUntil("a screen to be started") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null
        }
        return intent
    }

    /** Taps [view] and opens the screen of class [cls] that the tap starts, with the intent the app built. */
    fun <T : Activity> tapOpens(view: View, cls: Class<T>): T {
        Thread.sleep(650) // ChatNavigator drops a launch within 600 ms of the previous one
        view.performClick()
        val intent = started()
        assertEquals(cls.name, intent.component?.className)
        return AppTests.open(cls, intent).get()
    }

    /** Waits for the app's toast to read [text] (ErrorToast shows it from the main looper). */
    fun toastShows(text: String) = AppTests.idleUntil("the toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }
}
