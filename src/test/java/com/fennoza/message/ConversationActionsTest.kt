/*
 * Drives the 消息 tab's conversation rows through their long-press actions with MessageTabTesting:
 * pin, mute, delete, remark, move to a friend group and fold. It also covers 全部已读 and the
 * folded-chat screen. Each result is checked on the server's conversation and friend records, and
 * in the local DbManager tables. Locally a one-to-one conversation is keyed by the user id
 * followed by _false. The server and the local tables are each waited on, not assumed in step.
 */
package com.fennoza.message

import android.content.Intent
import com.fennoza.message.MessageTabTesting.rowAction
import com.fennoza.message.MessageTabTesting.rowNames
import app.database.DbManager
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

/** M2 and M3: a row's long-press actions on the 消息 tab, and the folded conversations. */
@RunWith(RobolectricTestRunner::class)
class ConversationActionsTest {

    private lateinit var server: StandInServer
    /**
     * alice and dave are filled in setUp by looking up their accounts on the server, not fixed
     * here.
     */
    private var alice = 0L
    private var dave = 0L

    @Before
    fun setUp() {
        server = AppTests.server()
        alice = server.userByAccount("alice").id()
        dave = server.userByAccount("dave").id()
    }

    @Test
    fun pinAndMuteAreKeptOnTheServerAndInTheLocalList() {
        val (_, list) = MessageTabTesting.messagesTab("bob")

        rowAction(list, "Alice 林", "置顶")
        // Pinning moves Alice's row to the top, index 0.
        AppTests.idleUntil("Alice pinned on top") { rowNames(list)[0] == "Alice 林" }
        rowAction(list, "Dave 赵", "消息免打扰")
        AppTests.idleUntil("Dave muted") { server.messages().conversation("bob", dave, false)?.ignored == true }

        assertTrue(server.messages().conversation("bob", alice, false)!!.toTop)
        AppTests.idleUntil("both kept locally") {
            // Both flags must also be written to the local conversation rows, keyed by user id and
            // _false.
            DbManager.session.conversationItemDao.load("${alice}_false").is_to_top && DbManager.session.conversationItemDao.load("${dave}_false").is_ignored
        }
    }

    @Test
    fun deletingAConversationTakesItOffTheListAndTheServer() {
        val (_, list) = MessageTabTesting.messagesTab("bob")

        rowAction(list, "Alice 林", "删除会话")

        AppTests.idleUntil("Alice's row gone") { "Alice 林" !in rowNames(list) }
        assertNull(server.messages().conversation("bob", alice, false))
    }

    @Test
    fun aRemarkIsKeptAsTheFriendsRemark() {
        val (main, list) = MessageTabTesting.messagesTab("bob")

        rowAction(list, "Alice 林", "修改备注")
        // A second window means the remark dialog is open.
        AppTests.idleUntil("the remark dialog") { AppTests.windows().size > 1 }
        val edit = AppTests.windows().last().findViewById<android.widget.EditText>(com.fennoza.mvp.R.id.et_content)
        edit.setText("林工")
        MessageTabTesting.tap("确定")

        // Index 0 of the server's friend record is the remark; the move test reads index 1 as the
        // group.
        AppTests.idleUntil("the remark on the server") { server.messages().friend("bob", "alice")?.get(0) == "林工" }
        // Saving the remark leaves the main screen open.
        assertFalse(main.isFinishing)
    }

    @Test
    fun movingIntoAFriendGroupMovesTheFriendThroughTheGroupPicker() {
        val (main, list) = MessageTabTesting.messagesTab("bob")

        rowAction(list, "Alice 林", "移动分组")

        // The action starts MoveInGroupActivity with Alice's user id; the test opens that screen
        // from the same intent.
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(MoveInGroupActivity::class.java.name, intent.component?.className)
        assertEquals(alice, intent.getLongExtra("key_user_id", 0))
        val move = AppTests.open(MoveInGroupActivity::class.java, intent).get()
        val groups = move.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Two child rows mean both of bob's groups have loaded.
        AppTests.idleUntil("bob's friend groups") { groups.childCount == 2 }
        MessageTabTesting.tap("同事")
        move.topRightView.performClick()

        AppTests.idleUntil("Alice moved") { move.isFinishing }
        assertEquals("同事", server.messages().friend("bob", "alice")!![1])
        // Locally: Alice's row points at the group, and the group table still holds bob's two groups.
        assertEquals(206L, DbManager.session.userInfoItemDao.load(alice).friend.cate_id)
        // Moving adds no group: the table still holds the same two, 我的好友 and 同事.
        assertEquals(listOf(203L to "我的好友", 206L to "同事"), DbManager.session.contactGroupItemDao.loadAll().map { it.id to it.name })
    }

    @Test
    fun readAllFromTheMoreMenuClearsEveryUnreadHereAndOnTheServer() {
        val (main, _) = MessageTabTesting.messagesTab("bob")
        // Dave's chat starts with one unread, so 全部已读 has something to clear.
        assertEquals(1, server.messages().conversation("bob", dave, false)!!.unread)

        main.findViewById<android.view.View>(com.fennoza.yim.R.id.fl_msg_more).performClick()
        AppTests.idleUntil("the more menu") { AppTests.shown("全部已读") != null }
        MessageTabTesting.tap("全部已读")

        AppTests.idleUntil("all read on the server") {
            // Every conversation bob has on the server must end with unread 0.
            server.conversationsOf("bob").all { server.messages().conversation("bob", it.targetId(), it.room())!!.unread == 0 }
        }
        AppTests.idleUntil("all read locally") { DbManager.session.conversationItemDao.loadAll().all { it.unread == 0 } }
    }

    @Test
    fun aFoldedChatsUnreadLeavesTheTabBadgeForTheFoldedEntry() {
        val (main, list) = MessageTabTesting.messagesTab("bob")
        val badge = main.binding.tabLayout.getMsgView(0)
        val folded = main.findViewById<android.view.View>(com.fennoza.yim.R.id.fl_msg_folding_chat)
        // Before folding the badge counts 2 and the folded entry is hidden.
        AppTests.idleUntil("2 unread on the tab") { badge.isShown && badge.text.toString() == "2" }
        assertFalse(folded.isShown)

        rowAction(list, "Dave 赵", "折叠该聊天")

        // Folding Dave takes his one unread off the badge, from 2 to 1, and shows the folded
        // entry.
        AppTests.idleUntil("Dave's unread moved to the folded entry") { badge.text.toString() == "1" && folded.isShown }
    }

    @Test
    fun aFoldedConversationLeavesTheListAndShowsInTheFoldedOneWithItsUnread() {
        val (main, list) = MessageTabTesting.messagesTab("bob")

        rowAction(list, "Dave 赵", "折叠该聊天")
        AppTests.idleUntil("Dave folded") { "Dave 赵" !in rowNames(list) }
        // Folding marks Dave's conversation toBottom on the server.
        assertTrue(server.messages().conversation("bob", dave, false)!!.toBottom)

        val folded = AppTests.open(FoldingMessageActivity::class.java, Intent(main, FoldingMessageActivity::class.java)).get()
        AppTests.idleUntil("the folded list") { rowNames(folded.binding.rvMessage) == listOf("Dave 赵") }
        // The title counts the folded conversations, here one.
        assertEquals("折叠聊天(1)", folded.tvTitle.text.toString())
        // The folded screen also asks the server for the list as it opens: its answer is in before the tap.
        server.awaitQuiet(300, 10_000)

        // Moving Dave out empties the folded list and clears toBottom on the server.
        rowAction(folded.binding.rvMessage, "Dave 赵", "移出折叠聊天")
        AppTests.idleUntil("Dave back out") { folded.binding.rvMessage.childCount == 0 }
        assertFalse(server.messages().conversation("bob", dave, false)!!.toBottom)
    }
}
