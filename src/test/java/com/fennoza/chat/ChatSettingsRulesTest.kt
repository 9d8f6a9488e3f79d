/*
 * Exercises the room settings screens through their bindings while a StandInServer plays the
 * backend, then checks the server's records rather than only the screens. Each test signs in as
 * one account, drives a screen, and waits with AppTests.idleUntil for the server or view state to
 * change. Tests that switch accounts close every screen first with AppTests.closeScreens, so the
 * next account starts from a fresh screen stack. Room ids 3001, 3002 and 3004 and the accounts bob
 * and carol are the server's seeded data.
 */
package com.fennoza.chat

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.fennoza.chat.RoomTesting.rowWith
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** The rules the settings jobs rest on: who may do what, and the harmless mistakes the screens check for. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsRulesTest {

    /**
     * Fetched anew in setUp before each test, so seeding calls such as upload or newRoom act on
     * the server the app is talking to.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Runs after every test, including ones that fail halfway, so open screens do not leak into
     * the next test.
     */
    @After
    fun leave() = AppTests.closeScreens()

    @Test
    fun aPlainMemberGetsNoManagersActionsAndAManagerNoOwnersOnes() {
        val member = RoomTesting.settings("carol")
        val b = member.binding
        assertFalse("no rules", b.infoTime.isShown)
        assertFalse("no removal", b.imageMiddle.isShown)
        assertTrue("the invitation while members may invite", b.imageLeft.isShown)
        b.textLabelThree.performClick()
        // The condition holds at once; the call only passes control to the helper once after the
        // click, before the test checks that no dialog appeared.
        AppTests.idleUntil("the click handled") { true }
        assertTrue("no rename dialog", AppTests.windows().none { it.isShown && it.findViewById<View>(R.id.et_content) != null })
        // The room's name on the server is unchanged, which shows the click renamed nothing.
        assertEquals("星辰项目群", server.rooms().room(3001).nickname())
        // Carol's screens are closed before bob signs in, so RoomTesting.settings opens a new
        // settings screen for him.
        AppTests.closeScreens()

        val manager = RoomTesting.settings("bob")
        manager.binding.infoTime.performClick()
        val rules = RoomTesting.next(manager.application, RoomRulesActivity::class.java)
        assertFalse("managers are the owner's to set", rules.binding.infoItemTwo.isShown)
        assertFalse("only the owner hands the room over", rules.binding.infoItemThree.isShown)
        assertTrue(rules.binding.switchItemOne.isShown && rules.binding.switchItemTwo.isShown)
    }

    @Test
    fun aPlainMemberCannotTypeWhileTheOwnerMutesEveryone() {
        val rules = RoomTesting.ownersRules(server)
        rules.binding.switchItemTwo.switchButton.performClick()
        // A mute end time above zero means the server recorded the room-wide mute.
        AppTests.idleUntil("everyone muted") { server.rooms().room(3002).allMutedUntil() > 0 }
        AppTests.closeScreens()

        val input = SingleChatActivity.bindingOf(RoomTesting.openChat("bob", "市场部周会")).etChatInput
        AppTests.idleUntil("bob muted") { !input.isEnabled }
        assertEquals("你已被禁言", input.hint.toString())
    }

    @Test
    fun emptyNamesNoticesSearchesAndPicksGoNowhere() {
        val settings = RoomTesting.settings("bob")
        settings.binding.textLabelThree.performClick()
        AppTests.idleUntil("the rename dialog") { AppTests.windows().last().findViewById<TextView>(R.id.et_content) != null }
        val dialog = AppTests.windows().last()
        // The field is cleared by hand, so the confirm button's state follows the empty text, not
        // the room's current name.
        dialog.findViewById<TextView>(R.id.et_content).text = ""
        assertFalse("an empty name can't be confirmed", dialog.findViewById<View>(R.id.tv_check).isEnabled)
        RoomTesting.tapWhenShown("取消")

        val edit = AppTests.open(RoomReSignActivity::class.java, Intent().putExtra("key_room_id", 3001L).putExtra("key_level", 2)).get()
        // Spaces only count as empty: the toast appears and the server stores no notice.
        edit.binding.inputView.setText("   ")
        edit.topRightView.performClick()
        AppTests.idleUntil("the notice refused") { ShadowToast.getTextOfLatestToast() == "请输入群公告内容" }
        assertTrue(server.rooms().room(3001).notices().isEmpty())
        edit.finish()

        // The app drops a screen opened within 600 ms of the previous one, so each new screen
        // waits 650 ms.
        Thread.sleep(650)
        settings.binding.textLabelOne.performClick()
        val members = RoomTesting.next(settings.application, RoomMemberActivity::class.java)
        members.binding.editText.setText(" ")
        members.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("a keyword asked for") { ShadowToast.getTextOfLatestToast() == "请输入搜索关键字" }

        Thread.sleep(650)
        settings.binding.imageMiddle.performClick()
        val remove = RoomTesting.next(settings.application, RoomRemoveMemberActivity::class.java)
        assertFalse("nothing picked, nothing to confirm", remove.topRightView.isEnabled)
    }

    @Test
    fun aCardRefusesADissolvedRoomAndJoinsOneThatTakesAnyoneAtOnce() {
        // The room is created by dave with carol and then dissolved, so bob was never a member.
        val gone = server.messages().newRoom("dave", "旧版本攻关群", "carol")
        server.rooms().dissolve(gone)
        AppTests.onlineAs("bob")
        val old = AppTests.open(RoomShareCardActivity::class.java, Intent().putExtra("key_room_id", gone)).get()
        AppTests.idleUntil("the room") { old.binding.linkText.text.toString() == "旧版本攻关群" }
        old.binding.descText.performClick()
        AppTests.idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该群已被群主解散" }
        assertFalse(server.messages().isMember("bob", gone))
        // The refusal adds no join request on the server either.
        assertTrue(server.joinRequests(gone).isEmpty())
        old.finish()

        val card = AppTests.open(RoomShareCardActivity::class.java, Intent().putExtra("key_room_id", 3004L)).get()
        AppTests.idleUntil("the room") { card.binding.descText.text.toString() == "加入群聊" }
        card.binding.descText.performClick()
        AppTests.idleUntil("bob in the room") { server.messages().isMember("bob", 3004) }
        // The talk id is the room id joined to "true" for a room, as in "3004_true", whereas a
        // single chat uses "_false".
        val chat = RoomTesting.started(card.application, SingleChatActivity::class.java)
        assertEquals("3004_true", chat.getStringExtra("key_talk_id"))
        // The join takes effect with no pending request, which shows room 3004 admits anyone
        // directly.
        assertTrue(server.joinRequests(3004).isEmpty())
    }

    @Test
    fun aPlainMemberMakesNoFoldersAndDeletesOnlyTheirOwnFiles() {
        server.rooms().upload(3001, "bob", "需求文档.docx", 2048)
        server.rooms().upload(3001, "carol", "测试报告.xlsx", 1024)
        val files = RoomTesting.openRoomFiles("carol")
        val list = files.binding.fileList
        // rowWith throws until its row exists, so runCatching turns "both rows present" into a
        // condition that can be polled.
        AppTests.idleUntil("the files") { runCatching { list.rowWith("需求文档.docx"); list.rowWith("测试报告.xlsx") }.isSuccess }
        assertFalse("folders are the managers'", files.binding.layoutSecond.isShown)

        list.rowWith("需求文档.docx").performLongClick()
        AppTests.idleUntil("the long click handled") { true }
        // A long press on another member's file brings up no confirm prompt.
        assertTrue("no deleting bob's file", AppTests.shown("确定") == null)
        list.rowWith("测试报告.xlsx").performLongClick()
        RoomTesting.tapWhenShown("确定")
        AppTests.idleUntil("carol's file deleted") { server.rooms().room(3001).files().none { it.name() == "测试报告.xlsx" } }
        assertTrue(server.rooms().room(3001).files().any { it.name() == "需求文档.docx" })
    }

    @Test
    fun aProfileWithoutAnyoneToShowClosesAtOnce() {
        AppTests.onlineAs("bob")
        // The intent carries no user id, so the profile screen has nobody to show.
        val profile = AppTests.open(MateInfoActivity::class.java, Intent()).get()
        AppTests.idleUntil("closed") { profile.isFinishing }
        assertEquals("invalid user id => 0", ShadowToast.getTextOfLatestToast())
    }
}
