/*
 * Robolectric tests of the quick-phrase panel opened from the chat's more button. tap waits for a
 * view showing a text and clicks it, or its parent when the label itself is not clickable. One
 * test rejects an empty phrase, saves a new one, picks it and sends it, checking the server's
 * phrase list and messages; the other recreates the chat while the panel is open.
 */
package com.fennoza.chat

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class QuickPhraseTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    private fun tap(text: String) {
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        val label = AppTests.shown(text)!!
        (if (label.isClickable) label else label.parent as View).performClick()
        // Waiting on a condition that is already true only gives idleUntil one pass after the
        // click.
        AppTests.idleUntil("\"$text\" tapped") { true }
    }

    @Test
    fun aPhraseIsAddedPickedAndSent() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        tap("常用语")
        AppTests.idleUntil("the phrases") { AppTests.shown("收到，马上处理") != null && AppTests.shown("稍后回复你") != null }

        // An empty phrase is not saved.
        tap("+ 新增")
        tap("确定")
        // The empty save shows 请输入内容 and leaves only the two default phrases on the server.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("收到，马上处理", "稍后回复你"), server.chat().phrases("bob"))

        // Types into the newest window, the add dialog, which stays open after the rejection.
        AppTests.windows().last().findViewById<EditText>(R.id.etContent).setText("明天见")
        tap("确定")
        AppTests.idleUntil("the phrase saved") { server.chat().phrases("bob") == listOf("收到，马上处理", "稍后回复你", "明天见") }
        AppTests.idleUntil("the new phrase listed") { AppTests.shown("明天见") != null }

        tap("明天见")
        tap("发送")
        AppTests.idleUntil("the phrase sent") { server.messagesBetween("bob", 11001, false).last().content() == "明天见" }
    }

    @Test
    fun theScreenTurnsWhileThePhrasesAreOpen() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        tap("常用语")
        AppTests.idleUntil("the phrases") { AppTests.shown("稍后回复你") != null }
        // the chat is built again, as on a rotation, with the dialog the system kept
        val turned = AppTests.controllerOf(chat).recreate().get() as SingleChatActivity
        // The recreated activity must not finish itself and must show the chat's messages again.
        AppTests.idleUntil("the chat again") { !turned.isFinishing && AppTests.shown("有问题随时找我") != null }
    }
}
