/*
 * Follows the organization tree from the contact tab, through companies, a company's departments
 * and a department's staff. Each level is reached by the 下级 button inside a row. Tapping a staff
 * member starts the profile screen with that member's id.
 */
package com.fennoza.contact

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class OrganizationTest {

    @Before
    fun setUp() {
        AppTests.server()
    }

    @Test
    fun theCompanyTreeLeadsThroughDepartmentsToAStaffMembersProfile() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        screens.contactTab().tap("组织架构")

        val companies = screens.next()
        AppTests.idleUntil("the companies") { companies.screen.findText("星辰科技有限公司") != null }
        // tapIn climbs to the RecyclerView's direct child, so the 下级 tapped is the one in this
        // company's row.
        companies.screen.tapIn("星辰科技有限公司", "下级")
        val company = screens.next()
        AppTests.idleUntil("the departments") { company.screen.findText("研发部 (2)") != null }
        // This is the second screen-opening tap in a row, so the app needs the pause before it.
        screens.pause()
        company.screen.tapIn("研发部 (2)", "下级")
        val department = screens.next()
        AppTests.idleUntil("the department's staff") { department.screen.findText("王大山") != null }
        department.screen.tap("王大山")
        val profile = screens.started()
        assertEquals("com.fennoza.chat.MateInfoActivity", profile.component?.className)
        assertEquals(11002L, profile.getLongExtra("key_user_id", 0))
    }
}
