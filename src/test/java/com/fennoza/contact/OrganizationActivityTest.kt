/*
 * Opens the organization screen directly with an empty intent and walks its expandable list. A
 * company row expands to a row showing its headcount. Clicking that row starts the staff screen,
 * with the company's name and id as extras.
 */
package com.fennoza.contact

import android.content.Intent
import contact.base.OrganizationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

/** 组织架构 (contact/base/OrganizationActivity): the companies from the server, each opening to its departments. */
@RunWith(RobolectricTestRunner::class)
class OrganizationActivityTest {

    @Before
    fun setUp() {
        AppTests.server()
    }

    @After
    fun tearDown() = AppTests.closeScreens()

    @Test
    fun theCompaniesExpandToTheirDepartmentsAndADepartmentOpensItsStaff() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        val tree = AppTests.open(OrganizationActivity::class.java, Intent()).get()
        AppTests.idleUntil("the companies") { tree.screen.findText("星辰科技有限公司") != null }
        tree.binding.organizationList.clickRow("星辰科技有限公司")
        // The expanded row's text ends with a space. findText and clickRow compare whole texts, so
        // the space is needed.
        AppTests.idleUntil("the departments") { tree.screen.findText("星辰科技有限公司 (4) ") != null }
        tree.binding.organizationList.clickRow("星辰科技有限公司 (4) ")
        val staff = screens.started()
        assertEquals(OrganizationGroupActivity::class.java.name, staff.component?.className)
        assertEquals("星辰科技有限公司", staff.getStringExtra("key_name"))
        // The company's id travels under key_user_id.
        assertEquals(1L, staff.getLongExtra("key_user_id", 0))
    }
}
