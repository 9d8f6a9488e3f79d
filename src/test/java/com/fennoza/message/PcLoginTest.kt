package com.fennoza.message

import android.view.View
import app.device.ScanCodeUtils
import com.huawei.hms.ml.scan.HmsScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** M9 (a PC's login QR scanned and confirmed) and M8 (the PC-online bar and its settings page). */
@RunWith(RobolectricTestRunner::class)
class PcLoginTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** Confirms (in the topmost dialog) what the screen asks. */
    private fun confirmDialog() {
        AppTests.idleUntil("the dialog") { AppTests.windows().last().findViewById<View>(com.fennoza.mvp.R.id.tv_check) != null }
        AppTests.windows().last().findViewById<View>(com.fennoza.mvp.R.id.tv_check).performClick()
    }

    /** bob scans the PC's QR code from the main screen; the confirm screen it opens. */
    private fun scan(qr: String): Pair<com.fennoza.yim.MainActivity, PCLoginConfirmActivity> {
        val (main, _) = MessageTabTesting.messagesTab("bob")
        ScanCodeUtils.handleScanResult(main, HmsScan(qr, HmsScan.QRCODE_SCAN_TYPE, 0))
        val intent = shadowOf(main.application).nextStartedActivity
        return main to AppTests.open(PCLoginConfirmActivity::class.java, intent).get()
    }

    @Test
    fun aConfirmedQrSignsThePcInAndItsSettingsMuteThePhoneAndSignItOut() {
        val (main, confirm) = scan(server.messages().pcLoginQr())
        val bar = main.findViewById<View>(com.fennoza.yim.R.id.fl_msg_computer)
        assertFalse(bar.isShown)

        confirm.binding.pcText.performClick()
        AppTests.idleUntil("the PC signed in") { confirm.isFinishing }
        assertTrue(server.messages().pcOnline("bob"))
        AppTests.idleUntil("the PC-online bar") { bar.isShown }

        Thread.sleep(650) // screens open at most once in 600 ms (ChatNavigator's throttle)
        bar.performClick()
        val settings = AppTests.open(PcOnlineActivity::class.java, shadowOf(main.application).nextStartedActivity).get()
        settings.binding.stopNotifyText.performClick()
        confirmDialog()
        // the screen has the server's answer (which tells the main screen the PC's state) before the PC is signed out
        AppTests.idleUntil("the phone muted") {
            server.messages().stopMsgNotice("bob") &&
                shadowOf(settings.binding.phoneNoticeIcon.drawable).createdFromResId == R.drawable.ic_online_stop
        }

        settings.binding.exitPcText.performClick()
        confirmDialog()
        AppTests.idleUntil("the PC signed out") { settings.isFinishing && !server.messages().pcOnline("bob") }
        AppTests.idleUntil("the bar gone") { !bar.isShown }
    }

    @Test
    fun cancellingLeavesThePcOutAndAnExpiredQrIsRefused() {
        val qr = server.messages().pcLoginQr()
        val (_, first) = scan(qr)
        first.binding.quitText.performClick()
        assertTrue(first.isFinishing)
        assertFalse(server.messages().pcOnline("bob"))

        server.messages().expirePcQrs()
        val again = AppTests.open(PCLoginConfirmActivity::class.java, first.intent).get()
        again.binding.pcText.performClick()

        AppTests.idleUntil("the server's answer") { server.requests().count { it == "POST /staff/signin/accept" } == 1 }
        assertFalse(again.isFinishing)
        assertEquals(false, server.messages().pcOnline("bob"))
    }
}
