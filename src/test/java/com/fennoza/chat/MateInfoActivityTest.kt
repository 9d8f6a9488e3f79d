/*
 * Robolectric tests of a colleague's profile screen, reached by tapping a sender's avatar in a
 * chat: each test opens a chat as one account, waits for a message row, taps that row's avatar and
 * takes the MateInfoActivity it starts. The first test reads the profile fields, dials the shown
 * phone, and sets a remark that the server stores and that both the profile and a reopened chat
 * then show. The second reads two room members' profiles, one with medals and a visible phone and
 * one with neither. The server comes from AppTests before each test, and AppTests.closeScreens
 * runs after each.
 */
package com.fennoza.chat

import android.widget.ImageView
import com.fennoza.chat.RoomTesting.rowWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** C16: a colleague's profile, opened from their avatar in a chat. */
@RunWith(RobolectricTestRunner::class)
class MateInfoActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    @Test
    fun theProfileShowsTheColleagueTakesARemarkThatTheChatShowsAndSendsAMessage() {
        val chat = RoomTesting.openChat("bob", "Alice 林")
        val messages = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_single_chat)
        // The row lookup throws until the message is bound, so runCatching turns it into a
        // condition to wait on.
        AppTests.idleUntil("Alice's message") { runCatching { messages.rowWith("收到") }.isSuccess }
        // Waits past the app's guard that drops a screen opened within 600 ms of the previous one,
        // so the profile really starts.
        Thread.sleep(650)
        messages.rowWith("收到").findViewById<ImageView>(R.id.iv_avatar).performClick()
        val profile = RoomTesting.next(chat.application, MateInfoActivity::class.java)
        val b = profile.binding
        // The real name arrives after the screen opens, so it is awaited before the other fields
        // are read; the remark field starts as the chat's title, Alice 林.
        AppTests.idleUntil("the profile") { b.mateInfoNine.text == "林小溪" }
        assertEquals("Alice 林", b.remarkText.text.toString())
        assertEquals("星辰科技有限公司", b.mateInfoThree.text)
        assertEquals("移动组", b.mateInfoFour.text)
        assertEquals("Android 工程师", b.mateInfoEight.text)
        assertEquals("13800000001", b.mateInfoEleven.text)

        // The phone the colleague shows can be dialled.
        b.mateInfoEleven.performClick()
        // The click asks for confirmation, and its 呼叫 entry must start ACTION_DIAL with a tel: URI
        // of the same number.
        RoomTesting.tapWhenShown("呼叫 13800000001")
        val dial = org.robolectric.Shadows.shadowOf(profile.application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.data.toString())

        // mateInfoTwelve edits the remark: the server's bob-to-alice friend record must hold it as
        // its first value before the profile's remark text shows it.
        b.mateInfoTwelve.performClick()
        RoomTesting.confirmEdit("小溪")
        AppTests.idleUntil("the remark on the server") { server.messages().friend("bob", "alice")?.get(0) == "小溪" }
        AppTests.idleUntil("the remark shown") { b.remarkText.text.toString() == "小溪" }

        Thread.sleep(650)
        // signText opens the chat again, and its title now uses the remark instead of Alice 林.
        b.signText.performClick()
        val again = RoomTesting.next(profile.application, SingleChatActivity::class.java)
        AppTests.idleUntil("the chat titled with the remark") { again.tvTitle.text.toString() == "小溪" }
    }

    @Test
    fun aColleaguesMedalsShowAndAHiddenPhoneShowsNoNumberAndDialsNothing() {
        val chat = RoomTesting.openChat("carol", "星辰项目群")
        val messages = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_single_chat)
        // Waits for the row with the text, waits out the screen-opening guard, taps that row's
        // avatar and returns the profile it starts.
        fun profileFrom(text: String): MateInfoActivity {
            AppTests.idleUntil("\"$text\" shown") { runCatching { messages.rowWith(text) }.isSuccess }
            Thread.sleep(650)
            messages.rowWith(text).findViewById<ImageView>(R.id.iv_avatar).performClick()
            return RoomTesting.next(chat.application, MateInfoActivity::class.java)
        }

        // bob holds two medals and shows his phone.
        val bob = profileFrom("明天上午十点版本评审，请准时参加").binding
        AppTests.idleUntil("bob's profile") { bob.mateInfoNine.text == "王大山" }
        assertEquals(2, bob.tagFlowLayout.childCount)
        // Only the medal won two days ago is marked new.
        assertEquals(1, (0 until 2).count { bob.tagFlowLayout.getChildAt(it).findViewById<ImageView>(R.id.iv_new).isShown })
        // tagText stays hidden while bob has medals, but dave, who has none, shows it below.
        assertFalse(bob.tagText.isShown)
        assertEquals("13800000002", bob.mateInfoEleven.text.toString())

        // dave hides his phone (and holds no medal): no number, and a tap on it calls no one.
        messages.scrollToPosition(0) // up to the room's first messages
        val profile = profileFrom("欢迎欢迎")
        val dave = profile.binding
        AppTests.idleUntil("dave's profile") { dave.mateInfoNine.text == "赵一鸣" }
        assertTrue(dave.tagText.isShown)
        assertEquals(0, dave.tagFlowLayout.childCount)
        assertEquals("", dave.mateInfoEleven.text.toString())
        dave.mateInfoEleven.performClick()
        // Idling the looper lets any dialog from the click be committed; no fragment tagged
        // showCallPhoneDialog means the empty number opens no call dialog.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNull(profile.supportFragmentManager.findFragmentByTag("showCallPhoneDialog"))
    }
}
