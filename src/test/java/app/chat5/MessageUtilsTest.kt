/*
 * Checks talk-id building and parsing while user 5 is signed in.
 */
package app.chat5

import app.model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageUtilsTest {

    @Test
    fun talkIdNamesTheOtherSideOfASingleChatAndTheRoomOfARoomChat() {
        // buildTalkId reads the signed-in id. In a single chat, whichever of the two ids is not 5
        // names the talk. In a room chat, the room id names it.
        LoginManager.saveAuthInfo(AuthInfo().apply { id = 5; token = "t" })

        assertEquals("9_false", MessageUtils.buildTalkId(5, 9, false))
        assertEquals("9_false", MessageUtils.buildTalkId(9, 5, false))
        assertEquals("30_true", MessageUtils.buildTalkId(9, 30, true))
        assertEquals(9L to false, MessageUtils.parseTalkId("9_false"))
        assertEquals(30L to true, MessageUtils.parseTalkId("30_true"))
        // An empty string parses to 0 and false.
        assertEquals(0L to false, MessageUtils.parseTalkId(""))
    }
}
