package task

import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.messages.SendTaskApi
import app.model.MsgMeta
import app.util2.GsonUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class MsgSendTaskTest {

    @Test
    fun aTextSentOnTheLinkIsStoredAndQueuedForTheOtherMembersPushes() {
        val server = AppTests.server()
        AppTests.onlineAs("bob")
        val alice = server.userByAccount("alice").id()

        // The item the chat screen builds (SingleChatModel.createBaseMsgItem) and the task it sends (createSendTask).
        val msg = ChatMsgItem().apply {
            // talkId joins the target id and the room flag with an underscore, the same key form
            // onlineAs uses to look up synced conversations.
            talkId = "${alice}_false"; from_id = LoginManager.getUserId(); to_id = alice; is_room = false
            type = 1; content = "评审材料发你了"; meta = GsonUtils.toJson(MsgMeta())
        }
        var answer: SendTaskApi.Record.SendResponse? = null
        MarsServiceProxy.send(MsgSendTask.create(msg).onResult { response, _ -> answer = response })
        AppTests.idleUntil("the server's answer") { answer != null }

        val stored = server.message(answer!!.timestamp)
        assertEquals("评审材料发你了", stored.content())
        assertEquals(LoginManager.getUserId() to alice, stored.fromId() to stored.toId())
        assertTrue(server.undelivered("alice").contains(stored.id()))
    }
}
