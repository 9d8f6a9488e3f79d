/*
 * Drives bob's 消息 tab into the system screen and checks that join requests decided there match the
 * server's records. setUp gives each test a fresh room that carol then applies to.
 * openSystemMessages taps the system row, opens the intent the tap started and returns the screen
 * with the lists found by listsOf, which waits until exactly two fragment lists are visible. Each
 * test taps a row's tv_status to bring up the choices and taps one. It then waits on the server's
 * joinDecision, membership or mute flag, and reopens the screen with the same intent to see the
 * state as reloaded.
 */
package com.fennoza.message

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.message.ui.SystemMessageAllFragment
import app.message.ui.SystemMessageAllV2Fragment
import com.fennoza.message.MessageTabTesting.rowNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** M5: the system row on 消息, its messages (all and join requests), and deciding a join request. */
@RunWith(RobolectricTestRunner::class)
class SystemMessagesTest {

    private lateinit var server: StandInServer
    private var room = 0L

    @Before
    fun setUp() {
        server = AppTests.server()
        // A room made for each test, so the single row each test waits for is that test's own join
        // request.
        room = server.messages().newRoom("bob", "市场活动群", "alice")
    }

    /** Opens the system row of bob's 消息 tab; the screen it opens, with its two lists once loaded. */
    private fun openSystemMessages(): Pair<SystemMessageActivity, List<RecyclerView>> {
        val (main, list) = MessageTabTesting.messagesTab("bob")
        AppTests.idleUntil("the system row") { "系统消息" in rowNames(list) }
        MessageTabTesting.row(list, "系统消息").performClick()
        // The row's click only starts the activity, so the intent is taken from the shadow
        // application and opened by hand to get a live screen.
        val intent = shadowOf(main.application).nextStartedActivity
        val screen = AppTests.open(SystemMessageActivity::class.java, intent).get()
        return screen to listsOf(screen)
    }

    /** The screen's two lists (all, then join requests), once shown: it builds them once it has read its conversation. */
    private fun listsOf(screen: SystemMessageActivity): List<RecyclerView> {
        var lists = listOf<RecyclerView>()
        AppTests.idleUntil("the two lists") {
            // Recomputed on each poll: a fragment counts only once its view exists and its list is
            // shown. Kept in fragment-manager order, lists[0] is the all list and lists[1] the
            // join requests.
            lists = screen.supportFragmentManager.fragments
                .filter { it is SystemMessageAllFragment || it is SystemMessageAllV2Fragment }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }.filter { it.isShown }
            lists.size == 2
        }
        return lists
    }

    /**
     * Takes the row-th child view, not the adapter position, so the row must already be laid out
     * on screen.
     */
    private fun RecyclerView.statusOf(row: Int): View = getChildAt(row).findViewById(R.id.tv_status)

    @Test
    fun aJoinRequestAcceptedOnTheSystemScreenMakesTheApplicantAMember() {
        val request = server.requestJoin("carol", room, "我是市场部的陈")
        val (screen, lists) = openSystemMessages()
        val all = lists[0]
        // The request appears in the all list too, as its one row.
        AppTests.idleUntil("the join request") { all.childCount == 1 }

        all.statusOf(0).performClick()
        AppTests.idleUntil("the choices") { AppTests.shown("同意") != null }
        MessageTabTesting.tap("同意")

        AppTests.idleUntil("the decision on the server") { server.messages().joinDecision(request) == true }
        assertTrue(server.messages().isMember("carol", room))
        AppTests.idleUntil("the row marked agreed") { MessageTabTesting.shownIn(all, "已同意") }
        // the decided row's status offers the choices no more
        all.statusOf(0).performClick()
        // Runs pending main-looper work, so any dialog the click would open exists before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppTests.shown("拒绝"))

        // Reopens with the first screen's intent: the fresh screen reloads its lists, so 已同意 must
        // come from what the server kept, not from the old views.
        val again = listsOf(AppTests.open(SystemMessageActivity::class.java, screen.intent).get())[0]
        AppTests.idleUntil("still agreed, as the server keeps it") { MessageTabTesting.shownIn(again, "已同意") }
    }

    @Test
    fun aRefusedRequestLeavesTheApplicantOut() {
        val refused = server.requestJoin("carol", room, "我想加入")
        val (_, lists) = openSystemMessages()
        // lists[1] holds only join requests, so here the refusal is made from that list rather
        // than from the all list.
        val requests = lists[1]
        AppTests.idleUntil("the join request") { requests.childCount == 1 }

        requests.statusOf(0).performClick()
        AppTests.idleUntil("the choices") { AppTests.shown("拒绝") != null }
        MessageTabTesting.tap("拒绝")

        AppTests.idleUntil("the refusal") { server.messages().joinDecision(refused) == false }
        assertFalse(server.messages().isMember("carol", room))
    }

    @Test
    fun anIgnoredRequestStaysIgnoredAndReadWhenTheListsAreLoadedAgain() {
        val request = server.requestJoin("carol", room, "我想加入")
        val (screen, lists) = openSystemMessages()
        AppTests.idleUntil("the join request") { lists[0].childCount == 1 }

        lists[0].statusOf(0).performClick()
        AppTests.idleUntil("the choices") { AppTests.shown("忽略") != null }
        MessageTabTesting.tap("忽略")
        AppTests.idleUntil("the row marked ignored") { MessageTabTesting.shownIn(lists[0], "已忽略") }

        val again = listsOf(AppTests.open(SystemMessageActivity::class.java, screen.intent).get())[0]
        AppTests.idleUntil("still ignored, as the server keeps it") { MessageTabTesting.shownIn(again, "已忽略") }
        // Ignoring records no decision: joinDecision stays null, where 同意 gives true and 拒绝 gives
        // false.
        assertEquals(null, server.messages().joinDecision(request))
        assertFalse(server.messages().isMember("carol", room))

        // The screen's read receipt is kept on the server: the app started again shows the system row read.
        val (_, list) = MessageTabTesting.messagesTab("bob")
        // An empty badge on the freshly built tab means no unread count remains on the system row.
        assertEquals("", MessageTabTesting.badge(list, "系统消息"))
    }

    @Test
    fun theSettingsDialogMutesTheSystemConversation() {
        server.requestJoin("carol", room, "我想加入")
        val (screen, _) = openSystemMessages()

        // The right-hand button of the title bar opens the settings dialog; its id comes from the
        // mvp module's R class, not the app's.
        screen.findViewById<View>(com.fennoza.mvp.R.id.base_iv_right).performClick()
        AppTests.idleUntil("the settings dialog") { AppTests.shown("消息免打扰") != null }
        MessageTabTesting.tap("消息免打扰")

        // conversation("bob", 1, false) is the system conversation as this test reads it, and
        // ignored true is the mute being stored.
        AppTests.idleUntil("muted on the server") { server.messages().conversation("bob", 1, false)?.ignored == true }
    }
}
