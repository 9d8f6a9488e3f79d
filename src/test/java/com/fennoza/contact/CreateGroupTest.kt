/*
 * Walks group creation from the contact tab's '+' menu to a new room on the server. A friend is
 * picked in the grouped contact list and a colleague through the organization tree, then the
 * result screen asks for a name. Screens supplies each next activity from the intent the app
 * started last, and its pauses keep the app from dropping a screen opened too soon after the one
 * before. The test ends by looking the room up by name and checking its stored members in order.
 */
package com.fennoza.contact

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @Test
    fun aGroupIsCreatedFromAFriendAndAColleagueAndOpensForEveryone() {
        val screens = Screens(AppTests.onlineAs("bob"))
        screens.addMenu("发起群聊")
        val picker = screens.next() as SelectNearListActivity
        AppTests.idleUntil("the recent chats") { picker.screen.findText("最近聊天") != null }
        // With nothing picked, the confirm button is disabled; the counts asserted below come from
        // picks made on the pickers.
        assertFalse("nothing picked yet", picker.topRightView.isEnabled)

        // A friend from 通讯录.
        picker.screen.tap("通讯录")
        val friends = screens.next() as SelectContactActivity
        val groups = friends.contentBinding.contactList
        AppTests.idleUntil("bob's friend groups") { groups.shows("我的好友 (2)") }
        groups.clickRow("我的好友 (2)")
        groups.clickRow("Alice 林")
        assertEquals("确定(1)", friends.topRightView.text.toString())
        // Back returns to the near-list picker, whose 组织架构 link colleagues() taps next.
        friends.onBackPressed()

        // A colleague from 组织架构 > 星辰科技有限公司 > 市场部.
        screens.pause()
        val market = screens.colleagues(picker, "市场部 (2)")
        market.screen.tap("赵一鸣 (市场专员)")
        // This screen was just opened, yet the count is 2: the friend picked on the earlier picker
        // is still counted, so picks are shared across the pickers.
        assertEquals("确定(2)", market.topRightView.text.toString())

        screens.pause()
        market.topRightView.performClick()
        val result = screens.next()
        AppTests.idleUntil("the members") { result.screen.findText("已选择(2)") != null }
        result.screen.tap("完成")
        // Without a name, 完成 only shows a toast; the name is set and 完成 tapped again below.
        AppTests.idleUntil("the name asked for") { ShadowToast.getTextOfLatestToast()?.toString() == "请输入群名称" }

        result.findViewById<EditText>(R.id.et_name).setText("发布冲刺群")
        result.screen.tap("完成")
        val chat = screens.started()
        val roomId = server.roomByName("发布冲刺群")
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        assertEquals("${roomId}_true", chat.getStringExtra("key_talk_id"))
        // Three members for two picks: 11002, which was not picked, comes first, then the two
        // picks in the order they were made; the list comparison is order-sensitive.
        assertEquals(listOf(11002L, 11001L, 11004L), server.roomMembers(roomId))
    }
}
