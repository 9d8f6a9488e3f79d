package com.fennoza.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.chat3.MsgPushHandler
import chat.databinding.HistoryMsgHeadBinding
import com.fennoza.contact.shows
import com.fennoza.contact.tap
import com.fennoza.message.NotificationActivity
import com.fennoza.chat.ui.webview.WebView2Activity
import com.fennoza.contact.SelectNearListActivity
import com.fennoza.contact.findText
import com.fennoza.contact.screen
import com.fennoza.yim.MainActivity
import com.fennoza.yim.ShareEntryActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** The other ways into a chat (a notification, the main screen's jump) and the read receipt the sender sees. */
@RunWith(RobolectricTestRunner::class)
class ChatRoutesTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
        // The chats earlier tests left open (a fresh process has none): an open chat gets no notification.
        MsgPushHandler.msgListeners.clear()
    }

    private fun started(): Intent {
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("a screen started") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNotificationOfAPushedMessageOpensItsChatThroughTheMainScreen() {
        val app = AppTests.onlineAs("bob")
        val main = AppTests.open(MainActivity::class.java)
        server.sendMessage("carol", 11002, false, 1, "会议纪要发群里了")

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Posted 800 ms after the push (a burst gives one notification): the clock is moved on.
        AppTests.idleUntil("the notification") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            notifications.allNotifications.any { it.contentIntent != null }
        }
        // The chat's own notification (the other one is the group's summary).
        val tap = shadowOf(notifications.allNotifications.first { it.contentIntent != null }.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component?.className)

        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        AppTests.open(NotificationActivity::class.java, tap)
        val jump = started()
        assertEquals(MainActivity::class.java.name, jump.component?.className)
        assertTrue(jump.getBooleanExtra("key_jump_to_single_chat", false))
        // The main screen is single-task: it gets the jump as a new intent.
        Thread.sleep(650)
        main.newIntent(jump)
        val open = started()
        assertEquals(SingleChatActivity::class.java.name, open.component?.className)
        assertEquals("11003_false", open.getStringExtra("key_talk_id"))
        val chat = AppTests.open(SingleChatActivity::class.java, open).get()
        AppTests.idleUntil("the notified message") { ChatScreen.shownTexts(chat).contains("会议纪要发群里了") }
        AppTests.idleUntil("the title") { chat.tvTitle.text.toString() == "Carol 陈" }
    }

    @Test
    fun aTextSharedInIsForwardedToTheConversationPickedAndSent() {
        AppTests.onlineAs("bob")
        val main = AppTests.open(MainActivity::class.java)
        val text = "http://127.0.0.1:${server.port()}/weekly"
        AppTests.open(ShareEntryActivity::class.java, Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        val share = started()
        assertEquals(MainActivity::class.java.name, share.component?.className)
        // The running main screen (single-task) gets the text and hands it to the web screen, which goes
        // straight to the forward picker: no wait between the screens.
        main.newIntent(share)
        val page = started()
        assertEquals(WebView2Activity::class.java.name, page.component?.className)
        val webScreen = AppTests.open(WebView2Activity::class.java, page)
        val web = webScreen.get()
        val pick = AppTests.open(SelectNearListActivity::class.java, started()).get()
        webScreen.pause().stop() // under the picker, as on a device
        AppTests.idleUntil("the recent chats") { pick.screen.findText("Dave 赵") != null }
        pick.screen.tap("Dave 赵")
        pick.screen.tap("Alice 林")
        pick.topRightView.performClick()
        // The picks reach the web screen while the picker is still on top; it comes back once the picker closes.
        AppTests.idleUntil("the picker closes") { pick.isFinishing }
        webScreen.restart().resume()
        // Sent to both, the web screen says so and closes.
        AppTests.idleUntil("forwarded") { web.isFinishing }
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast())
        assertTrue(server.messagesBetween("dave", 11002, false).any { text in it.content() })
        assertTrue(server.messagesBetween("alice", 11002, false).any { text in it.content() })
    }

    @Test
    fun aSentMessageShowsUnreadUntilThePeerReadsIt() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        SingleChatActivity.bindingOf(chat).etChatInput.setText("方案看完了吗")
        SingleChatActivity.bindingOf(chat).ivSend.performClick()
        val status = { ChatScreen.rowOf(chat, "方案看完了吗").findViewById<android.widget.TextView>(R.id.tv_read) }
        AppTests.idleUntil("sent, not read") { status().isShown && status().text.toString() == "未读" }

        server.markRead("alice", 11002, false)
        AppTests.idleUntil("the read receipt") { status().text.toString() == "已读" }
    }

    /** A message the history search (查找聊天记录) finds opens in its conversation, from it on, under the peer's name. */
    @Test
    fun aFoundMessageOpensInItsConversation() {
        AppTests.onlineAs("carol")
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        val history = AppTests.open(HistoryMsgActivity::class.java,
            Intent().putExtra("key_talk_id", "11004_false").putExtra("key_user_id", 11004L)).get()
        val search = (history.binding as HistoryMsgHeadBinding).editText
        search.setText("方案")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = history.findViewById<RecyclerView>(R.id.rv_message)
        AppTests.idleUntil("the matches") { found.shows("下周的市场活动方案我整理好了") }
        Thread.sleep(650)
        found.tap("下周的市场活动方案我整理好了")

        val preview = AppTests.open(PreviewChatActivity::class.java, started()).get()
        val messages = preview.findViewById<RecyclerView>(R.id.recycler_view)
        AppTests.idleUntil("the found message and the ones after it") {
            messages.shows("下周的市场活动方案我整理好了") && messages.shows("好的，发我看看")
        }
        AppTests.idleUntil("the peer's name as the title") { preview.window.decorView.shows("Dave 赵") }
        history.finish()
    }
}
