/*
 * Covers the developer page behind five taps on the version line in 设置: who may open it, its ANR
 * switch, its WebView kernel download link and its upload of log files. fiveTapsUntil repeats
 * bursts of five taps inside the wait, because the screen answers only once it knows who may
 * enter. The tests then take the started intent and open DevActivity from it. The log tests put a
 * file named with a date in filesDir/xlog and check the server's stored keys under android/logs/.
 */
package com.fennoza.mine

import android.content.Intent
import app.util2.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTests
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeveloperTest {

    private lateinit var server: server.StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    private fun settings(account: String): SettingActivity =
        MineScreens.tapOpens(MineScreens.mineTab(account).binding.tvSetting, SettingActivity::class.java)

    /** Five quick taps on the version line, repeated until the screen has heard who may enter and answers. */
    private fun fiveTapsUntil(hub: SettingActivity, what: String, answered: () -> Boolean) =
        AppTests.idleUntil(what) {
            // All five taps fall within one poll, so they count as quick. A burst made before the
            // screen is ready is repeated on the next poll.
            repeat(5) { hub.binding.labelThree.performClick() }
            answered()
        }

    @Test
    fun fiveTapsOnTheVersionOpenTheDeveloperPageAndItsWebViewKernelPage() {
        val hub = settings("bob")
        fiveTapsUntil(hub, "the developer page") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val dev = AppTests.open(DevActivity::class.java, MineScreens.started()).get()
        assertEquals("开发者调试模式", dev.tvTitle.text.toString())

        dev.binding.switchView.switchButton.performClick()
        // Reads the stored value back through PreferenceStore with the opposite default (false
        // here, true after the second tap), so only a value the switch wrote can pass.
        assertTrue(PreferenceStore.getBoolean2("anr_activate", false))
        // Off again: with it on, the next start watches every frame and the main looper never idles.
        dev.binding.switchView.switchButton.performClick()
        assertFalse(PreferenceStore.getBoolean2("anr_activate", true))

        val kernel = MineScreens.tapOpens(dev.binding.infoTwo, WebViewKernelActivity::class.java)
        AppTests.idleUntil("the kernel packages") { AppTests.shown("Android System WebView") != null }
        AppTests.shown("下载")!!.performClick()
        val download = MineScreens.started()
        assertEquals(Intent.ACTION_VIEW, download.action)
        // The 下载 button starts a VIEW intent on the APK link.
        assertEquals("https://download.example/android/webview-120.apk", download.dataString)
    }

    @Test
    fun onlyTheListedDevelopersMayEnter() {
        val hub = settings("dave")
        fiveTapsUntil(hub, "the refusal") { ShadowToast.getTextOfLatestToast()?.toString() == "您不是开发人员，不能进入开发模式" }
        // dave gets only the toast, and no screen is started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun withoutLogFilesOfThisWeekTheUploadSaysThereAreNone() {
        val app = RuntimeEnvironment.getApplication()
        // A log dated 20200101 falls outside this week, so the upload finds nothing to send.
        File(app.filesDir, "xlog").apply { mkdirs() }.resolve("mars_log_1.50.0_20200101.xlog").writeText("an old log")
        val hub = settings("bob")
        fiveTapsUntil(hub, "the developer page") { shadowOf(app).peekNextStartedActivity() != null }
        val dev = AppTests.open(DevActivity::class.java, MineScreens.started()).get()

        dev.binding.infoThree.performClick()
        MineScreens.toastShows("没有日志")
        assertFalse(dev.binding.container.isShown)
        // With nothing to send, the result panel stays hidden and the server stores no key under
        // android/logs/.
        assertTrue(server.storedKeys().none { it.startsWith("android/logs/") })
    }

    @Test
    fun theDeveloperPageUploadsThisWeeksLogFiles() {
        val app = RuntimeEnvironment.getApplication()
        // Today's date in the file name's yyyyMMdd form makes the log count as this week's.
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(java.util.Date())
        File(app.filesDir, "xlog").apply { mkdirs() }.resolve("mars_log_1.50.0_$today.xlog").writeText("log of $today")
        val hub = settings("bob")
        fiveTapsUntil(hub, "the developer page") { shadowOf(app).peekNextStartedActivity() != null }
        val dev = AppTests.open(DevActivity::class.java, MineScreens.started()).get()

        dev.binding.infoThree.performClick()
        AppTests.idleUntil("the upload result") { dev.binding.container.isShown }
        // single fails on zero or several matches. The stored key adds yim_ in front of the file's
        // own name part.
        val key = server.storedKeys().single { it.startsWith("android/logs/yim_mars_log_1.50.0_$today") }
        // The result panel's text must start with the success label and end with that exact key.
        assertTrue(dev.binding.textTwo.text.toString().let { it.startsWith("上传成功: ") && it.endsWith(key) })
    }
}
