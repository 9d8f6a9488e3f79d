/*
 * Robolectric test of the one-to-one chat settings screen, opened with the intent the chat builds
 * for it. openSettings opens bob's chat with Alice, keeps that chat in a field, and waits until
 * the partner's name shows as the subtitle. The single test toggles pin and mute and checks the
 * server's conversation flags, then checks the talk id handed to the history search. Last it
 * clears the history and follows the effect into the chat, the local database and the message tab.
 */
package com.fennoza.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.fennoza.message.MessageTabTesting
import app.database.DbManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** C15: the settings of a one-to-one chat, opened from the chat's title bar. */
@RunWith(RobolectricTestRunner::class)
class MateSettingActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    /**
     * Set by openSettings and read later to check that clearing the history also closes the chat.
     */
    private lateinit var chat: SingleChatActivity

    private fun openSettings(): MateSettingActivity {
        chat = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我").second
        val settings = AppTests.open(MateSettingActivity::class.java, RoomTesting.settingsOf(chat)).get()
        AppTests.idleUntil("the chat partner") { settings.binding.subtitleText.text.toString() == "Alice 林" }
        return settings
    }

    @Test
    fun pinMuteSearchAndClearingTheHistoryActOnTheConversation() {
        val settings = openSettings()
        val binding = settings.binding

        binding.thirdSwitch.switchButton.performClick()
        // thirdSwitch pins and secondSwitch mutes; each wait reads bob's server conversation with
        // 11001 (Alice), and !! assumes that conversation exists.
        AppTests.idleUntil("pinned on the server") { server.messages().conversation("bob", 11001, false)!!.toTop() }
        binding.secondSwitch.switchButton.performClick()
        AppTests.idleUntil("muted on the server") { server.messages().conversation("bob", 11001, false)!!.ignored() }
        // Muting must leave the pin in place.
        assertTrue(binding.thirdSwitch.switchButton.isChecked)

        Thread.sleep(650)
        binding.secondInfoItem.performClick()
        val search = RoomTesting.started(settings.application, "com.fennoza.chat.HistoryMsgActivity")
        // The talk id joins the partner's id with whether the chat is a room, so 11001 and false
        // give 11001_false.
        assertEquals("11001_false", search.getStringExtra("key_talk_id"))

        binding.firstInfoItem.performClick()
        // Clearing needs the 确定 confirmation; the server then drops bob's conversation and his
        // messages with Alice, and the settings screen closes.
        RoomTesting.tapWhenShown("确定")
        AppTests.idleUntil("the conversation gone") { server.messages().conversation("bob", 11001, false) == null }
        AppTests.idleUntil("the screen closed") { settings.isFinishing }
        assertTrue(server.messagesBetween("bob", 11001, false).isEmpty())

        // The chat closes too, paused at once as the screen on top; what it stores as it goes (at once here) leaves
        // Alice's conversation deleted, and 消息 drops her row for good.
        AppTests.idleUntil("the chat closed") { chat.isFinishing }
        // Swapping RxJava's io scheduler for trampoline makes the work done on pause run
        // synchronously inside callActivityOnPause; the finally resets the handler so later tests
        // get the real io scheduler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try { InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat) } finally { RxJavaPlugins.setIoSchedulerHandler(null) }
        assertNull(DbManager.session.conversationItemDao.load("11001_false"))
        val list = AppTests.windows().firstNotNullOf { it.findViewById<RecyclerView>(com.fennoza.message.R.id.rv_message) }
        // Of the remaining conversations, the message tab lists only the room and Dave, in that
        // order.
        AppTests.idleUntil("the row gone") { MessageTabTesting.rowNames(list) == listOf("星辰项目群", "Dave 赵") }
    }
}
