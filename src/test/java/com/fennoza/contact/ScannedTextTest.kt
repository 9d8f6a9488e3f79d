/*
 * Feeds scan results straight into the 通讯录 tab's onActivityResult, the way the scanner returns
 * them, and checks where each kind leads. Plain text goes to a selectable text screen, an unknown
 * format to a toast, a PC login link to the login confirm screen with its query values as extras,
 * and any other link to the web view.
 */
package com.fennoza.contact

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import contact.base.ContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class ScannedTextTest {

    @Before
    fun setUp() {
        AppTests.server()
    }

    /** The scanner hands the 通讯录 tab what it read, as its result. */
    private fun scanned(screens: Screens, code: HmsScan) {
        // The first ContactFragment attached to the main screen is the tab that receives the
        // result.
        val tab = screens.main().supportFragmentManager.fragments.filterIsInstance<ContactFragment>().first()
        // The result only counts with ContactFragment.REQUEST_CODE and RESULT_OK, and the HmsScan
        // is read from key_scan_result.
        tab.onActivityResult(ContactFragment.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("key_scan_result", code))
    }

    @Test
    fun scannedPlainTextIsShownAndCanBeCopied() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        scanned(screens, HmsScan("三楼会议室 Wi-Fi：Xingchen-Guest", HmsScanBase.QRCODE_SCAN_TYPE, HmsScan.PURE_TEXT_FORM))
        val text = screens.next().findViewById<TextView>(R.id.tv_content)
        assertEquals("三楼会议室 Wi-Fi：Xingchen-Guest", text.text.toString())
        assertTrue(text.isTextSelectable)

        // A FORMAT_UNKNOWN result opens nothing and shows 无法识别该二维码.
        scanned(screens, HmsScan("?", HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.FORMAT_UNKNOWN))
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast()?.toString() == "无法识别该二维码" }
    }

    @Test
    fun scannedLinksOpenThePcLoginConfirmOrTheWebPage() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        // The login link's server_address, client_address and current_time values are copied into
        // the confirm screen's key_ extras, as asserted below.
        val login = "https://pc.yim.example/qr?action=login&server_address=s1&client_address=c1&current_time=42"
        scanned(screens, HmsScan(login, HmsScanBase.QRCODE_SCAN_TYPE, HmsScan.URL_FORM))
        val confirm = screens.started()
        assertEquals("com.fennoza.message.PCLoginConfirmActivity", confirm.component?.className)
        assertEquals(listOf("s1", "c1", "42"), listOf("key_server_address", "key_client_address", "key_current_time").map { confirm.getStringExtra(it) })

        screens.pause()
        // A URL without the login query opens the web view with the URL unchanged as key_url.
        scanned(screens, HmsScan("https://news.example/article/7", HmsScanBase.QRCODE_SCAN_TYPE, HmsScan.URL_FORM))
        val page = screens.started()
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", page.component?.className)
        assertEquals("https://news.example/article/7", page.getStringExtra("key_url"))
    }
}
