/*
 * Robolectric tests of a room's member screens, each checked against the server's room records.
 * The first builds a new room owned by bob with carol and dave, opens its member list from the
 * settings, and runs search, mute, an invitation through the contact picker and a removal. The
 * second has the owner of room 3002 make bob a manager and then undo it. The third types @ in a
 * room chat, reads the member picker and hands its result back to the chat to check the inserted
 * mention.
 */
package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.chat.RoomTesting.rowWith
import com.fennoza.chat.RoomTesting.texts
import com.fennoza.contact.SelectNearListActivity
import com.fennoza.contact.findText
import com.fennoza.contact.screen
import com.fennoza.contact.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** C18: a room's members (list, search, add, remove, mute), its managers, and the @-picker. */
@RunWith(RobolectricTestRunner::class)
class RoomMemberActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    /**
     * Shortcut to the member list view.
     */
    private val RoomMemberActivity.list: RecyclerView get() = binding.recyclerView

    @Test
    fun theOwnerListsSearchesMutesAddsAndRemovesMembers() {
        val room = server.messages().newRoom("bob", "研发周会", "carol", "dave")
        // The new room gets a message before RoomTesting.settings looks it up by name.
        server.sendMessage("bob", room, true, 1, "周会改到周四")
        val settings = RoomTesting.settings("bob", "研发周会")
        settings.binding.textLabelOne.performClick()
        val members = RoomTesting.next(settings.application, RoomMemberActivity::class.java)
        AppTests.idleUntil("the members") { members.list.texts().containsAll(listOf("Bob 王", "Carol 陈", "Dave 赵")) }
        // The list starts with the two action rows, then the owner.
        assertEquals("the actions, then the owner first", listOf("添加", "移除", "Bob 王"), members.list.texts().take(3))

        members.binding.editText.setText("carol")
        // The search runs on the IME search action; clearing the text alone brings everyone back.
        members.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the match") { "Dave 赵" !in members.list.texts() }
        assertTrue(members.list.texts().any { it.startsWith("Carol 陈") })
        members.binding.editText.setText("")
        AppTests.idleUntil("everyone again") { "Dave 赵" in members.list.texts() }

        members.list.rowWith("Carol 陈").performLongClick()
        RoomTesting.tapWhenShown("禁言")
        // Muting carol (11003) sets her mutedUntil to a time in the future.
        AppTests.idleUntil("carol muted") { server.rooms().room(room).members()[11003L]!!.mutedUntil() > System.currentTimeMillis() }

        // 添加 opens the contact picker, where a friend is picked and invited.
        Thread.sleep(650)
        members.list.rowWith("添加").performClick()
        val picker = RoomTesting.next(members.application, SelectNearListActivity::class.java)
        AppTests.idleUntil("the picker") { picker.screen.findText("Alice 林") != null }
        picker.screen.tap("Alice 林")
        // topRightView confirms the picked contacts, after which the server must list 11001
        // (Alice) as a member.
        picker.topRightView.performClick()
        AppTests.idleUntil("alice added") { 11001L in server.rooms().room(room).members() }

        Thread.sleep(650)
        members.list.rowWith("移除").performClick()
        val remove = RoomTesting.next(members.application, RoomRemoveMemberActivity::class.java)
        AppTests.idleUntil("the members to remove") { "Dave 赵" in remove.binding.recyclerView.texts() }
        assertFalse("nobody removes themselves", "Bob 王" in remove.binding.recyclerView.texts())
        remove.binding.recyclerView.rowWith("Dave 赵").performClick()
        // The confirm label counts the picked rows, so one pick reads 确定(1).
        AppTests.idleUntil("one picked") { remove.topRightView.text.toString() == "确定(1)" }
        remove.topRightView.performClick()
        AppTests.idleUntil("dave removed") { 11004L !in server.rooms().room(room).members() }
        AppTests.idleUntil("the picker closed") { remove.isFinishing }
    }

    @Test
    fun theOwnerMakesAndUnmakesAManager() {
        // Opens the rules screen of the owner's room, where the second item leads to the managers.
        val rules = RoomTesting.ownersRules(server)
        Thread.sleep(650)
        rules.binding.infoItemTwo.performClick()
        val managers = RoomTesting.next(rules.application, RoomManagerActivity::class.java)
        Thread.sleep(650)
        managers.binding.textTitle.performClick()
        val add = RoomTesting.started(managers.application, RoomManagerAddActivity::class.java)
        // RoomManagerAddActivity is started for a result, so it is opened by hand from the
        // captured intent.
        val pick = AppTests.open(RoomManagerAddActivity::class.java, add).get()
        AppTests.idleUntil("the candidates") { "Bob 王" in pick.binding.recyclerView.texts() }
        pick.binding.recyclerView.rowWith("Bob 王").performClick()
        // Level 2 marks a manager and level 0 a plain member, as the two waits on bob (11002)
        // show.
        AppTests.idleUntil("bob made a manager") { server.rooms().room(3002).members()[11002L]!!.level() == 2 }
        AppTests.idleUntil("the picker closed") { pick.isFinishing }

        // The picker's result is handed back by hand, which makes the managers list reload with
        // bob.
        shadowOf(managers).receiveResult(add, Activity.RESULT_OK, Intent())
        AppTests.idleUntil("the new manager listed") { "Bob 王" in managers.binding.recyclerView.texts() }
        managers.binding.recyclerView.rowWith("Bob 王").performLongClick()
        RoomTesting.tapWhenShown("取消管理员")
        AppTests.idleUntil("bob a member again") { server.rooms().room(3002).members()[11002L]!!.level() == 0 }
    }

    @Test
    fun theAtPickerListsTheOtherMembersAndTheMentionGoesIntoTheInput() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        val input = SingleChatActivity.bindingOf(chat).etChatInput
        Thread.sleep(650)
        input.text.append("请")
        // Appending @ after 请 starts the member picker.
        input.text.append("@")
        val pick = RoomTesting.started(chat.application, ChatRemindActivity::class.java)
        val remind = AppTests.open(ChatRemindActivity::class.java, pick).get()
        // Each row shows the member's name and their staff name.
        AppTests.idleUntil("the members") { "Carol 陈 (Carol 陈)" in remind.binding.recyclerView.texts() }
        // The picker offers 所有人 first, then the other members without bob, each as name and staff
        // name.
        assertEquals(listOf("所有人", "Alice 林 (林小溪)", "Carol 陈 (Carol 陈)", "Dave 赵 (赵一鸣)"), remind.binding.recyclerView.texts())

        remind.binding.recyclerView.rowWith("Carol 陈 (Carol 陈)").performClick()
        val result = shadowOf(remind).resultIntent
        assertEquals(11003L, result.getLongExtra("key_user_id", 0))
        shadowOf(chat).receiveResult(pick, shadowOf(remind).resultCode, result)
        // The mention names the member and their staff name, and ends with the mention separator.
        AppTests.idleUntil("the mention") { input.text.toString() == "请@Carol 陈(Carol 陈)\u2005" }
    }
}
