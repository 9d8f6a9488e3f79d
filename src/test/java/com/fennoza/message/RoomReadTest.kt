package com.fennoza.message

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.chat.SingleChatPresenter
import app.message.ui.RoomReadMemberFragment
import com.fennoza.chat.ChatScreen
import com.fennoza.chat.RoomTesting
import com.fennoza.chat.SingleChatActivity
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests
import java.time.Duration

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

    private val mine = "明天上午十点版本评审，请准时参加"

    /** Waits until the row of the message [text] shows the read count [count], the clock moved on for the read polls. */
    private fun SingleChatActivity.countShown(text: String, count: String) = AppTests.idleUntil("$count on \"$text\"") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(this)).any { it.content == text } &&
            ChatScreen.findText(ChatScreen.rowOf(this, text), count) != null
    }

    @Test
    fun aRoomMessagesUnreadCountOpensItsReadListWhichFollowsTheReadReceipts() {
        server.markRead("alice", room, true)
        val (_, chat) = ChatScreen.chatAs("bob", "星辰项目群", "好的")

        // Carol answered after it, so she has read it too; Alice's receipt came before the chat opened.
        chat.countShown(mine, "1人未读")
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        ChatScreen.findText(ChatScreen.rowOf(chat, mine), "1人未读")!!.performClick()
        val screen = RoomTesting.next(chat.application, RoomReadActivity::class.java)

        AppTests.idleUntil("the read list") { screen.supportFragmentManager.fragments.any { it is RoomReadMemberFragment && it.view != null } }
        AppTests.idleUntil("the members") { screen.names(1) == listOf("Alice 林", "Carol 陈") }
        assertEquals(listOf("Dave 赵"), screen.names(0))
    }

    @Test
    fun aMessageSentWhileTheChatStaysOpenShowsItsUnreadCountWhichFollowsTheReads() {
        // Opened as the user does: the sync that the chat starts reloads its conversation meanwhile.
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        chat.countShown(mine, "2人未读")
        val sent = "评审改到下午三点"
        SingleChatActivity.bindingOf(chat).etChatInput.setText(sent)
        SingleChatActivity.bindingOf(chat).ivSend.performClick()
        AppTests.idleUntil("the text stored") { server.messagesBetween("bob", room, true).last().content() == sent }
        chat.countShown(sent, "3人未读")

        // Alice and Dave read the room; the read polls after the send bring it to both rows.
        server.markRead("alice", room, true)
        server.markRead("dave", room, true)
        chat.countShown(sent, "1人未读")
        chat.countShown(mine, "全部已读")
    }

    /** The room's chat, opened from its row on the 消息 tab of [main]. */
    private fun openRoom(main: MainActivity): ActivityController<SingleChatActivity> {
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        MessageTabTesting.row(main.findViewById(R.id.rv_message), "星辰项目群").performClick()
        return AppTests.open(SingleChatActivity::class.java, RoomTesting.started(main.application, SingleChatActivity::class.java))
    }

    @Test
    fun aRoomShownAgainShowsTheCountsAsTheyAreOnTheServer() {
        val (main, _) = MessageTabTesting.messagesTab("bob")
        val screen = openRoom(main)
        screen.get().countShown(mine, "2人未读")
        // Alice reads while another screen covers the chat.
        screen.pause()
        server.markRead("alice", room, true)
        screen.resume()
        screen.get().countShown(mine, "1人未读")

        // Dave reads after the chat was left for 消息; it is opened again.
        screen.get().onBackPressed()
        server.markRead("dave", room, true)
        openRoom(main).get().countShown(mine, "全部已读")
    }
}
