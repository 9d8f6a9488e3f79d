/*
 * Drives the DING screens under Robolectric as bob, against the server that AppTests hands out.
 * Each test reaches a DING screen by a click, reads the Intent the app asked to start, and opens
 * that screen itself. It then acts on the views and waits with AppTests.idleUntil until the
 * server's DING records and the screens agree. setUp looks up the server and the ids of alice and
 * dave before every test. openDingList keeps the list's ActivityController in the list field, so
 * that closeList can tear the screen down after the test.
 */
package com.fennoza.message

import android.content.Intent
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat5.SelectInfoCache
import app.event.RemainForwardEvent
import app.message.ui.DingMsgListFragment
import app.message.ui.DingUserReadFragment
import app.model.SelectInfo
import app.util2.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** M6: DING from the 消息 tab - send one to picked receivers, the lists, a DING's detail and reminders. */
@RunWith(RobolectricTestRunner::class)
class DingTest {

    private lateinit var server: StandInServer
    /**
     * Ids set in setUp and 0 until then; they are the expected keys of the server's receiver maps.
     */
    private var alice = 0L
    private var dave = 0L

    /** The DING list opened, closed after the test: it would otherwise go on reloading on DING pushes of later tests. */
    private var list: org.robolectric.android.controller.ActivityController<DingMsgListActivity>? = null

    @After
    fun closeList() {
        // When a test never called openDingList, list stays null and the chain does nothing.
        list?.pause()?.stop()?.destroy()
    }

    @Before
    fun setUp() {
        server = AppTests.server()
        alice = server.userByAccount("alice").id()
        dave = server.userByAccount("dave").id()
    }

    /** bob's DING screen, opened from the DING icon of the 消息 tab. */
    private fun openDingList(): DingMsgListActivity {
        // messagesTab logs bob in and waits for the conversations; only the MainActivity is used.
        val (main, _) = MessageTabTesting.messagesTab("bob")
        main.findViewById<View>(com.fennoza.yim.R.id.fl_msg_ding).performClick()
        // Robolectric records the requested Intent instead of starting the screen, so the test
        // checks its class and opens it through AppTests.open.
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(DingMsgListActivity::class.java.name, intent.component?.className)
        // also stores the controller, so closeList can destroy this screen after the test.
        return AppTests.open(DingMsgListActivity::class.java, intent).also { list = it }.get()
    }

    /** The list of the tab of [type] (1 all, 2 unread, 3 sent). */
    private fun DingMsgListActivity.tab(type: Int): RecyclerView = supportFragmentManager.fragments
        .filterIsInstance<DingMsgListFragment>().first { it.count == type }
        .requireView().findViewById(R.id.rv_message)

    @Test
    fun aDingWithTextGoesToThePickedReceivers() {
        val list = openDingList()
        list.binding.addImage.performClick()
        // The add screen is opened from the Intent that the list's add button asked for.
        val add = AppTests.open(DingMsgAddActivity::class.java, shadowOf(list.application).nextStartedActivity).get()

        Thread.sleep(650) // screens open at most once in 600 ms (ChatNavigator's throttle)
        add.binding.llContainer.performClick()
        // The receivers row only asks for the contact picker by class name; the picker's result is
        // fed in below without opening it.
        assertEquals("com.fennoza.contact.SelectNearListActivity", shadowOf(add.application).nextStartedActivity.component?.className)
        // What the contact picker hands back: the picked people in SelectInfoCache, then its event.
        SelectInfoCache.selectedList.addAll(listOf(SelectInfo(user_id = alice, name = "Alice 林"), SelectInfo(user_id = dave, name = "Dave 赵")))
        RxBus.post(RemainForwardEvent())
        // The title joins the picked names with 、 in the order they were added, e.g. two picks
        // give 接收者：Alice 林、Dave 赵.
        AppTests.idleUntil("the receivers") { add.binding.tvTitle.text.toString() == "接收者：Alice 林、Dave 赵" }
        add.binding.etMessage.setText("下午三点评审会，请准时参加")
        add.topRightView.performClick()

        // Waiting for the add screen to finish before reading the server keeps the check from
        // running ahead of the send.
        AppTests.idleUntil("the DING sent") { add.isFinishing }
        val ding = server.messages().dings().single()
        assertEquals("下午三点评审会，请准时参加", ding.content())
        // Each receiver maps to its read flag, and a new DING has false for both.
        assertEquals(mapOf(alice to false, dave to false), ding.receivers())
        // Tab 3 is the sent tab, and its single row is the DING just sent.
        AppTests.idleUntil("the DING on the sent tab") { list.tab(3).childCount == 1 }
    }

    @Test
    fun aPushedDingShowsInTheUnreadTabAndItsDetailMarksItRead() {
        val list = openDingList()
        val unread = list.tab(2)
        // The DING reaches the open list by push; sendDing's id is compared at the end.
        val id = server.messages().sendDing("alice", "周报今天交", "bob")

        AppTests.idleUntil("the pushed DING on the unread tab") { unread.childCount == 1 }
        unread.getChildAt(0).performClick()
        val detail = AppTests.open(DingMsgLookActivity::class.java, shadowOf(list.application).nextStartedActivity).get()

        assertEquals("周报今天交", detail.binding.timeText.text.toString())
        // Opening the detail marks it read on the server: bob's entry in receivers turns true.
        AppTests.idleUntil("read on the server") { server.messages().dings().single().receivers()[server.userByAccount("bob").id()] == true }
        AppTests.idleUntil("gone from the unread tab") { !unread.isShown }
        // Still a single DING with the same id, so reading it added no record.
        assertEquals(id, server.messages().dings().single().id())
    }

    @Test
    fun theSenderSeesWhoHasNotReadAndRemindsThem() {
        // The state is built on the server before the list opens: bob sends to alice and dave,
        // alice reads it, and ageDing is applied with 6.
        val id = server.messages().sendDing("bob", "明早九点站会", "alice", "dave")
        server.messages().readDing("alice", id)
        server.messages().ageDing(id, 6)
        val list = openDingList()
        val sent = list.tab(3)
        AppTests.idleUntil("the sent DING") { sent.childCount == 1 }
        // Alice has read it, Dave has not: each name's mark is drawn as an image from the emoji pack.
        AppTests.idleUntil("the read marks drawn") {
            // The receivers text is read as a Spanned so that the spans over each mark can be
            // checked.
            val receivers = sent.getChildAt(0).findViewById<TextView>(R.id.tv_receiver).text as Spanned
            listOf("[read\u2005]", "[unread\u2005]").all { mark ->
                val at = receivers.indexOf(mark)
                // at is -1 when a mark is missing, which fails the check; each mark must be
                // covered by exactly one ImageSpan.
                at >= 0 && receivers.getSpans(at, at + mark.length, ImageSpan::class.java).size == 1
            }
        }

        sent.getChildAt(0).performClick()
        val detail = AppTests.open(DingMsgLookActivity::class.java, shadowOf(list.application).nextStartedActivity).get()
        // The detail's DingUserReadFragment with count 1 lists the members who have not read the
        // DING; only dave is expected.
        val unreadTab = detail.supportFragmentManager.fragments.filterIsInstance<DingUserReadFragment>().first { it.count == 1 }
        AppTests.idleUntil("the unread members") { unreadTab.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 1 }
        assertTrue(MessageTabTesting.shownIn(unreadTab.requireView() as android.view.ViewGroup, "Dave 赵"))

        // Tapping nameText sends a reminder; the server's reminder count and the toast confirm it.
        detail.binding.nameText.performClick()
        AppTests.idleUntil("the reminder") { server.messages().dings().single().reminders() == 1 }
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == "发送成功" }
    }

    @Test
    fun aRoomMessageIsDingedToTheMembersWhoHaveNotReadIt() {
        MessageTabTesting.messagesTab("bob")
        val room = server.roomByName("星辰项目群")
        // The arguments true and 1 post into the room; the room's talk id is its id followed by
        // _true.
        val msg = server.sendMessage("alice", room, true, 1, "今晚八点前提交周报")
        // Waits until the app holds the message under that talk id, so the check screen can find
        // it by id.
        AppTests.idleUntil("the message here") { app.chat5.MessageUtils.findMessage("${room}_true", msg.id()) != null }
        // What the chat screen's DING entry of that message hands on (SingleChatPresenter.openDingMsg).
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), DingMsgCheckActivity::class.java)
            .putExtra("key_talk_id", "${room}_true").putExtra("key_room_id", room).putExtra("key_msg_id", msg.id())
        val check = AppTests.open(DingMsgCheckActivity::class.java, intent).get()

        // Two members of the room have not read the message.
        AppTests.idleUntil("the members who have not read it") { check.binding.rvMate.childCount == 2 }
        assertTrue(MessageTabTesting.shownIn(check.binding.rvMate, "Carol 陈") && MessageTabTesting.shownIn(check.binding.rvMate, "Dave 赵"))
        // tvAll picks every listed member, and tvCheck sends the DING.
        check.binding.tvAll.performClick()
        check.binding.tvCheck.performClick()

        AppTests.idleUntil("the DING sent") { check.isFinishing }
        val ding = server.messages().dings().single()
        assertEquals("今晚八点前提交周报", ding.content())
        // The DING carries the message's text, and its receivers are exactly those two members.
        assertEquals(setOf(server.userByAccount("carol").id(), dave), ding.receivers().keys)
    }

    @Test
    fun aDingWithoutReceiversIsNotSent() {
        // The add screen opens with an empty Intent; messagesTab runs inside also only to log bob
        // in before the screen is created.
        val add = AppTests.open(DingMsgAddActivity::class.java, Intent().also { MessageTabTesting.messagesTab("bob") }).get()
        add.binding.etMessage.setText("没人收")

        add.topRightView.performClick()

        // With text but no receivers, the screen shows this toast and the server records no DING.
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == "请选择接收者" }
        assertTrue(server.messages().dings().isEmpty())
        assertNotNull(add)
    }
}
