package com.fennoza.contact

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.fennoza.yim.MainActivity
import contact.base.ContactFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class OrganizationTest {

    private lateinit var server: StandInServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** The screen the app started last, opened as the system opens it. */
    private fun next(): Activity {
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen was started")
        return AppTests.open(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
    }

    @Test
    fun theCompanyTreeLeadsThroughDepartmentsToAStaffMembersProfile() {
        app = AppTests.loggedInAs("bob")
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 1
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().first().view!!
        AppTests.idleUntil("the contacts tab") { tab.findText("组织架构") != null }
        tab.tap("组织架构")

        val companies = next()
        AppTests.idleUntil("the companies") { companies.window.decorView.findText("星辰科技有限公司") != null }
        companies.window.decorView.tapIn("星辰科技有限公司", "下级")
        val company = next()
        AppTests.idleUntil("the departments") { company.window.decorView.findText("研发部 (2)") != null }
        Thread.sleep(650)
        company.window.decorView.tapIn("研发部 (2)", "下级")
        val department = next()
        AppTests.idleUntil("the department's staff") { department.window.decorView.findText("王大山") != null }
        department.window.decorView.tap("王大山")
        AppTests.idleUntil("the profile") { shadowOf(app).peekNextStartedActivity() != null }
        val profile = shadowOf(app).nextStartedActivity
        assertEquals("com.fennoza.chat.MateInfoActivity", profile.component?.className)
        assertEquals(1002L, profile.getLongExtra("key_user_id", 0))
    }
}
