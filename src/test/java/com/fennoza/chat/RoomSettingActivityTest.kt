/*
 * Drives the room settings screen through real taps against the server that AppTests provides.
 * Each test opens a room chat as one account and taps the chat's title-bar settings button. It
 * then waits for the member-count label to end in 人 before touching anything, because that label
 * is the sign the members have loaded. Where an outcome matters, the test checks it twice: first
 * the room or conversation the server now stores, then what the screen shows. Every screen is
 * closed after each test, so the next test reaches the settings from the 消息 tab again.
 */
package com.fennoza.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

/** C17: a room's settings, opened from the room chat's title bar. */
@RunWith(RobolectricTestRunner::class)
class RoomSettingActivityTest {

    /**
     * Fetched again before each test; the checks read the room, its members and the conversations
     * straight from it rather than from the screen.
     */
    private lateinit var server: StandInServer
    /**
     * The id of 星辰项目群 on the server; the 群号 label must show this same number.
     */
    private val room = 3001L

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    /**
     * Follows the same path as RoomTesting.settings, but returns without its closing 650 ms pause;
     * the default room name is the one whose id is kept in room.
     */
    private fun openSettings(account: String, roomName: String = "星辰项目群"): RoomSettingActivity {
        val chat = RoomTesting.openChat(account, roomName)
        val settings = AppTests.open(RoomSettingActivity::class.java, RoomTesting.settingsOf(chat)).get()
        // Nothing else on the screen is read before this, so the later assertions see the loaded
        // room rather than an empty screen.
        AppTests.idleUntil("the members") { settings.binding.textLabelOne.text.endsWith("人") }
        return settings
    }

    @Test
    fun aManagerRenamesTheRoomSetsANicknameAndPinsAndMutesIt() {
        val settings = openSettings("bob")
        val b = settings.binding
        // As these checks fix them, textLabelTwo holds the room name and textLabelFour the number
        // after 群号：.
        assertEquals("星辰项目群", b.textLabelTwo.text.toString())
        assertEquals("群号：3001", b.textLabelFour.text.toString())

        b.textLabelThree.performClick()
        RoomTesting.confirmEdit("星辰 1.50 项目群")
        // Both waits are needed: the server holding the new name shows the request was made, and
        // the label shows the screen picked the name up.
        AppTests.idleUntil("the new name on the server") { server.rooms().room(room).nickname() == "星辰 1.50 项目群" }
        AppTests.idleUntil("the new name shown") { b.textLabelTwo.text.toString() == "星辰 1.50 项目群" }

        b.infoRemark.performClick()
        RoomTesting.confirmEdit("王经理")
        // The nickname is kept on the member entry 11002 of the room, not on the room itself, so
        // it is read from members().
        AppTests.idleUntil("my nickname on the server") { server.rooms().room(room).members()[11002L]!!.remark() == "王经理" }

        // The switches are told apart by their effect: switchVerify's button pins the conversation
        // and switchTop's mutes it. The true argument picks the room conversation, as it does in
        // the server's other room calls.
        b.switchVerify.switchButton.performClick()
        AppTests.idleUntil("pinned") { server.messages().conversation("bob", room, true)!!.toTop() }
        b.switchTop.switchButton.performClick()
        AppTests.idleUntil("muted") { server.messages().conversation("bob", room, true)!!.ignored() }
    }

    @Test
    fun theScreenTurnsWhileTheRenameDialogIsOpen() {
        val settings = openSettings("bob")
        settings.binding.textLabelThree.performClick()
        // The dialog is recognised by its et_content field in the newest window, the same test
        // that confirmEdit applies.
        AppTests.idleUntil("the edit dialog") { AppTests.windows().last().findViewById<View>(R.id.et_content) != null }
        // the screen is built again, as on a rotation, with the dialog the system kept
        val turned = AppTests.controllerOf(settings).recreate().get() as RoomSettingActivity
        // The rebuilt screen loads its members again, so it needs the same member-count wait
        // before the name is compared.
        AppTests.idleUntil("the members") { turned.binding.textLabelOne.text.endsWith("人") }
        // The name must be unchanged, because the dialog was opened but never confirmed.
        assertEquals("星辰项目群", turned.binding.textLabelTwo.text.toString())
    }

    @Test
    fun aManagerPicksANewAvatarForTheRoom() {
        val settings = openSettings("bob")
        // The menu label is not itself clickable, so the loop climbs from it to the view whose
        // parent is the RecyclerView, which is the row, and clicks that.
        settings.binding.imageRight.performClick()
        AppTests.idleUntil("the avatar menu") { AppTests.shown("更换群头像") != null }
        var row: View = AppTests.shown("更换群头像")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // The picker is named as a string because its class comes from the picture selector
        // library; started also asserts that it was the screen launched last.
        val picker = RoomTesting.started(settings.application, "com.luck.picture.lib.PictureSelectorActivity")

        // The picker hands back the photo the user took and cropped.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "room.png")
        // A 64×64 PNG gives a real file to upload. path and cutPath both point at it, and isCut
        // marks it as cropped, so whichever path the screen reads finds the same file.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; cutPath = photo.path; isCut = true }))
        // Delivers the picker's result to the settings screen as the system does when the picker
        // returns with RESULT_OK.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, picked)
        AppTests.idleUntil("the avatar on the server") { server.rooms().room(room).avatar().isNotEmpty() }
        val url = server.rooms().room(room).avatar()
        // Only the path of the stored avatar URL is kept. It is joined to the host in the
        // yim.server system property, so the file is fetched from the test server and must answer
        // HTTP 200.
        assertEquals(200, (URL("http://" + System.getProperty("yim.server") + URI(url).path).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun aMemberQuitsTheRoomWhileItsOwnerDissolvesIt() {
        // 3002 is 市场部周会, where the owner and a plain member see different actions; the message
        // puts the room on the 消息 tab so openChat can find its row.
        val weekly = 3002L
        server.sendMessage("dave", weekly, true, 1, "本周例会照常")
        val member = openSettings("bob", "市场部周会")
        // A plain member's status button reads 退出群聊, and the owner's reads 解散群聊.
        assertEquals("退出群聊", member.binding.textStatus.text.toString())
        member.binding.textStatus.performClick()
        RoomTesting.tapWhenShown("确定")
        AppTests.idleUntil("bob out of the room") { 11002L !in server.rooms().room(weekly).members() }
        // Quitting also closes the settings screen, while the room itself must not be dissolved.
        AppTests.idleUntil("the settings closed") { member.isFinishing }
        assertFalse(server.rooms().room(weekly).dissolved())

        val owner = openSettings("dave", "市场部周会")
        // The owner's label is waited for rather than asserted at once, since it is settled only
        // after the screen has loaded the room.
        AppTests.idleUntil("the owner's action") { owner.binding.textStatus.text.toString() == "解散群聊" }
        owner.binding.textStatus.performClick()
        RoomTesting.tapWhenShown("确定")
        AppTests.idleUntil("the room dissolved") { server.rooms().room(weekly).dissolved() }
        // Dissolving flags the room and also empties its member list on the server.
        assertTrue(server.rooms().room(weekly).members().isEmpty())
    }
}
