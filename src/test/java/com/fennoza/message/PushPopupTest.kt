package com.fennoza.message

import android.app.NotificationManager
import android.os.Looper
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests
import java.time.Duration

/**
 * M11: what the long link pushes while the app is open floats over the screen (a DING, an announcement,
 * a survey), as do the popups waiting at start and an announcement newer than the last one seen; a message posts a notification with the unread badge, and the notification opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class PushPopupTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** Waits for [text] to show, letting the app's delayed work (the DING bar comes after a second) run. */
    private fun waitShown(what: String, text: String) = AppTests.idleUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        AppTests.shown(text) != null
    }

    @Test
    fun aPushedDingFloatsOverTheScreenAndOpensTheDingList() {
        val (main, _) = MessageTabTesting.messagesTab("bob")

        server.messages().sendDing("alice", "周报今天交", "bob")

        waitShown("the DING bar", "Alice 林：周报今天交")
        MessageTabTesting.tap("Alice 林：周报今天交")
        assertEquals(DingMsgListActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component?.className)
        AppTests.idleUntil("the bar gone") { AppTests.shown("Alice 林：周报今天交") == null }
    }

    @Test
    fun aPushedAnnouncementShowsItsDialog() {
        MessageTabTesting.messagesTab("bob")

        server.messages().publishAnnouncement("行政部", "五一放假安排", "5月1日至5日放假", "bob")

        waitShown("the announcement", "五一放假安排")
    }

    @Test
    fun aPushedSurveyShowsItsPopupWhoseButtonOpensTheLink() {
        val (main, _) = MessageTabTesting.messagesTab("bob")

        server.messages().publishPopup("员工满意度调查", "请在周五前填写", "https://survey.example/42", "bob")

        waitShown("the survey", "员工满意度调查")
        MessageTabTesting.tap("查看详情")
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", intent.component?.className)
        assertEquals("https://survey.example/42", intent.getStringExtra("key_url"))
    }

    @Test
    fun aPopupWaitingOnTheServerShowsAtStartAndIsMarkedRead() {
        AppTests.loggedInAs("carol")
        AppTests.open(MainActivity::class.java)

        waitShown("the popup", "员工满意度问卷")
        AppTests.idleUntil("the popup read on the server") { server.messages().popupRead(701, "carol") }
    }

    @Test
    fun anAnnouncementNewerThanTheLastOneShowsAtTheNextStart() {
        val (main, _) = MessageTabTesting.messagesTab("bob")
        AppTests.idleUntil("the newest announcement recorded") { app.chat5.AnnounceCache.getAnnounce()?.title == "关于元旦放假的通知" }
        main.finish()

        server.messages().publishAnnouncement("王大山", "办公楼停电通知", "今晚八点至十点停电")
        AppTests.open(MainActivity::class.java)

        waitShown("the new announcement", "办公楼停电通知")
        assertEquals(null, AppTests.shown("关于元旦放假的通知"))
    }

    @Test
    fun aMessagePostsANotificationWithTheUnreadBadgeThatOpensItsChat() {
        val app = AppTests.onlineAs("bob")
        val synced = server.requests().count { it == "GET /conversation" }
        val main = AppTests.open(MainActivity::class.java)
        // The 消息 tab has loaded the conversations again (its answer handled), so no older copy of them comes after the message.
        AppTests.idleUntil("the 消息 tab loaded") { server.requests().count { it == "GET /conversation" } > synced }
        val loaded = System.currentTimeMillis()
        AppTests.idleUntil("its answer handled") { System.currentTimeMillis() - loaded > 500 }
        val alice = server.userByAccount("alice").id()
        // Every unread message of bob's chats, with the one coming.
        val unread = server.conversationsOf("bob").sumOf { it.unread() } + 1

        server.sendMessage("alice", server.userByAccount("bob").id(), false, 1, "晚上一起吃饭吗")

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppTests.idleUntil("the notification") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            manager.getNotification(alice.toInt()) != null
        }
        val notification = manager.getNotification(alice.toInt())
        assertEquals("Alice 林", notification.extras.getString(android.app.Notification.EXTRA_TITLE))
        AppTests.idleUntil("the unread badge") {
            shadowOf(app).broadcastIntents.lastOrNull { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
                ?.getIntExtra("badge_count", -1) == unread
        }

        AppTests.open(NotificationActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        main.newIntent(toMain)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        assertEquals("${alice}_false", chat.getStringExtra("key_talk_id"))
    }
}
