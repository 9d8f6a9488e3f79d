/*
 * Checks the find-a-room screen opened from the 通讯录 add menu. A room number search shows the
 * room's card, and 申请加入 then either joins at once and opens the chat, or sends a request with the
 * words typed into a dialog. Text that is not a number is refused with a toast.
 */
package com.fennoza.contact

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class RoomSearchTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** Searches the room number on the find-a-room screen and waits for its card. */
    private fun SearchGroupChatActivity.find(number: String, name: String) {
        findViewById<EditText>(R.id.et_search).setText(number)
        binding.searchLayout.performClick()
        AppTests.idleUntil("room $number") { screen.findText(name) != null }
    }

    @Test
    fun aRoomFoundByItsNumberIsJoinedOrAskedToJoin() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        screens.addMenu("查找群聊")
        val search = screens.next() as SearchGroupChatActivity

        search.find("3004", "周末读书会")
        screens.pause()
        search.screen.tap("申请加入")
        val chat = screens.started()
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        // Room 3004 admits at once: the chat opens and 11002 follows 11004 among its members.
        assertEquals(listOf(11004L, 11002L), server.roomMembers(3004))

        search.find("3003", "移动端技术交流")
        search.screen.tap("申请加入")
        AppTests.idleUntil("the request dialog") { AppTests.shown("申请加入群聊") != null }
        val dialog = AppTests.windows().last()
        dialog.findViewById<EditText>(com.fennoza.mvp.R.id.et_content).setText("研发部王大山")
        dialog.tap("确定")
        AppTests.idleUntil("the request sent") { server.joinRequests(3003).isNotEmpty() }
        assertEquals(listOf("研发部王大山"), server.joinRequests(3003))
        // Room 3003 only records the request; its members stay 11001 and 11003.
        assertEquals(listOf(11001L, 11003L), server.roomMembers(3003))
    }

    @Test
    fun aRoomNumberMustBeDigits() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        screens.addMenu("查找群聊")
        val search = screens.next() as SearchGroupChatActivity
        search.findViewById<EditText>(R.id.et_search).setText("读书会")
        search.binding.searchLayout.performClick()
        AppTests.idleUntil("the hint") { ShadowToast.getTextOfLatestToast()?.toString() == "请输入群号" }
    }
}
