/*
 * Drives the contact picker screens against the server from AppTests.server() and checks the rules
 * they apply to picks. The rules covered are: one person picked opens a chat, a colleague passed
 * in is kept, card sharing takes one pick at a time and refuses the current room, at most five are
 * picked, and an invitation waits for approval. Each test opens a screen with an intent whose
 * extras select the mode and taps rows by their text. It then reads SelectInfoCache.selectedList,
 * the top-right button's count, the latest toast or the server's records. The cache is shared by
 * every picker screen, so picks made on a child screen land in the same list.
 */
package com.fennoza.contact

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.chat4.ChatRoomMemberLoader
import app.chat5.SelectInfoCache
import app.model.SelectInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** The rules the pickers keep: one pick is a chat, single choice, the room itself, the most that may be picked, permission. */
@RunWith(RobolectricTestRunner::class)
class PickerRulesTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Applies [extras] to the same intent after key_select_level, opens SelectNearListActivity,
     * and returns only once the 最近聊天 heading is shown, so the tests' taps find loaded rows.
     */
    private fun picker(level: Int, extras: Intent.() -> Unit = {}): SelectNearListActivity {
        val picker = AppTests.open(SelectNearListActivity::class.java, Intent().putExtra("key_select_level", level).apply(extras)).get()
        AppTests.idleUntil("the recent chats") { picker.screen.findText("最近聊天") != null }
        return picker
    }

    /**
     * Checks only the newest toast, which is why a test calls ShadowToast.reset() before it waits
     * for a text that an earlier toast already showed.
     */
    private fun toasted(text: String) = AppTests.idleUntil("\"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    @Test
    fun aGroupOfOnePickedOpensAChatWithThatPerson() {
        val screens = Screens(AppTests.onlineAs("bob"))
        val picker = picker(0)
        picker.screen.tap("Alice 林")
        picker.topRightView.performClick()
        // With one person picked at level 0, confirming starts SingleChatActivity instead of
        // building a group.
        val chat = screens.started()
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        // The talk id is the user id and the room flag joined by an underscore: 11001 and false
        // give "11001_false".
        assertEquals("11001_false", chat.getStringExtra("key_talk_id"))
    }

    @Test
    fun aGroupStartedFromAChatKeepsThatChatsColleaguePicked() {
        AppTests.onlineAs("bob")
        // As the chat settings' "+" opens it in bob's chat with alice.
        val picker = picker(0) { putExtra("key_user_id", 11001L) }
        // The colleague passed as key_user_id is already picked on opening, before any tap.
        assertEquals(listOf(11001L), SelectInfoCache.selectedList.map { it.user_id })
        picker.findViewById<View>(R.id.rl_search).performClick()
        // A delete key in the search field must leave the passed-in pick in place: the list is
        // still [11001] and the button still reads 确定(1).
        picker.findViewById<EditText>(R.id.et_search).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals(listOf(11001L), SelectInfoCache.selectedList.map { it.user_id })
        assertEquals("确定(1)", picker.topRightView.text.toString())
    }

    @Test
    fun aCardIsSharedWithOnePickAtATimeAndNeverTheRoomItIsSharedIn() {
        val screens = Screens(AppTests.onlineAs("bob"))
        // As a chat's 名片 opens it in 星辰项目群.
        val picker = picker(3) {
            putExtra("key_user_id", 3001L)
            putExtra("key_is_room", true)
        }
        // Tapping 星辰项目群, the room 3001 that key_user_id and key_is_room name, is refused with a
        // toast rather than picked.
        picker.screen.tap("星辰项目群")
        toasted("不能选择当前所在的群")
        picker.screen.tap("Alice 林")
        picker.screen.tap("Dave 赵")
        // Alice then Dave leaves only Dave (11004): in this mode a new tap replaces the earlier
        // pick instead of adding to it.
        assertEquals(listOf(11004L), SelectInfoCache.selectedList.map { it.user_id })
        assertEquals("确定(1)", picker.topRightView.text.toString())

        // The room list opened from here keeps the same two rules: the current room is refused,
        // and 市场部周会 (3002) replaces Dave.
        picker.screen.tap("我的群聊")
        val rooms = screens.next()
        AppTests.idleUntil("bob's rooms") { rooms.screen.findText("市场部周会") != null }
        ShadowToast.reset()
        rooms.screen.tap("星辰项目群")
        toasted("不能选择当前所在的群")
        rooms.screen.tap("市场部周会")
        assertEquals(listOf(3002L), SelectInfoCache.selectedList.map { it.user_id })
    }

    @Test
    fun noMoreThanFiveSendersFilterTheHistory() {
        AppTests.onlineAs("bob")
        // Loads room 3001's members over the network and blocks until done, so the member screen
        // has them to list.
        ChatRoomMemberLoader().loadListNet(3001).blockingGet()
        SelectInfoCache.clear()
        // Five picks (2001 to 2005) already fill the limit, so the tap on Dave is a sixth and must
        // be refused.
        SelectInfoCache.selectedList.addAll((2001L..2005L).map { SelectInfo(user_id = it, selected = 1) })
        val intent = Intent().putExtra("key_user_id", 3001L).putExtra("key_is_room", true).putExtra("key_select_level", 7)
        val screen = AppTests.open(SelectOtherActivity::class.java, intent).get()
        AppTests.idleUntil("the members") { screen.screen.findText("Dave 赵") != null }
        screen.screen.tap("Dave 赵")
        toasted("最多只能选择5个")
        assertEquals(5, SelectInfoCache.selectedList.size)

        // A whole friend group picked at once keeps the same limit.
        val friends = AppTests.open(SelectContactActivity::class.java, intent).get()
        val groups = friends.contentBinding.contactList
        // The group row reads 我的好友 (2): picking the whole group would add two to five, so its
        // checkbox is refused too.
        AppTests.idleUntil("bob's friend groups") { groups.shows("我的好友 (2)") }
        ShadowToast.reset()
        (0 until groups.childCount).map { groups.getChildAt(it) }.first { it.shows("我的好友 (2)") }.findViewById<View>(R.id.iv_select).performClick()
        toasted("最多只能选择5个")
        assertEquals(5, SelectInfoCache.selectedList.size)
    }

    @Test
    fun anOrdinaryMembersInvitationToARoomThatAsksPermissionWaitsWithTheirWords() {
        val screens = Screens(AppTests.onlineAs("carol"))
        // As the room settings' 添加成员 opens it for 移动端技术交流, where carol is an ordinary member.
        val picker = picker(1) {
            putExtra("key_room_id", 3003L)
            putExtra("key_level", 0)
            putExtra("key_permit_required", true)
        }
        val market = screens.colleagues(picker, "市场部 (2)")
        market.screen.tap("赵一鸣 (市场专员)")
        market.topRightView.performClick()
        AppTests.idleUntil("the words asked for") { AppTests.shown("确定") != null }
        AppTests.windows().last().findViewById<EditText>(com.fennoza.mvp.R.id.et_content).setText("市场部的赵一鸣")
        AppTests.shown("确定")!!.performClick()
        toasted("邀请成功")
        assertEquals(listOf("市场部的赵一鸣"), server.joinRequests(3003))
        // The words reach the server as a join request, and 11004 is still not a member of 3003.
        assertFalse(11004L in server.roomMembers(3003))
    }
}
