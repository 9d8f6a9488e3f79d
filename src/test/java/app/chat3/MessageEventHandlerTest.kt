package app.chat3

import app.chat5.MessageUtils
import app.chat6.Conversation
import app.database.DbManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class MessageEventHandlerTest {

    private lateinit var server: StandInServer
    private var alice = 0L
    private var bob = 0L
    private val talkId get() = "${alice}_false"

    @Before
    fun setUp() {
        server = AppTests.server()
        alice = server.userByAccount("alice").id()
        bob = server.userByAccount("bob").id()
        AppTests.onlineAs("bob")
    }

    private fun conversation(): Conversation? = DbManager.session.conversationItemDao.load(talkId)

    @Test
    fun aReadReceiptMovesTheSendersTargetReadMark() {
        val sent = server.sendMessage("bob", alice, false, 1, "评审材料发你了")
        AppTests.idleUntil("bob's own message") { conversation()?.newest_msg_id == sent.id() }
        // A conversation list the app asked for before the read would write back the mark it had then.
        server.awaitQuiet(300, 10_000)

        server.markRead("alice", bob, false)

        AppTests.idleUntil("the read receipt") { conversation()!!.target_read_msg_id == sent.id() }
    }

    @Test
    fun aRecalledMessageBecomesTheRecallNotice() {
        val sent = server.sendMessage("alice", bob, false, 1, "发错了")
        AppTests.idleUntil("alice's message") { conversation()?.unread == 1 && conversation()!!.newest_msg_id == sent.id() }

        server.recall("alice", sent.id())

        // The handler updates the stored conversation in place (the session hands out one object per
        // row): the recall and the unread count it takes back are waited for together.
        AppTests.idleUntil("the recall, no longer unread") { conversation()!!.let { it.newest_msg_cancelled_by == alice && it.unread == 0 } }
        assertEquals(-1 to alice, MessageUtils.findMessage(talkId, sent.id())!!.let { it.type to it.cancelled_by })
        assertEquals("\"Alice 林\" 撤回了一条消息", MessagePreviewFormatter.getPreviewText(conversation()!!))
    }
}
