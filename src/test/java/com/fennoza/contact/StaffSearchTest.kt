/*
 * Searches staff on the 添加同事 screen by name and by account, opens a found staff member's profile,
 * and checks the empty state for a name with no match. Each search sets the field, fires
 * IME_ACTION_SEARCH and waits for the result text.
 */
package com.fennoza.contact

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class StaffSearchTest {

    @Before
    fun setUp() {
        AppTests.server()
    }

    @Test
    fun staffAreFoundByNameAndAccountAndANameWithNoMatchShowsTheEmptyState() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        screens.addMenu("添加同事")
        val search = screens.next() as SearchOAWorkerActivity
        val input = search.findViewById<EditText>(R.id.et_search)

        input.setText("赵")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the staff named 赵") { search.screen.findText("赵一鸣") != null }

        // Searching the account alice finds her staff identity, 林小溪.
        input.setText("alice")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("alice's staff identities") { search.screen.findText("林小溪") != null }
        screens.pause()
        search.screen.tap("林小溪")
        val profile = screens.started()
        assertEquals("com.fennoza.chat.MateInfoActivity", profile.component?.className)
        // The profile opens with the user id 11001 behind that staff identity.
        assertEquals(11001L, profile.getLongExtra("key_user_id", 0))

        input.setText("无此人")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The empty state quotes the search text inside 找不到"…"相关的结果.
        AppTests.idleUntil("the empty state") { search.screen.findText("找不到\"无此人\"相关的结果") != null }
    }
}
