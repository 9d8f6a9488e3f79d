package com.fennoza.contact

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import com.fennoza.mine.CustomizedCodeActivity
import com.fennoza.yim.MainActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import qrcode.QrCodeGenerator
import server.StandInServer
import testing.AppTests
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** 通讯录 '+' 扫一扫: the camera is a device this build has not, so codes are read from a picture picked in 相册. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DecodingMediaStore::class])
class ScanTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** A picture file of [bitmap], as the gallery holds it. */
    private fun picture(name: String, bitmap: Bitmap): File {
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) image.setRGB(x, y, bitmap.getPixel(x, y))
        return File(RuntimeEnvironment.getApplication().cacheDir, "$name.png").also { ImageIO.write(image, "png", it) }
    }

    /** The scanner, opened from the 通讯录 tab's '+' menu of [main]. */
    private fun scanner(main: MainActivity): CustomizedCodeActivity {
        shadowOf(main.application).clearNextStartedActivities()
        main.findViewById<android.view.View>(com.fennoza.mvp.R.id.base_iv_right).performClick()
        AppTests.idleUntil("the '+' menu") { AppTests.shown("扫一扫") != null }
        (AppTests.shown("扫一扫")!!.parent as android.view.View).tap("扫一扫")
        val intent = generateSequence { shadowOf(main.application).nextStartedActivity }.first { it.component != null }
        return AppTests.open(CustomizedCodeActivity::class.java, intent).get()
    }

    /** Picks [file] in the scanner's 相册. */
    private fun CustomizedCodeActivity.pick(file: File) {
        // A user's taps on 相册 are further apart than the picture library's guard, which drops a
        // gallery opened within 800 ms of the one before.
        Thread.sleep(850)
        binding.ivPhoto.performClick()
        val gallery = shadowOf(this).nextStartedActivityForResult
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        shadowOf(this).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    @Test
    fun aRoomsCodeAsksToJoinAndAPictureWithNoCodeSaysSo() {
        val app = AppTests.onlineAs("bob")
        val screens = Screens(app)
        val main = screens.main()
        // The QR code the room's 群二维码 screen shows for 移动端技术交流, which asks for permission.
        val scan = scanner(main)
        scan.pick(picture("room", QrCodeGenerator.createQrCode("examplecorp.yim:applychatroom/3003", 400)))
        AppTests.idleUntil("the request to join") { AppTests.shown("确定") != null }
        AppTests.windows().last().findViewById<EditText>(com.fennoza.mvp.R.id.et_content).setText("研发部王大山")
        AppTests.shown("确定")!!.performClick()
        AppTests.idleUntil("the request sent") { ShadowToast.getTextOfLatestToast()?.toString() == "申请已发送，等待群主审核" }
        assertEquals(listOf("研发部王大山"), server.joinRequests(3003))

        screens.pause()
        val again = scanner(main)
        val blank = Bitmap.createBitmap(IntArray(200 * 200) { -1 }, 200, 200, Bitmap.Config.ARGB_8888)
        again.pick(picture("blank", blank))
        AppTests.idleUntil("the scanner closed") { again.isFinishing }
        shadowOf(main).receiveResult(Intent(app, CustomizedCodeActivity::class.java), shadowOf(again).resultCode, shadowOf(again).resultIntent)
        AppTests.idleUntil("no code said") { ShadowToast.getTextOfLatestToast()?.toString() == "无法识别该二维码" }
    }
}
