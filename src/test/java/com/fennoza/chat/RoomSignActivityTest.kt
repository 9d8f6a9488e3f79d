/*
 * Follows one room notice from publishing to reading. A manager account goes from the room
 * settings to the notice screen and on to its editor, and saves a notice. A second member then
 * finds that notice as a row in the same room's chat and opens it. The server is checked at each
 * hand-off: first the stored notice, then the ids of those who have read it. The reading screen
 * must show the publisher, the read count and no edit button, and a 650 ms pause comes before each
 * tap that opens a new screen.
 */
package com.fennoza.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.chat.RoomTesting.rowWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** C21: a room's notice, published by a manager from the room settings, read by the members in the chat. */
@RunWith(RobolectricTestRunner::class)
class RoomSignActivityTest {

    private lateinit var server: StandInServer
    /**
     * The id of 星辰项目群, used for every server lookup in this test.
     */
    private val room = 3001L
    private val notice = "周五下午发布 1.50 版本，请提前合入代码"

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    @Test
    fun aManagerPublishesANoticeThatAMemberSeesInTheChatAndReads() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        val settings = AppTests.open(RoomSettingActivity::class.java, RoomTesting.settingsOf(chat)).get()
        AppTests.idleUntil("the room") { settings.binding.textLabelOne.text.endsWith("人") }
        Thread.sleep(650)
        settings.binding.textTitle.performClick()
        val sign = RoomTesting.next(settings.application, RoomSignActivity::class.java)
        // The 编辑 text is awaited before the tap, so the button is clicked only once the notice
        // screen has set it.
        AppTests.idleUntil("the edit button") { sign.topRightView.text.toString() == "编辑" }
        Thread.sleep(650)
        sign.topRightView.performClick()
        val edit = RoomTesting.next(sign.application, RoomReSignActivity::class.java)
        edit.binding.inputView.setText(notice)
        edit.topRightView.performClick()
        // The list must hold exactly this one notice, so any leftover or repeated publish fails
        // the check.
        AppTests.idleUntil("the notice on the server") { server.rooms().room(room).notices().map { it.content() } == listOf(notice) }
        AppTests.idleUntil("the editor closed") { edit.isFinishing }
        AppTests.idleUntil("the notice shown") { sign.binding.titleText.text.toString() == notice }
        // Closing the publisher's screens means the next openChat starts again from the 消息 tab.
        listOf(chat, settings, sign).forEach { it.finish() }

        val carols = RoomTesting.openChat("carol", "星辰项目群")
        val messages = carols.findViewById<RecyclerView>(R.id.rv_single_chat)
        // rowWith throws while no attached row shows the notice, so runCatching turns that into a
        // plain false until the row appears.
        AppTests.idleUntil("the notice in the chat") { runCatching { messages.rowWith(notice) }.isSuccess }
        Thread.sleep(650)
        messages.rowWith(notice).findViewById<View>(R.id.name_text).performClick()
        val read = RoomTesting.next(carols.application, RoomSignActivity::class.java)
        AppTests.idleUntil("the notice") { read.binding.titleText.text.toString() == notice }
        assertEquals("Bob 王", read.binding.nameText.text.toString())
        // Readers are member ids in reading order: the publisher first, then the member who has
        // just opened it, which is why the label then reads 2人已读.
        assertEquals(listOf(11002L, 11003L), server.rooms().room(room).notices()[0].readers())
        AppTests.idleUntil("read by two") { read.binding.timeText.text.toString() == "2人已读" }
        assertFalse("a plain member can't edit it", read.findViewById<View>(R.id.base_tv_right).isShown)
    }
}
