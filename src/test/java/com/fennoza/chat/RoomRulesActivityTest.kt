/*
 * Robolectric test of room 3002's rules screen and handing the room over. setUp posts a message
 * from dave into the room, and settings opens the room chat as the given account, opens its
 * settings from the chat's intent and waits for the member count. The test has dave, the owner,
 * turn invitations off, mute everyone and set a month of history for new members. It then hands
 * the room to bob and reopens the settings as bob.
 */
package com.fennoza.chat

import com.fennoza.chat.RoomTesting.rowWith
import com.fennoza.chat.RoomTesting.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** C19: a room's rules (invitations, mute-all, new members' history) and handing the room over. */
@RunWith(RobolectricTestRunner::class)
class RoomRulesActivityTest {

    private lateinit var server: StandInServer
    private val room = 3002L

    @Before
    fun setUp() {
        server = AppTests.server()
        // Gives the room a message from dave before the chat is opened by name.
        server.sendMessage("dave", room, true, 1, "本周例会照常")
    }

    @After
    fun leave() = AppTests.closeScreens()

    private lateinit var chat: SingleChatActivity

    private fun settings(account: String): RoomSettingActivity {
        chat = RoomTesting.openChat(account, "市场部周会")
        val settings = AppTests.open(RoomSettingActivity::class.java, RoomTesting.settingsOf(chat)).get()
        // The member label ends with 人 once the count has loaded, and the sleep clears the app's
        // guard against opening screens in quick succession.
        AppTests.idleUntil("the members") { settings.binding.textLabelOne.text.endsWith("人") }
        Thread.sleep(650)
        return settings
    }

    @Test
    fun theOwnerSetsTheRulesAndHandsTheRoomToAMemberWhoThenHasTheOwnersActions() {
        val room0 = settings("dave")
        room0.binding.infoTime.performClick()
        val rules = RoomTesting.next(room0.application, RoomRulesActivity::class.java)
        val b = rules.binding

        b.switchItemOne.switchButton.performClick()
        AppTests.idleUntil("invitations off") { !server.rooms().room(room).inviteable() }
        b.switchItemTwo.switchButton.performClick()
        // Muting everyone stores a nonzero allMutedUntil.
        AppTests.idleUntil("everyone muted") { server.rooms().room(room).allMutedUntil() > 0 }
        b.infoItemOne.performClick()
        RoomTesting.pickWhenShown("1个月")
        // Picking 1个月 stores 30 as the room's showHistory, and the row shows the same label.
        AppTests.idleUntil("a month of history") { server.rooms().room(room).showHistory() == 30 }
        AppTests.idleUntil("the month shown") { b.infoItemOne.tvRightContent.text.toString() == "1个月" }

        Thread.sleep(650)
        b.infoItemThree.performClick()
        val transfer = RoomTesting.next(rules.application, RoomTransferActivity::class.java)
        AppTests.idleUntil("the members") { transfer.binding.recyclerView.texts().isNotEmpty() }
        // The list holds only bob, and dave, the owner, is absent.
        assertEquals(listOf("Bob 王"), transfer.binding.recyclerView.texts())
        transfer.binding.recyclerView.rowWith("Bob 王").performClick()
        RoomTesting.tapWhenShown("确定")
        AppTests.idleUntil("bob the owner") { server.rooms().room(room).ownerId() == 11002L }
        // After the hand-over the former owner, 11004, stays on as a manager at level 2.
        assertEquals(2, server.rooms().room(room).members()[11004L]!!.level())
        AppTests.idleUntil("the transfer closed") { transfer.isFinishing }

        // Dave leaves the app (his screens close); bob logs in.
        listOf(chat, room0, rules).forEach { it.finish() }
        val newOwner = settings("bob")
        // As owner, bob now sees 解散群聊 and the rules entry, and dissolved() confirms that the
        // hand-over left the room in place.
        AppTests.idleUntil("the owner's action") { newOwner.binding.textStatus.text.toString() == "解散群聊" }
        assertTrue(newOwner.binding.infoTime.isShown)
        assertFalse(server.rooms().room(room).dissolved())
    }
}
