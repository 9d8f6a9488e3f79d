/*
 * Checks that switching user switches the whole conversation store. A row saved for user 5 is
 * absent for user 6 and comes back with its nick name, unread count and preview when user 5 is
 * selected again.
 */
package app.database

import app.chat6.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbManagerTest {

    @Test
    fun eachUserHasHisOwnDatabase() {
        DbManager.switchUser(5)
        DbManager.session.getConversationItemDao().insertOrReplace(Conversation().apply {
            talkId = "9_false"; nick_name = "Bob"; unread = 2; newest_msg_content = "hi"
        })

        DbManager.switchUser(6)
        assertNull(DbManager.session.getConversationItemDao().load("9_false"))

        // Switching back must reopen user 5's data with every field as it was saved.
        DbManager.switchUser(5)
        val saved = DbManager.session.getConversationItemDao().load("9_false")
        assertEquals("Bob", saved.nick_name)
        assertEquals(2, saved.unread)
        assertEquals("hi", saved.newest_msg_content)
    }
}
