/*
 * Robolectric tests of the long-press menu on chat messages, each opening a chat as bob through
 * ChatScreen.chatAs and picking menu entries on the row that shows a given text. They cover copy
 * and reply, recalling one's own new message and showing the other side's recall, deleting one
 * message and several, saving a room file message into the room's files, and putting a message
 * aside along with the DING entry. Results are checked on the server's records, on the texts the
 * chat shows, and on the presenter's message list.
 */
package com.fennoza.chat

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.chat.SingleChatPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class MessageMenuTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Texts shown in the chat's rows, as ChatScreen gathers them.
     */
    private fun SingleChatActivity.texts() = ChatScreen.shownTexts(this)

    /**
     * Server id of bob's latest message with that content in his chat with 11001; last throws if
     * no message matches.
     */
    private fun idOf(content: String) = server.messagesBetween("bob", 11001, false).last { it.content() == content }.id()

    @Test
    fun aMessageIsCopiedAndRepliedTo() {
        val (app, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        ChatScreen.menu(chat, "有问题随时找我", "复制")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("有问题随时找我", clipboard.primaryClip!!.getItemAt(0).text.toString())

        ChatScreen.menu(chat, "有问题随时找我", "回复")
        val binding = SingleChatActivity.bindingOf(chat)
        assertTrue(binding.viewReply.isShown)
        binding.etChatInput.setText("马上看")
        binding.ivSend.performClick()
        AppTests.idleUntil("the reply stored") { server.messagesBetween("bob", 11001, false).last().content() == "马上看" }
        // The reply's meta JSON must carry the replied message's server id under at_msg_id, and
        // the reply bar hides once the reply is sent.
        assertTrue(server.messagesBetween("bob", 11001, false).last().meta().contains("\"at_msg_id\":${idOf("有问题随时找我")}"))
        assertFalse(binding.viewReply.isShown)
    }

    @Test
    fun anOwnNewMessageIsRecalledAndTheOtherSidesRecallShowsToo() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        // Bob's own message of five hours ago can no longer be recalled.
        ChatScreen.longPress(ChatScreen.rowOf(chat, "早上好，今天的站会改到十点"))
        AppTests.idleUntil("the menu") { AppTests.shown("复制") != null }
        // No 撤回 entry is offered; tapping 复制 closes the menu before the next step.
        assertNull(AppTests.shown("撤回"))
        ChatScreen.tapMenu("复制")

        val binding = SingleChatActivity.bindingOf(chat)
        binding.etChatInput.setText("发错了")
        binding.ivSend.performClick()
        AppTests.idleUntil("the message stored") { server.messagesBetween("bob", 11001, false).last().content() == "发错了" }
        // The recall waits until the presenter's copy of the new message has msgStatus 0, the
        // value this test takes as sent.
        AppTests.idleUntil("the message sent") {
            SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).last { it.content == "发错了" }.msgStatus == 0
        }
        ChatScreen.menu(chat, "发错了", "撤回")
        // The server records the recaller as 11002, bob's id.
        AppTests.idleUntil("the message recalled on the server") { server.message(idOf("发错了")).cancelledBy() == 11002L }
        AppTests.idleUntil("the recall notice") {
            // Locally the message's text gives way to a notice starting 你撤回了一条消息.
            chat.texts().any { it.startsWith("你撤回了一条消息") } && !chat.texts().contains("发错了")
        }

        val received = idOf("收到")
        // Alice's recall of a received message must turn the local item into type -1, with a
        // notice that quotes her display name.
        server.recall("alice", received)
        AppTests.idleUntil("the other side's recall shown") {
            SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).first { it.id == received }.let {
                it.type == -1 && it.showContent == "\"Alice 林\" 撤回了一条消息"
            }
        }
    }

    @Test
    fun messagesAreDeletedOneAndSeveralAtATime() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        ChatScreen.menu(chat, "新版本的登录页你看一下", "删除")
        AppTests.idleUntil("the message gone") { !chat.texts().contains("新版本的登录页你看一下") }
        // Deleting removes the message from bob's copy only.
        assertFalse(server.messagesBetween("bob", 11001, false).any { it.content() == "新版本的登录页你看一下" })
        // Alice still has it.
        assertTrue(server.messagesBetween("alice", 11002, false).any { it.content() == "新版本的登录页你看一下" })

        // 多选: the long-pressed message is picked, one more is ticked, both deleted.
        ChatScreen.menu(chat, "有问题随时找我", "多选")
        AppTests.idleUntil("the multi-select bar in place of the input") {
            chat.findViewById<View>(R.id.ll_multi_select).isShown && !SingleChatActivity.bindingOf(chat).llInput.isShown
        }
        // Ticks a second row through its select box, since the long-pressed row is already picked.
        ChatScreen.rowOf(chat, "收到").findViewById<View>(R.id.fl_select).performClick()
        chat.findViewById<View>(R.id.tv_delete_selected).performClick()
        AppTests.idleUntil("the confirmation") { AppTests.shown("删除") != null && AppTests.shown("取消") != null }
        // button1 is the positive button of the newest dialog window, the 删除 confirmation.
        AppTests.windows().last().findViewById<View>(android.R.id.button1).performClick()
        AppTests.idleUntil("both gone") { !chat.texts().contains("有问题随时找我") && !chat.texts().contains("收到") }
        assertFalse(server.messagesBetween("bob", 11001, false).any { it.content() == "收到" || it.content() == "有问题随时找我" })
        // Leaving multi-select brings the input bar back.
        AppTests.idleUntil("the input back") { SingleChatActivity.bindingOf(chat).llInput.isShown }
    }

    @Test
    fun aRoomsFileMessageIsSavedToTheRoomsFiles() {
        val (_, chat) = ChatScreen.chatAs("bob", "星辰项目群", "好的")
        val url = "https://chat-storage.example/android/plan.pdf"
        // Alice posts into the room a type 6 message whose content is the file URL and whose meta
        // carries title and size; the chat shows the title.
        server.chat().send("alice", server.roomByName("星辰项目群"), true, 6, url, """{"title":"版本计划.pdf","file_size":2048}""")
        AppTests.idleUntil("the file shown") { ChatScreen.shownTexts(chat).contains("版本计划.pdf") }
        ChatScreen.menu(chat, "版本计划.pdf", "存到群文件")
        AppTests.idleUntil("saved") { ShadowToast.getTextOfLatestToast() == "转存成功" }
        // single() also proves exactly one file was saved; the uploader recorded is bob, who saved
        // it, not alice, who sent it.
        val saved = server.rooms().room(server.roomByName("星辰项目群")).files().single()
        assertEquals(url, saved.url())
        assertEquals(server.userByAccount("bob").id(), saved.uploaderId())
    }

    @Test
    fun aRoomMessageIsPutAsideForLaterAndAnOwnOneOpensItsDing() {
        val (app, chat) = ChatScreen.chatAs("bob", "星辰项目群", "好的")
        ChatScreen.menu(chat, "好的", "稍后处理")
        val received = server.messagesBetween("bob", 3001, true).last { it.content() == "好的" }.id()
        // The server's later list for bob must hold exactly this message's id.
        AppTests.idleUntil("put aside on the server") { server.chat().later("bob") == listOf(received) }

        // 钉一下 is offered on one's own text only; it opens the DING screen of the room's message.
        ChatScreen.longPress(ChatScreen.rowOf(chat, "好的"))
        AppTests.idleUntil("the menu") { AppTests.shown("复制") != null }
        // The received 好的 row's menu lacks the entry.
        assertNull(AppTests.shown("钉一下"))
        ChatScreen.tapMenu("复制")
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        ChatScreen.menu(chat, "明天上午十点版本评审，请准时参加", "钉一下")
        AppTests.idleUntil("the DING screen") { shadowOf(app).peekNextStartedActivity() != null }
        val ding = shadowOf(app).nextStartedActivity
        // The DING screen gets the room id 3001 and the message's server id as extras.
        assertEquals("com.fennoza.message.DingMsgCheckActivity", ding.component?.className)
        assertEquals(3001L, ding.getLongExtra("key_room_id", 0))
        assertEquals(server.messagesBetween("bob", 3001, true).first { it.content() == "明天上午十点版本评审，请准时参加" }.id(),
            ding.getLongExtra("key_msg_id", 0))
    }
}
