package com.fennoza.message

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.message.ui.RoomReadMemberFragment
import com.fennoza.chat.ChatScreen
import com.fennoza.chat.RoomTesting
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** M7: who read a message sent to a room, from its read count in the room's chat. */
@RunWith(RobolectricTestRunner::class)
class RoomReadTest {

    private lateinit var server: StandInServer
    private var room = 0L

    @Before
    fun setUp() {
        server = AppTests.server()
        room = server.roomByName("星辰项目群")
    }

    private fun RoomReadActivity.names(tab: Int): List<String> = supportFragmentManager.fragments
        .filterIsInstance<RoomReadMemberFragment>().first { it.arguments?.getInt(RoomReadMemberFragment.KEY_ARGUMENT_READ) == tab }
        .requireView().findViewById<RecyclerView>(R.id.recycler_view).children
        .map { it.findViewById<TextView>(R.id.name_text).text.toString().substringBefore("(") }.toList()

    @Test
    fun aRoomMessagesUnreadCountOpensItsReadListWhichFollowsTheReadReceipts() {
        server.markRead("alice", room, true)
        val (_, chat) = ChatScreen.chatAs("bob", "星辰项目群", "好的")

        // Carol answered after it, so she has read it too; Alice's receipt came before the chat opened.
        val mine = "明天上午十点版本评审，请准时参加"
        AppTests.idleUntil("the unread count") { ChatScreen.findText(ChatScreen.rowOf(chat, mine), "1人未读") != null }
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        ChatScreen.findText(ChatScreen.rowOf(chat, mine), "1人未读")!!.performClick()
        val screen = RoomTesting.next(chat.application, RoomReadActivity::class.java)

        AppTests.idleUntil("the read list") { screen.supportFragmentManager.fragments.any { it is RoomReadMemberFragment && it.view != null } }
        AppTests.idleUntil("the members") { screen.names(1) == listOf("Alice 林", "Carol 陈") }
        assertEquals(listOf("Dave 赵"), screen.names(0))
    }
}
