/*
 * Opens three pickers directly, with the extras their calling screens pass. For each, it checks
 * what the picker hands back over RxBus, and for two of them the shared SelectInfoCache selection.
 * returned() subscribes before a picker opens, so events posted on confirm land in its list. Chat
 * pickers first load a room's members through inRoom.
 */
package com.fennoza.contact

import android.content.Intent
import app.chat4.ChatRoomMemberLoader
import app.chat5.SelectInfoCache
import app.event.RebroadcastState
import app.event.ContactsPickedEvent
import app.event.UserList
import app.util2.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** Pickers that hand their picks back to the screen that opened them, opened as that screen opens them. */
@RunWith(RobolectricTestRunner::class)
class PickerResultTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** [account] online, with the members of [roomId] loaded as its chat screen loads them. */
    private fun inRoom(account: String, roomId: Long) {
        AppTests.onlineAs(account)
        // blockingGet makes the member load finish before any picker is opened.
        ChatRoomMemberLoader().loadListNet(roomId).blockingGet()
    }

    /**
     * Collects every RxBus event of type T posted after this call, in the order posted.
     */
    private inline fun <reified T : Any> returned(): MutableList<T> =
        mutableListOf<T>().also { list -> RxBus.source.ofType(T::class.java).subscribe { list.add(it) } }

    @Test
    fun redPacketReceiversArePickedAmongTheRoomsMembers() {
        inRoom("bob", 3001)
        val picks = returned<UserList>()
        // The selection cache is shared, so picks left from other tests would change the counts
        // asserted here.
        SelectInfoCache.selectedList.clear()
        // As the red packet's 领取人 opens it.
        val screen = AppTests.open(PacketReceiveActivity::class.java, Intent().putExtra("key_room_id", 3001L)).get()
        AppTests.idleUntil("the members") { screen.screen.findText("Dave 赵(赵一鸣)") != null }
        assertEquals("确认", screen.binding.tvSure.text.toString())
        screen.screen.tap("Carol 陈(Carol 陈)")
        screen.screen.tap("Dave 赵(赵一鸣)")
        // Without a pick the button reads plain 确认; each tap adds to the count.
        assertEquals("确认(2)", screen.binding.tvSure.text.toString())
        screen.binding.tvSure.performClick()
        // single() also fails if the confirm posts more than one UserList; the ids follow the tap
        // order.
        assertEquals(listOf(11003L, 11004L), picks.single().users.map { it.id })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun roomsToRebroadcastToAreSavedAndPickedAgainFromLastTime() {
        AppTests.onlineAs("dave")
        val saved = returned<RebroadcastState>()
        // As the room's 转播 opens it, in 周末读书会 (dave owns it and 市场部周会).
        val intent = Intent().putExtra("key_room_id", 3004L).putExtra("key_is_room", true).putExtra("key_select_level", 8)
        val screen = AppTests.open(SelectRoomRebroadcastActivity::class.java, intent).get()
        AppTests.idleUntil("the rooms dave manages") { screen.screen.findText("市场部周会(2)") != null }
        // The room the picker was opened from is not offered, only the other room this account
        // manages.
        assertTrue(screen.screen.findText("周末读书会(1)") == null)
        screen.screen.tap("市场部周会(2)")
        screen.topRightView.performClick()
        AppTests.idleUntil("saved") { saved.isNotEmpty() }
        // single() also fails on a second posted state.
        assertEquals(1, saved.single().rebroadcastState)

        // A second open with the same intent starts with nothing picked (a plain 确定). 选择上次转播的群
        // restores the room confirmed above.
        val again = AppTests.open(SelectRoomRebroadcastActivity::class.java, intent).get()
        AppTests.idleUntil("the rooms") { again.screen.findText("市场部周会(2)") != null }
        assertEquals("确定", again.topRightView.text.toString())
        again.screen.tap("选择上次转播的群")
        AppTests.idleUntil("last time's rooms") { again.topRightView.text.toString() == "确定(1)" }
        assertEquals(listOf(3002L), SelectInfoCache.selectedList.map { it.user_id })
    }

    @Test
    fun sendersToFilterTheHistoryByArePickedAmongTheRoomsMembers() {
        inRoom("bob", 3002)
        val done = returned<ContactsPickedEvent>()
        SelectInfoCache.clear()
        // As the history's 按发送人 filter opens it in 市场部周会.
        val intent = Intent().putExtra("key_user_id", 3002L).putExtra("key_is_room", true).putExtra("key_select_level", 7)
        val screen = AppTests.open(SelectOtherActivity::class.java, intent).get()
        AppTests.idleUntil("the members") { screen.screen.findText("Dave 赵") != null }
        screen.screen.tap("Dave 赵")
        screen.topRightView.performClick()
        // No idling happens between the click and this check, so the event must be posted during
        // the click itself.
        assertEquals(1, done.size)
        assertTrue(screen.isFinishing)
        // The picked sender is read from the selection cache, not from the event.
        assertEquals(listOf(11004L), SelectInfoCache.selectedList.map { it.user_id })
    }
}
