package com.fennoza.chat

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** The room features (part 11), each reached from the chat screen as the user reaches it. */
@RunWith(RobolectricTestRunner::class)
class RoomToolsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    private fun tap(text: String) {
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        val label = AppTests.shown(text)!!
        (if (label.isClickable) label else label.parent as View).performClick()
        AppTests.idleUntil("\"$text\" tapped") { true }
    }

    @Test
    fun aiTrusteeshipIsSwitchedOnWithItsHoursAndOff() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        tap("AI托管")
        AppTests.idleUntil("the trusteeship dialog") { AppTests.shown("09:00") != null && AppTests.shown("21:00") != null }
        AppTests.windows().last().findViewById<SwitchCompat>(R.id.sw_open).isChecked = true
        tap("确定")
        AppTests.idleUntil("switched on") { server.roomTools().trusteeship("bob") == "open 09:00-21:00" }
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == "AI托管已开启" }

        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        tap("AI托管")
        AppTests.idleUntil("the dialog again") { AppTests.windows().last().findViewById<SwitchCompat>(R.id.sw_open)?.isChecked == true }
        AppTests.windows().last().findViewById<SwitchCompat>(R.id.sw_open).isChecked = false
        tap("确定")
        AppTests.idleUntil("switched off") { server.roomTools().trusteeship("bob") == "closed 09:00-21:00" }
        assertEquals("AI托管已关闭", ShadowToast.getTextOfLatestToast())
    }
}
