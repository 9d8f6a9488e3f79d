/*
 * Robolectric tests of how pushed chat messages reach bob's app from StandInServer. They cover a
 * live push being stored, acknowledged and shown on the 消息 tab with unread 1, and a message sent
 * while signed out arriving after sign-in. They also cover a kick push returning to the login
 * screen, a first push creating a conversation, and a repeated push not being counted twice. A
 * single chat's talk id is the other account's id plus "_false". Each test signs bob in itself, so
 * it chooses whether the server sends before or after the connection.
 */
package app.chat3

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.Conversation
import app.database.DbManager
import app.messages.RecordMessages
import com.fennoza.message.MessageTabTesting
import com.fennoza.net.socket.remote.MarsServiceProxy
import com.fennoza.yim.LoginActivity
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Store
import server.StandInServer
import testing.AppTests
import com.fennoza.message.R as MessageR

@RunWith(RobolectricTestRunner::class)
class MsgPushHandlerTest {

    private lateinit var server: StandInServer
    /**
     * Set in setUp. Talk ids are built from the sender's id instead, because bob is always the
     * receiver here.
     */
    private var bob = 0L

    @Before
    fun setUp() {
        server = AppTests.server()
        bob = server.userByAccount("bob").id()
    }

    /**
     * Looks the account up on the server on every call.
     */
    private fun id(account: String): Long = server.userByAccount(account).id()

    /**
     * Reads the signed-in user's database directly. The result is null until some push or sync has
     * written the row.
     */
    private fun conversation(talkId: String): Conversation? = DbManager.session.conversationItemDao.load(talkId)

    /** The texts of the 消息 row named [name]: its preview and its unread badge ("" for none). */
    private fun MainActivity.row(name: String): Pair<String, String>? {
        val list = findViewById<RecyclerView>(MessageR.id.rv_message)
        // Only rows the RecyclerView has laid out are searched. A missing row gives null, so
        // idleUntil keeps waiting instead of failing.
        val row = list.children
            .firstOrNull { it.findViewById<TextView>(MessageR.id.tv_name)?.text?.toString() == name } ?: return null
        // The preview is trimmed because it can carry trailing spaces. It is paired with the badge
        // text so that a single equality checks both.
        return row.findViewById<TextView>(MessageR.id.content_text).text.toString().trim() to MessageTabTesting.badge(list, name)
    }

    @Test
    fun aPushedMessageIsSavedAndShowsOnTheMessagesTabWithUnreadOne() {
        AppTests.onlineAs("bob")
        val talkId = "${id("alice")}_false"

        val sent = server.sendMessage("alice", bob, false, 1, "登录页我看过了")

        // An empty undelivered list shows that the app acknowledged the push. A stored row alone
        // would show only that it was received.
        AppTests.idleUntil("the push saved and acknowledged") {
            conversation(talkId)?.newest_msg_id == sent.id() && server.undelivered("bob").isEmpty()
        }
        assertEquals("登录页我看过了", MessageUtils.findMessage(talkId, sent.id())?.content)
        val main = AppTests.open(MainActivity::class.java).get()
        // The expected pair is the row's preview and an unread badge of "1".
        AppTests.idleUntil("Alice's row with the message") { main.row("Alice 林") == ("登录页我看过了" to "1") }
    }

    @Test
    fun aMessageSentWhileSignedOutArrivesAfterSignInAndIsAcknowledged() {
        // bob is not yet online, so the server keeps this message as undelivered until his
        // sign-in.
        val sent = server.sendMessage("dave", bob, false, 1, "方案我放到云文件了")

        AppTests.onlineAs("bob")

        val talkId = "${id("dave")}_false"
        AppTests.idleUntil("the message, acknowledged") {
            conversation(talkId)?.newest_msg_id == sent.id() && server.undelivered("bob").isEmpty()
        }
        assertEquals("方案我放到云文件了", MessageUtils.findMessage(talkId, sent.id())?.content)
    }

    @Test
    fun aLogoutPushReturnsToTheLoginScreenWithTheServersMessage() {
        val app = AppTests.onlineAs("bob")

        server.kick("bob", "您的账号已在其他设备登录")

        // The kick ends in a started activity. The test only peeks so the intent can be taken and
        // checked next.
        AppTests.idleUntil("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The login screen is built from that intent, so the test can check the text the server
        // passed with the kick.
        AppTests.openLogin(next)
        assertNotNull(AppTests.shown("您的账号已在其他设备登录"))
        // Beyond the screen change, the kick must also clear the stored login.
        assertFalse(LoginManager.isLoggedIn())
    }

    // ---- the rules these rest on ----

    @Test
    fun aPushFromSomeoneWithoutAConversationStartsOne() {
        AppTests.onlineAs("bob")
        val talkId = "${id("carol")}_false"

        val sent = server.sendMessage("carol", bob, false, 1, "你好，我是陈")

        AppTests.idleUntil("the new conversation") { conversation(talkId)?.newest_msg_id == sent.id() }
        // A new conversation gets the pushed text as its preview and an unread count of 1.
        assertEquals("你好，我是陈" to 1, conversation(talkId)!!.let { it.newest_msg_content to it.unread })
    }

    @Test
    fun aPushOfAMessageAlreadyHeldIsNotCountedTwice() {
        AppTests.onlineAs("bob")
        val talkId = "${id("alice")}_false"
        val sent = server.sendMessage("alice", bob, false, 1, "在吗")
        AppTests.idleUntil("the push") { conversation(talkId)?.newest_msg_id == sent.id() }

        // The same push again, as the server repeats a push not yet acknowledged at the next sign-in.
        MarsServiceProxy.getMsgPushHandler().handleCmdCode(5, push(sent))

        // Handling the same record a second time must leave unread at 1.
        assertEquals(1, conversation(talkId)!!.unread)
    }

    /** A message push (command 5) as the server frames it. */
    private fun push(m: Store.Message): ByteArray = RecordMessages.RecordList.newBuilder().addValue(m.id())
        .addRecord(RecordMessages.Record.newBuilder().setId(m.id()).setType(m.type()).setContent(m.content())
            .setCreatedAt(m.fromId()).setUpdatedAt(m.toId()).setEnabled(m.room()).setOffset(m.createdAt()).build())
        .build().toByteArray()
}
