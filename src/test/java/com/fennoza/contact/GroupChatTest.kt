/*
 * Checks the contact tab's group-chats list and its search. Room rows show a member count in
 * parentheses. The search screen finds a room by part of its name and shows an empty-state line
 * when nothing matches. Each search runs through the editor's search action after its text is set.
 * Tapping a room row starts the chat screen for that room.
 */
package com.fennoza.contact

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @Test
    fun myGroupChatsAreListedAndSearchedAndOneOpensItsChat() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        screens.contactTab().tap("群聊")
        val rooms = screens.next()
        AppTests.idleUntil("bob's rooms") { rooms.screen.findText("市场部周会 (2)") != null }
        assertTrue(rooms.screen.findText("星辰项目群 (4)") != null)

        // The search screen is the second screen opened in a row, so the wait keeps the app from
        // dropping it.
        screens.pause()
        rooms.screen.tap("搜索")
        val search = screens.next()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("周会")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the room found") { search.screen.findText("市场部周会") != null }
        input.setText("不存在的群")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The empty-state line quotes the searched text, so it must match the input exactly,
        // including the quotes.
        AppTests.idleUntil("the empty state") { search.screen.findText("找不到\"不存在的群\"相关的结果") != null }

        rooms.screen.tap("星辰项目群 (4)")
        val chat = screens.started()
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        // A room's talk id is its id with a "_true" suffix, the same form the other tests expect
        // for rooms.
        assertEquals("3001_true", chat.getStringExtra("key_talk_id"))
    }
}
