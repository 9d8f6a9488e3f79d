/*
 * Checks the main screen for a logged-in bob: the four tab titles, each conversation row with its
 * unread badge, and the logout path. A new StandInServer is started before each test. Rows are
 * read straight from the RecyclerView's laid-out children.
 */
package com.fennoza.yim

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.chat5.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import q.rorbin.badgeview.QBadgeView
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** Each conversation row of the 消息 list: its name and the unread count its badge shows ("" for none). */
    private fun MainActivity.conversationRows(): Map<String, String> {
        val list = findViewById<RecyclerView>(com.fennoza.message.R.id.rv_message)
        // Only rows now attached to the RecyclerView are read. Rows without a tv_name view are
        // skipped. A badge counts only while it is shown, so a hidden badge maps to "".
        return list.children.mapNotNull { row ->
            val name = row.findViewById<TextView>(com.fennoza.message.R.id.tv_name) ?: return@mapNotNull null
            val badge = row.findViewById<ViewGroup>(com.fennoza.message.R.id.content_layout).children
                .filterIsInstance<QBadgeView>().firstOrNull()
            name.text.toString() to (badge?.takeIf { it.isShown }?.text?.toString() ?: "")
        }.toMap()
    }

    @Test
    fun mainScreenShowsTheFourTabsAndTheConversationsWithTheirUnreadCounts() {
        AppTests.loggedInAs("bob")

        val main = AppTests.open(MainActivity::class.java).get()
        // Waits for the three rows the map below expects before any titles or badges are read.
        AppTests.idleUntil("bob's conversations") { main.conversationRows().size >= 3 }

        assertEquals(listOf("消息", "通讯录", "工作", "我的"), (0 until 4).map { main.binding.tabLayout.getTitleView(it).text.toString() })
        assertEquals(mapOf("Alice 林" to "", "星辰项目群" to "1", "Dave 赵" to "1"), main.conversationRows())
        // The 消息 tab shows 2, the same as the two rows whose badges each show 1.
        assertEquals("2", main.binding.tabLayout.getMsgView(0).text.toString())
    }

    @Test
    fun loggingOutReturnsToLoginAndEndsTheServerSession() {
        val app = AppTests.loggedInAs("bob")
        val main = AppTests.open(MainActivity::class.java)

        // newIntent delivers key_exit_app to the activity that is already running, as a second
        // intent to it would arrive.
        main.newIntent(Intent().putExtra("key_exit_app", true))
        AppTests.idleUntil("the login screen") { main.get().isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(server.isLoggedIn("bob"))
        assertFalse(LoginManager.isLoggedIn())
    }
}
