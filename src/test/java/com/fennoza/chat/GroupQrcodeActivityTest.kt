/*
 * Robolectric tests of a room's QR code and share card. One test goes from a room's settings to
 * its QR screen, decodes the shown bitmap with ZXing and saves it. It then checks that exactly one
 * more non-empty group_qrcode_ file is in the download cache. The other test has dave send bob a
 * card for a room that needs a permit, and bob asks to join through the card's dialog. Dave then
 * approves the request from the 消息 tab's system messages until the server lists bob as a member.
 * AppTests.closeScreens runs after each test.
 */
package com.fennoza.chat

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import app.util2.FileUtils2
import com.fennoza.chat.RoomTesting.rowWith
import com.fennoza.message.MessageTabTesting
import com.fennoza.message.SystemMessageActivity
import app.message.ui.SystemMessageAllFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** C20: a room's QR code, and its card: opened by someone outside the room, who asks to join. */
@RunWith(RobolectricTestRunner::class)
class GroupQrcodeActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, into one array
     * for ZXing's luminance source.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The binarizer turns the luminance into black and white for MultiFormatReader, which
        // throws NotFoundException when it finds no code.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun theRoomsQrCodeIsShownAndSavedAsAnImage() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        val settings = AppTests.open(RoomSettingActivity::class.java, RoomTesting.settingsOf(chat)).get()
        // The member count label, ending in 人, is the sign that the room has loaded.
        AppTests.idleUntil("the room") { settings.binding.textLabelOne.text.endsWith("人") }
        Thread.sleep(650)
        // Tapping buttonExit is what starts the QR screen, as the next line expects.
        settings.binding.buttonExit.performClick()
        val qr = RoomTesting.next(settings.application, GroupQrcodeActivity::class.java)
        AppTests.idleUntil("the code") { qr.binding.imageSecond.drawable != null }
        val code = (qr.binding.imageSecond.drawable as BitmapDrawable).bitmap
        assertEquals("examplecorp.yim:applychatroom/3001", decode(code))

        // Only group_qrcode_ files are counted, so files already in the cache don't break the +1
        // check; orEmpty covers listFiles returning null.
        val before = FileUtils2.getDownloadCacheDir().listFiles().orEmpty().count { it.name.startsWith("group_qrcode_") }
        qr.binding.imageFirst.performClick()
        AppTests.idleUntil("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val saved = FileUtils2.getDownloadCacheDir().listFiles().orEmpty().filter { it.name.startsWith("group_qrcode_") }
        assertEquals(before + 1, saved.size)
        assertTrue(saved.all { it.length() > 0 })
    }

    @Test
    fun aCardOpenedOutsideTheRoomAsksToJoinAndTheOwnersConsentAddsTheMember() {
        val room = server.messages().newRoom("dave", "产品交流群", "carol")
        // The room now needs a join request, and this hint is shown when asking.
        server.rooms().requirePermit(room, "请注明部门和姓名")
        val chat = RoomTesting.openChat("bob", "Dave 赵")
        // A type 20 card whose JSON has is_room true and the room's id as user_id; it shows as
        // 群名片.
        server.sendMessage("dave", 11002, false, 20, """{"user_id":$room,"nickname":"产品交流群","avatar":"","is_room":true}""")
        val messages = chat.findViewById<RecyclerView>(R.id.rv_single_chat)
        // rowWith throws while no row holds 群名片, so runCatching turns it into a wait condition.
        AppTests.idleUntil("the card") { runCatching { messages.rowWith("群名片") }.isSuccess }
        Thread.sleep(650)
        var bubble = AppTests.shown("群名片")!! as android.view.View
        // Climbs from the label to the bubble that has the click listener.
        while (!bubble.hasOnClickListeners()) bubble = bubble.parent as android.view.View
        bubble.performClick()
        val card = RoomTesting.next(chat.application, RoomShareCardActivity::class.java)
        AppTests.idleUntil("the room on the card") { card.binding.linkText.text.toString() == "产品交流群" }
        assertEquals("加入群聊", card.binding.descText.text.toString())

        card.binding.descText.performClick()
        // The request dialog counts as shown once either its hint text or an extra window appears.
        AppTests.idleUntil("the request dialog") { AppTests.shown("请注明部门和姓名") != null || AppTests.windows().size > 1 }
        RoomTesting.confirmEdit("研发部王大山")
        AppTests.idleUntil("the request on the server") { server.joinRequests(room) == listOf("研发部王大山") }
        // Sending the request must close the card screen.
        AppTests.idleUntil("the card closed") { card.isFinishing }

        // The owner agrees on the 消息 tab's system messages.
        val (main, list) = MessageTabTesting.messagesTab("dave")
        AppTests.idleUntil("the system row") { "系统消息" in MessageTabTesting.rowNames(list) }
        MessageTabTesting.row(list, "系统消息").performClick()
        val system = AppTests.open(SystemMessageActivity::class.java, shadowOf(main.application).nextStartedActivity).get()
        // The fragment's view must exist before its RecyclerView can be looked up.
        AppTests.idleUntil("the system messages' lists") { system.supportFragmentManager.fragments.any { it is SystemMessageAllFragment && it.view != null } }
        val requests = system.supportFragmentManager.fragments.filterIsInstance<SystemMessageAllFragment>()
            .first().requireView().findViewById<RecyclerView>(com.fennoza.message.R.id.recycler_view)
        AppTests.idleUntil("the request") { requests.childCount == 1 }
        // Tapping tv_status on the only request row offers 同意, and agreeing must make bob a member
        // on the server.
        requests.getChildAt(0).findViewById<android.view.View>(com.fennoza.message.R.id.tv_status).performClick()
        RoomTesting.tapWhenShown("同意")
        AppTests.idleUntil("bob in the room") { server.messages().isMember("bob", room) }
        system.finish()
    }
}
