/*
 * Drives the single-chat screen under Robolectric with the server that AppTests hands out before
 * each test. It checks that a chat opened from the message tab loads its history, takes a pushed
 * message and clears its unread count, and that typed text reaches the server and the screen. Each
 * test logs in with AppTests.onlineAs and opens the chat through the ChatScreen helpers. It then
 * polls with AppTests.idleUntil, since loading, pushing and sending all finish asynchronously.
 */
package com.fennoza.chat

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class SingleChatActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Fetched again before every test, so each test reads the server that AppTests currently
        // hands out.
        server = AppTests.server()
    }

    /**
     * Thin wrappers over ChatScreen so the tests read as calls on the activity.
     */
    private fun SingleChatActivity.shownTexts(): List<String> = ChatScreen.shownTexts(this)

    private fun openFromMessageTab(app: Application, name: String) = ChatScreen.openFromMessageTab(app, name)

    @Test
    fun aChatOpenedFromTheMessageTabShowsItsHistoryTakesPushedMessagesAndIsMarkedRead() {
        val app = AppTests.onlineAs("bob")
        // Precondition: one unread message before the chat opens, so the later wait for zero shows
        // that opening the chat marked it read.
        assertEquals(1, server.unreadOf("bob", 11004, false))

        val chat = openFromMessageTab(app, "Dave 赵")
        AppTests.idleUntil("the history") { chat.shownTexts().contains("王经理，下午的推广方案会你来吗？") }
        AppTests.idleUntil("the title") { chat.tvTitle.text.toString() == "Dave 赵" }
        AppTests.idleUntil("the chat marked read on the server") { server.unreadOf("bob", 11004, false) == 0 }

        server.sendMessage("dave", 11002, false, 1, "方案我发你邮箱了，记得看")
        AppTests.idleUntil("the pushed message") { chat.shownTexts().contains("方案我发你邮箱了，记得看") }
        val texts = chat.shownTexts()
        assertTrue(texts.indexOf("王经理，下午的推广方案会你来吗？") < texts.indexOf("方案我发你邮箱了，记得看"))
        // A message that comes in while the chat is open is read at once.
        AppTests.idleUntil("the new message read") { server.unreadOf("bob", 11004, false) == 0 }
    }

    @Test
    fun typedTextIsSentToTheServerAndShownAtTheBottom() {
        val app = AppTests.onlineAs("bob")
        val chat = openFromMessageTab(app, "Alice 林")
        AppTests.idleUntil("the history") { chat.shownTexts().contains("有问题随时找我") }

        val binding = SingleChatActivity.bindingOf(chat)
        // With nothing typed, the send icon is hidden.
        assertEquals(View.GONE, binding.ivSend.visibility)
        val before = server.messagesBetween("bob", 11001, false).size
        // Text of spaces only must not be sent: the server's message count has to stay at its
        // earlier value.
        binding.etChatInput.setText("   ")
        binding.ivSend.performClick()
        // The condition is always true, so this only lets queued work run once before the count is
        // checked.
        AppTests.idleUntil("the blank text left alone") { true }
        assertEquals(before, server.messagesBetween("bob", 11001, false).size)

        binding.etChatInput.setText("好的，我下午看")
        assertEquals(View.VISIBLE, binding.ivSend.visibility)
        binding.ivSend.performClick()

        AppTests.idleUntil("the message stored by the server") {
            server.messagesBetween("bob", 11001, false).any { it.content() == "好的，我下午看" }
        }
        AppTests.idleUntil("the message shown") { chat.shownTexts().contains("好的，我下午看") }
        // Sending clears the input.
        assertEquals("", binding.etChatInput.text.toString())
        val sent = server.messagesBetween("bob", 11001, false).last()
        assertEquals("好的，我下午看", sent.content())
        assertEquals(11002L, sent.fromId())
    }
}
