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
        val tab = screens.main().supportFragmentManager.fragments.filterIsInstance<ContactFragment>().first()
        tab.onActivityResult(ContactFragment.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("key_scan_result", code))
    }

    @Test
    fun scannedPlainTextIsShownAndCanBeCopied() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        scanned(screens, HmsScan("三楼会议室 Wi-Fi：Xingchen-Guest", HmsScanBase.QRCODE_SCAN_TYPE, HmsScan.PURE_TEXT_FORM))
        val text = screens.next().findViewById<TextView>(R.id.tv_content)
        assertEquals("三楼会议室 Wi-Fi：Xingchen-Guest", text.text.toString())
        assertTrue(text.isTextSelectable)

        scanned(screens, HmsScan("?", HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.FORMAT_UNKNOWN))
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast()?.toString() == "无法识别该二维码" }
    }
}
