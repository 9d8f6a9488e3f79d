package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** Text with a mention of a room member and text that is a link (a reply is in MessageMenuTest). */
@RunWith(RobolectricTestRunner::class)
class TextVariantsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    private fun send(chat: SingleChatActivity) = SingleChatActivity.bindingOf(chat).ivSend.performClick()

    @Test
    fun anAtTypedInARoomOpensTheMemberPickerAndThePickedMemberIsMentioned() {
        val (app, chat) = ChatScreen.chatAs("bob", "星辰项目群", "好的")
        val input = SingleChatActivity.bindingOf(chat).etChatInput
        // The picked member is looked up in the room's member list, which the screen loads after its history.
        AppTests.idleUntil("the room's members") {
            SingleChatActivity.presenterOf(chat).mMvpModel.chatRoom?.memberList.orEmpty().any { it.id == 11003L }
        }
        input.text.append("@")
        AppTests.idleUntil("the member picker") { shadowOf(app).peekNextStartedActivity() != null }
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals("com.fennoza.chat.ChatRemindActivity", picker.intent.component?.className)
        assertEquals(3001L, picker.intent.getLongExtra("key_room_id", 0))
        assertEquals(4097, picker.requestCode)

        // Carol picked, handed back as the picker (ChatRemindActivity) does.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("key_user_id", 11003L))
        AppTests.idleUntil("the mention in the text") { input.text.toString() == "@Carol 陈(Carol 陈)\u2005" }
        input.text.append("评审材料发你了")
        send(chat)

        AppTests.idleUntil("the mention stored") { server.messagesBetween("bob", 3001, true).last().content().endsWith("评审材料发你了") }
        val sent = server.messagesBetween("bob", 3001, true).last()
        // The name stays in the text; the mentioned member goes in the meta.
        assertEquals("@Carol 陈(Carol 陈)\u2005评审材料发你了", sent.content())
        assertTrue(sent.meta(), sent.meta().contains("\"at_user_ids\":[{\"id\":11003"))
    }

    @Test
    fun aLinkIsSentAsALinkCardWithThePagesTitle() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        // The app takes a link's port of four digits at most: the page is served by a second
        // stand-in server on such a port.
        val pages = (8000..9999).firstNotNullOf { port -> runCatching { StandInServer().start(port) }.getOrNull() }
        val link = "http://127.0.0.1:${pages.port()}/chat-links/release"
        SingleChatActivity.bindingOf(chat).etChatInput.setText(link)
        send(chat)

        AppTests.idleUntil("the link stored") { server.messagesBetween("bob", 11001, false).last().content() == link }
        val sent = server.messagesBetween("bob", 11001, false).last()
        assertEquals(18, sent.type())
        assertTrue(sent.meta(), sent.meta().contains("星辰 IM 1.50 版本说明"))
        AppTests.idleUntil("the link card") {
            ChatScreen.shownTexts(chat).containsAll(listOf("星辰 IM 1.50 版本说明", "新版登录页、表情面板和快捷短语"))
        }
        pages.stop()
    }
}
