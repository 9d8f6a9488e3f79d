package com.fennoza.contact

import android.app.Application
import com.fennoza.yim.MainActivity
import contact.base.ContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class ContactTabTest {

    private lateinit var server: StandInServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** The 通讯录 tab of the main screen, as [account] sees it after logging in. */
    private fun contactTab(account: String): ContactFragment {
        app = AppTests.loggedInAs(account)
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 1
        return main.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().first()
    }

    @Test
    fun friendsAreShownByGroupAndAFriendOpensTheColleagueProfile() {
        val tab = contactTab("bob")
        val list = tab.binding.expandableListView
        // The tab lists the stored groups first, then empties and refills them from the server: its load
        // from the server is answered and shown before a row is tapped.
        StandInServer.startShared().awaitQuiet(300, 10_000)
        AppTests.idleUntil("bob's friend groups") { list.shows("我的好友 (2)") }

        list.clickRow("我的好友 (2)")
        AppTests.idleUntil("the group expanded") { list.shows("Dave 赵") }
        list.clickRow("Alice 林")
        val profile = shadowOf(app).nextStartedActivity
        assertEquals("com.fennoza.chat.MateInfoActivity", profile.component?.className)
        assertEquals(11001L, profile.getLongExtra("key_user_id", 0))

        list.clickRow("我的好友 (2)")
        assertFalse(list.shows("Dave 赵"))
    }
}
