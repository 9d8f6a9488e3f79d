package com.fennoza.message

import android.content.Intent
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.message.ui.RoomReadMemberFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** M7: who read a message sent to a room, from its read count. */
@RunWith(RobolectricTestRunner::class)
class RoomReadTest {

    private lateinit var server: StandInServer
    private var room = 0L

    @Before
    fun setUp() {
        server = AppTests.server()
        room = server.roomByName("星辰项目群")
    }

    /** The read list of bob's message in the room, opened with the intent its read count builds. */
    private fun readList(msgId: Long): RoomReadActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), RoomReadActivity::class.java)
            .putExtra("key_talk_id", "${room}_true").putExtra("key_msg_id", msgId)
        return AppTests.open(RoomReadActivity::class.java, intent).get()
    }

    private fun RoomReadActivity.names(tab: Int): List<String> = supportFragmentManager.fragments
        .filterIsInstance<RoomReadMemberFragment>().first { it.arguments?.getInt(RoomReadMemberFragment.KEY_ARGUMENT_READ) == tab }
        .requireView().findViewById<RecyclerView>(R.id.recycler_view).children
        .map { it.findViewById<TextView>(R.id.name_text).text.toString().substringBefore("(") }.toList()

    @Test
    fun readAndUnreadMembersFollowTheReadReceipts() {
        MessageTabTesting.messagesTab("bob")
        val sent = server.messagesBetween("bob", room, true).last { it.fromId() == server.userByAccount("bob").id() }
        server.markRead("alice", room, true)

        val screen = readList(sent.id())

        AppTests.idleUntil("the read list") { screen.supportFragmentManager.fragments.any { it is RoomReadMemberFragment && it.view != null } }
        // Carol answered after it, so she has read it too; Alice's receipt came just now.
        AppTests.idleUntil("the members") { screen.names(1) == listOf("Alice 林", "Carol 陈") }
        assertEquals(listOf("Dave 赵"), screen.names(0))
    }
}
