package com.fennoza.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.SingleChatPresenter
import com.fennoza.message.MessageTabTesting
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** Drafts, the jump to the first unread message, praise, older pages. */
@RunWith(RobolectricTestRunner::class)
class ChatExtrasTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Reads the presenter's message list, not the RecyclerView, so messages not laid out still
     * count. It includes the unread divider's text.
     */
    private fun listed(chat: SingleChatActivity) = SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).map { it.content }

    @Test
    fun anUnsentTextIsKeptAsTheConversationsDraftOnTheMessageTab() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        SingleChatActivity.bindingOf(chat).etChatInput.setText("周五前给你答复")
        // Leaving the chat with unsent input is what saves the draft.
        chat.onBackPressed()

        val main = AppTests.open(MainActivity::class.java).get()
        val list = main.findViewById<RecyclerView>(com.fennoza.message.R.id.rv_message)
        AppTests.idleUntil("the draft on the 消息 tab") {
            // The [草稿] mark and the draft are separate texts. The preview keeps a trailing space.
            ChatScreen.texts(list).containsAll(listOf("[草稿]", "周五前给你答复 "))
        }
        // The chat opened again has the draft back in its input.
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        // Tapping Alice's row opens her chat again, and the draft must be back in its input.
        MessageTabTesting.row(list, "Alice 林").performClick()
        val again = RoomTesting.next(main.application, SingleChatActivity::class.java)
        AppTests.idleUntil("the draft in the input") { SingleChatActivity.bindingOf(again).etChatInput.text.toString() == "周五前给你答复" }
    }

    @Test
    fun aChatWithManyUnreadOpensWithATipThatJumpsToTheFirstUnread() {
        // Twelve unread messages from carol to bob.
        for (i in 1..12) server.sendMessage("carol", 11002, false, 1, "进度$i")
        val (_, chat) = ChatScreen.chatAs("bob", "Carol 陈", "进度12")
        AppTests.idleUntil("the tip") { AppTests.shown("12条新消息") != null }
        // The divider above the first unread message, once both pages the chat asks for are in.
        AppTests.idleUntil("the divider") { listed(chat).size == 13 && listed(chat).first() == "以下是最新消息" }
        // Before the tip is tapped the list stays at the newest end, so 进度1 is not shown.
        assertFalse(ChatScreen.shownTexts(chat).contains("进度1"))
        AppTests.shown("12条新消息")!!.performClick()
        AppTests.idleUntil("the first unread shown") { ChatScreen.shownTexts(chat).containsAll(listOf("以下是最新消息", "进度1")) }
        // Once used, the tip is gone.
        assertNull(AppTests.shown("12条新消息"))
    }

    @Test
    fun olderMessagesComeInPagesWhenTheListIsPulledDown() {
        for (i in 1..25) server.sendMessage("alice", 11002, false, 1, "更早$i")
        // bob marks Alice's chat read, so no divider or tip adds to the list. Counts here are
        // messages only.
        server.markRead("bob", 11001, false)
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "更早25")
        // The first page holds 20 messages and does not reach the older 早上好 message.
        AppTests.idleUntil("the first page") { listed(chat).size == 20 }
        assertFalse(listed(chat).contains("早上好，今天的站会改到十点"))

        // The pull-down gesture's callback.
        val refresh = SingleChatActivity.bindingOf(chat).srflChat
        // mListener is a private field of SwipeRefreshLayout. Calling its onRefresh directly
        // replaces the gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The older page adds 9, ending with 早上好… at the top.
        AppTests.idleUntil("the older page") { listed(chat).size == 29 }
        assertEquals("早上好，今天的站会改到十点", listed(chat).first())
    }

    @Test
    fun anOrderMessageIsPraised() {
        // Type 30 is the order message. Its id is kept so the praisers can be read.
        val order = server.chat().send("dave", 11002, false, 30, "本月订单突破100单", "")
        val (_, chat) = ChatScreen.chatAs("bob", "Dave 赵", "本月订单突破100单")
        val row = ChatScreen.rowOf(chat, "本月订单突破100单")
        row.findViewById<View>(R.id.tv_praise_empty).performClick()
        // bob (11002) tapped, so he is the only praiser.
        AppTests.idleUntil("the praise stored") { server.chat().praisersOf(order.id()) == listOf(11002L) }
        // The row shows the count and bob's name.
        AppTests.idleUntil("the praise shown") { ChatScreen.shownTexts(chat).containsAll(listOf("+1", "Bob 王")) }
    }
}
