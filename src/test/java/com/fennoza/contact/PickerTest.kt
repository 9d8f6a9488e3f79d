/*
 * Opens the contact picker with the extras the forward, add-member and DING screens put on their
 * intents, and follows each flow to its end. The ends checked are the forwarded messages on the
 * server, the room's member list, or the event and the pick list handed back to the DING screen.
 * The picker, the room-member screen and the organisation screens all read and write
 * SelectInfoCache.selectedList. A pick made on a child screen therefore counts in that screen's
 * button label and in the list left behind. Rows fed by the server are waited for before they are
 * tapped.
 */
package com.fennoza.contact

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.chat5.SelectInfoCache
import app.event.RemainForwardEvent
import app.model.SelectInfo
import app.util2.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** The contact picker as the chat, room and DING screens open it (their intents, as their code builds them). */
@RunWith(RobolectricTestRunner::class)
class PickerTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Same as the other picker tests' helper: the level is set first, then [extras] are applied,
     * and the picker is returned once 最近聊天 is shown.
     */
    private fun picker(level: Int, extras: Intent.() -> Unit = {}): SelectNearListActivity {
        val intent = Intent().putExtra("key_select_level", level).apply(extras)
        val picker = AppTests.open(SelectNearListActivity::class.java, intent).get()
        AppTests.idleUntil("the recent chats") { picker.screen.findText("最近聊天") != null }
        return picker
    }

    /** Searches the picker for [keyword], as typing it and pressing search does. */
    private fun SelectNearListActivity.search(keyword: String) {
        // Taps 搜索 only when it is shown, so the helper works whether or not the search field is
        // already open.
        screen.findText("搜索")?.let { screen.tap("搜索") }
        val input = findViewById<EditText>(R.id.et_search)
        input.setText(keyword)
        // The search runs on the editor's search action, not on each key, so setting the text
        // alone would not search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aMessageIsForwardedToAFriendAndARoomFoundBySearchWithTheWordsTyped() {
        AppTests.onlineAs("bob")
        // The message is found by its text among bob's one-to-one messages with 11001.
        val message = server.messagesBetween("bob", 11001, false).first { it.content() == "早上好，今天的站会改到十点" }
        // As a chat message's 转发 opens it.
        val picker = picker(2) {
            putExtra("key_is_room", false)
            putExtra("key_user_id", 11001L)
            putExtra("key_room_id", 11001L)
            putExtra("key_message_id", message.id())
        }
        picker.screen.tap("Dave 赵")
        picker.search("周会")
        AppTests.idleUntil("the room found") { picker.screen.findText("市场部周会") != null }
        // The room is picked through its row's iv_select view; with Dave that makes two picks,
        // hence 确定(2).
        picker.screen.tapIn("市场部周会", R.id.iv_select)
        assertEquals("确定(2)", picker.topRightView.text.toString())

        picker.topRightView.performClick()
        // Confirming does not send at once: a dialog with a text input and 发送 appears first.
        AppTests.idleUntil("the words to add") { AppTests.shown("发送") != null }
        AppTests.windows().last().findViewById<EditText>(com.fennoza.chat.R.id.etChatInput).setText("请看一下")
        AppTests.shown("发送")!!.performClick()
        AppTests.idleUntil("forwarded") { ShadowToast.getTextOfLatestToast()?.toString() == "转发成功" }
        assertTrue(picker.isFinishing)
        // Each target, Dave (11004, not a room) and 3002 (a room), must end with the forwarded
        // text followed by the added words, so the last two messages are compared in that order.
        for ((target, room) in listOf(11004L to false, 3002L to true)) {
            val sent = server.messagesBetween("bob", target, room).takeLast(2).map { it.content() }
            assertEquals(listOf("早上好，今天的站会改到十点", "请看一下"), sent)
        }
    }

    @Test
    fun aMessageIsForwardedToOneMemberOfARoomPickedFromItsMembers() {
        AppTests.onlineAs("bob")
        val message = server.messagesBetween("bob", 11001, false).first { it.content() == "早上好，今天的站会改到十点" }
        val picker = picker(2) {
            putExtra("key_user_id", 11001L)
            putExtra("key_room_id", 11001L)
            putExtra("key_message_id", message.id())
        }
        // iv_more on the room row opens the room's members instead of picking the room.
        picker.screen.tapIn("星辰项目群", R.id.iv_more)
        val members = Screens(RuntimeEnvironment.getApplication()).next() as SelectRoomMemberActivity
        AppTests.idleUntil("the room's members") { members.screen.findText("Carol 陈") != null }
        // The title carries the room name and its member count, here 4.
        assertEquals("星辰项目群(4)", members.tvTitle.text.toString())
        members.screen.tap("Carol 陈")
        assertEquals("确定(1)", members.topRightView.text.toString())
        members.topRightView.performClick()
        AppTests.idleUntil("the words to add") { AppTests.shown("发送") != null }
        // 发送 is tapped with the input left empty, so only the forwarded message is expected.
        AppTests.shown("发送")!!.performClick()
        AppTests.idleUntil("forwarded") { ShadowToast.getTextOfLatestToast()?.toString() == "转发成功" }
        // The message lands in bob's one-to-one chat with 11003, the member picked.
        assertEquals("早上好，今天的站会改到十点", server.messagesBetween("bob", 11003, false).last().content())
    }

    @Test
    fun membersAreAddedToARoomFromItsSettings() {
        AppTests.onlineAs("bob")
        // As the room settings' 添加成员 opens it for 市场部周会 (bob is a member there).
        val picker = picker(1) {
            putExtra("key_room_id", 3002L)
            putExtra("key_level", 0)
            // With no permission needed, confirming adds the member directly and shows 邀请成功.
            putExtra("key_permit_required", false)
        }
        picker.screen.tap("Alice 林")
        picker.topRightView.performClick()
        AppTests.idleUntil("invited") { ShadowToast.getTextOfLatestToast()?.toString() == "邀请成功" }
        // 11001 appears after the room's existing 11004 and 11002.
        assertEquals(listOf(11004L, 11002L, 11001L), server.roomMembers(3002))
    }

    @Test
    fun dingReceiversKeepThosePickedBeforeAndGoBackToTheDingScreen() {
        AppTests.onlineAs("bob")
        val returned = mutableListOf<Any>()
        // Subscribed before picking, so the event posted when the DING picks are confirmed is
        // caught.
        RxBus.source.ofType(RemainForwardEvent::class.java).subscribe { returned.add(it) }
        // As the DING screen opens it: the receivers picked so far are in the shared cache.
        SelectInfoCache.selectedList.clear()
        // The receiver picked earlier on the DING screen, put in the cache the way that screen
        // leaves it.
        SelectInfoCache.selectedList.add(SelectInfo(user_id = 11004, name = "Dave 赵", selected = 1))
        val picker = picker(9) { putExtra("key_is_room", false) }
        val screens = Screens(RuntimeEnvironment.getApplication())
        // 组织架构 > 星辰科技有限公司 > 研发部 > 移动组: a group's staff page.
        val research = screens.colleagues(picker, "研发部 (2)")
        // 下级 on the 移动组 row opens that group's staff page rather than picking the group.
        research.screen.tapIn("移动组 (1)", "下级")
        val group = screens.next() as SelectOrganizationStaffActivity
        AppTests.idleUntil("the group's staff") { group.screen.findText("林小溪 (Android 工程师)") != null }
        group.screen.tap("林小溪 (Android 工程师)")
        // The count 2 includes Dave, picked before the picker opened.
        assertEquals("确定(2)", group.topRightView.text.toString())
        group.topRightView.performClick()
        // Exactly one event is posted, and all three screens are finishing, so control goes back
        // to the DING screen.
        assertEquals(1, returned.size)
        assertTrue(picker.isFinishing && research.isFinishing && group.isFinishing)
        // Dave is kept by user_id with staff_id 0; the staff member is kept by staff_id 101 with
        // user_id 0.
        assertEquals(listOf(11004L to 0L, 0L to 101L), SelectInfoCache.selectedList.map { it.user_id to it.staff_id })
    }

    @Test
    fun aUnitWithStaffAndNoDepartmentsBelowListsItsStaff() {
        AppTests.onlineAs("bob")
        // As the organisation picker's 下级 opens a unit; 市场部 has two staff and no departments below it.
        val intent = Intent().putExtra("key_select_level", 9).putExtra("key_is_room", false).putExtra("key_name", "市场部")
            .putExtra("key_organization_type", 1).putExtra("key_department_id", 12L)
        // The department screen is opened directly with organisation type 1 and department 12.
        val unit = AppTests.open(SelectOrganizationDepartmentActivity::class.java, intent).get()
        AppTests.idleUntil("the unit's staff") { unit.screen.findText("赵一鸣 (市场专员)") != null }
        // Both staff rows are listed, since the unit has no departments to show instead.
        assertTrue(unit.screen.shows("林小溪 (产品顾问)"))
    }
}
