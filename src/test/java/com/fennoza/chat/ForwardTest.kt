/*
 * Robolectric tests of forwarding and sharing from a chat. The first test forwards one message
 * through 转发 and then packs two messages picked in 多选 into one record. It sends that record to an
 * account from the contact picker, then opens it as the receiver and collects one of its messages.
 * The second test sends a room's card and a colleague's card from the more panel's 名片, and the
 * receiver opens the room's card. started() gives the intent each tap recorded, whose extras are
 * checked before AppTests.open opens its screen; idOf maps a message text to its id on the server.
 */
package com.fennoza.chat

import android.content.Intent
import android.view.View
import app.util2.GsonUtils
import com.fennoza.contact.SelectNearListActivity
import com.fennoza.contact.findText
import com.fennoza.contact.screen
import com.fennoza.contact.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class ForwardTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Waits until the app has started a screen, then takes that intent so the next call sees only
     * later starts.
     */
    private fun started(): Intent {
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("a screen started") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The last match is taken, so a text sent more than once gives the id of its newest copy.
     */
    private fun idOf(content: String) = server.messagesBetween("bob", 11001, false).last { it.content() == content }.id()

    @Test
    fun oneMessageGoesToThePickerAndSeveralAreMergedIntoARecordTheReceiverOpens() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        // One message: 转发 opens the forward picker with it.
        ChatScreen.menu(chat, "有问题随时找我", "转发")
        val one = started()
        assertEquals("com.fennoza.contact.SelectNearListActivity", one.component?.className)
        // A single forward asks the picker for select level 2 and passes the message's id; the
        // default 0 makes a missing extra fail the id check.
        assertEquals(2, one.getIntExtra("key_select_level", 0))
        assertEquals(idOf("有问题随时找我"), one.getLongExtra("key_message_id", 0))

        // Several, picked in 多选, merged into one record.
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        ChatScreen.menu(chat, "新版本的登录页你看一下", "多选")
        // Only the first message's select box is tapped; the one 多选 was opened on is already in
        // the selection, as the id list below shows.
        ChatScreen.rowOf(chat, "有问题随时找我").findViewById<View>(R.id.fl_select).performClick()
        chat.findViewById<View>(R.id.tv_forward_packed).performClick()
        val picker = started()
        assertEquals("com.fennoza.contact.SelectNearListActivity", picker.component?.className)
        assertEquals(5, picker.getIntExtra("key_select_level", 0))
        assertTrue(picker.getBooleanExtra("key_forward_is_pack", false))
        // The ids come as a JSON array, in the order expected here: the 多选 message first, then the
        // one tapped.
        val ids = GsonUtils.parseList(picker.getStringExtra("key_message_id_more"), Array<Long>::class.java)!!
        assertEquals(listOf(idOf("新版本的登录页你看一下"), idOf("有问题随时找我")), ids)
        // The chat's input bar must be shown again once the pack has gone to the picker.
        assertTrue(SingleChatActivity.bindingOf(chat).llInput.isShown)

        // Dave picked in the contact picker, and sent.
        val pick = AppTests.open(SelectNearListActivity::class.java, picker).get()
        AppTests.idleUntil("the recent chats") { pick.screen.findText("Dave 赵") != null }
        pick.screen.tap("Dave 赵")
        // Tapping the name selects the chat; the top-right button confirms, and a 发送 dialog then
        // sends.
        pick.topRightView.performClick()
        AppTests.idleUntil("the words to add") { AppTests.shown("发送") != null }
        AppTests.shown("发送")!!.performClick()
        // The latest toast may be null, so the safe call keeps the wait from throwing before any
        // toast appears.
        AppTests.idleUntil("forwarded") { ShadowToast.getTextOfLatestToast()?.toString() == "转发成功" }
        // The newest message on the server to the receiver must be of type 19.
        val record = server.messagesBetween("dave", 11002, false).last()
        assertEquals(19, record.type())

        // Dave opens the record from his chat with Bob.
        val daveApp = AppTests.onlineAs("dave")
        val daveChat = ChatScreen.openFromMessageTab(daveApp, "Bob 王")
        // The record's title joins both partners' names, and the bubble is found by it.
        val title = "Bob 王和Alice 林的聊天记录"
        AppTests.idleUntil("the record shown") { ChatScreen.shownTexts(daveChat).contains(title) }
        var bubble: View = ChatScreen.findText(ChatScreen.messages(daveChat), title)!!
        // Climbs to the clickable bubble; the sleep then waits out the app's 600 ms window before
        // the tap.
        while (!bubble.hasOnClickListeners()) bubble = bubble.parent as View
        Thread.sleep(650)
        bubble.performClick()
        val open = started()
        assertEquals(ForwardMsgActivity::class.java.name, open.component?.className)
        assertEquals(title, open.getStringExtra("key_title"))
        val records = AppTests.open(ForwardMsgActivity::class.java, open).get()
        val list = records.binding.rvMessages
        AppTests.idleUntil("the record's messages") {
            ChatScreen.texts(list).containsAll(listOf("新版本的登录页你看一下", "有问题随时找我"))
        }

        // Dave collects one of the record's messages.
        var row: View = ChatScreen.findText(list, "有问题随时找我")!!
        // Rows here are found by long-clickability, since the collect menu opens on a long press.
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        AppTests.idleUntil("the message's menu") { AppTests.shown("收藏") != null }
        AppTests.shown("收藏")!!.performClick()
        // Any toast starting with 收藏 ends the wait, so a failure also stops it; the next line then
        // requires the success text.
        AppTests.idleUntil("the collect answered") { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("收藏") == true }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast().toString())
        assertEquals(listOf("有问题随时找我"), server.chat().favourites("dave"))
    }

    @Test
    @Config(qualifiers = "h900dp") // a tall phone: the picker shows every recent chat
    fun cardsPickedOnTheMorePanelReachThePeerWhoseRoomCardOpensTheJoinScreen() {
        val room = server.messages().newRoom("bob", "产品交流群", "alice")
        server.sendMessage("bob", room, true, 1, "欢迎加入") // among bob's recent chats
        val (_, chat) = ChatScreen.chatAs("bob", "Dave 赵", "王经理，下午的推广方案会你来吗？")
        val bob = server.userByAccount("bob").id()
        // 名片: a room's card (type 7), then a colleague's (message/card), each picked in the picker.
        for ((pick, type) in listOf("产品交流群" to 7, "Alice 林" to 20)) {
            Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
            if (AppTests.shown("名片") == null) SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
            AppTests.idleUntil("名片 on the more-panel") { AppTests.shown("名片") != null }
            var entry: View = AppTests.shown("名片")!!
            while (!entry.hasOnClickListeners()) entry = entry.parent as View
            entry.performClick()
            val picker = AppTests.open(SelectNearListActivity::class.java, started()).get()
            AppTests.idleUntil("the recent chats") { picker.screen.findText(pick) != null }
            picker.screen.tap(pick)
            picker.topRightView.performClick()
            // bob's numeric id is passed here, looked up by account above.
            AppTests.idleUntil("$pick's card sent") { server.messagesBetween("dave", bob, false).last().type() == type }
        }

        // Dave sees both cards; the room's opens its screen, where he may ask to join.
        val daveChat = ChatScreen.openFromMessageTab(AppTests.onlineAs("dave"), "Bob 王")
        // Both card bubbles must be shown: a 名片 and a 群名片 carrying the room's name.
        AppTests.idleUntil("the cards shown") { ChatScreen.shownTexts(daveChat).containsAll(listOf("名片", "群名片", "产品交流群")) }
        var bubble: View = ChatScreen.findText(ChatScreen.messages(daveChat), "产品交流群")!!
        while (!bubble.hasOnClickListeners()) bubble = bubble.parent as View
        Thread.sleep(650)
        bubble.performClick()
        val card = AppTests.open(RoomShareCardActivity::class.java, started()).get()
        // descText reading 加入群聊 shows that the receiver is outside the room and may ask to join.
        AppTests.idleUntil("the room to join") { card.binding.descText.text.toString() == "加入群聊" }
    }
}
