/*
 * Puts two DING messages on the StandInServer and opens the main screen as dave. It then checks
 * what the startup fetches show: an unread DING count of 1 and the certification notice dialog.
 * The confirm button is tried with a wrong and then the exact confirmation text. After confirming,
 * the server's pending notice list must be empty.
 */
package com.fennoza.yim

import android.widget.EditText
import android.widget.TextView
import app.core.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class StartupSyncTest {

    @Test
    fun theUnreadDingsAndTheCertificationNoticeFetchedAtStartShow() {
        val server = AppTests.server()
        server.messages().sendDing("bob", "明早九点站会", "dave")
        server.messages().sendDing("dave", "周报今天交", "alice") // sent by dave: not his to read
        AppTests.loggedInAs("dave") // dave has a notice to confirm (seed.json)
        val main = AppTests.open(MainActivity::class.java).get()

        AppTests.idleUntil("the certification notice") { AppTests.shown("确认") != null }
        AppTests.idleUntil("the unread DING badge") {
            main.findViewById<TextView>(R.id.tv_msg_ding_num).let { it.isShown && it.text.toString() == "1" }
        }
        // The notice is the last window shown, so it is taken from the end of the window list.
        val notice = AppTests.windows().last()
        val text = notice.findViewById<TextView>(R.id.tv_content).text.toString()
        assertTrue(text, "您入职已满1周年" in text && "还剩4个月" in text)

        // the button answers only once the confirmation text is copied exactly
        val confirm = AppTests.shown("确认")!!
        notice.findViewById<EditText>(R.id.et_confirm).setText("我已阅读")
        assertFalse(confirm.isEnabled)
        notice.findViewById<EditText>(R.id.et_confirm).setText("我已详细阅读并知晓以上通知")
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        AppTests.idleUntil("the notice to close") { AppTests.shown("确认") == null }
        // Asks the message service again, so the check covers what the server now returns, not
        // only that the dialog closed.
        assertEquals(0, ServiceLocator.getMessageService().getCertNotice().blockingGet().data.orEmpty().size)
    }
}
