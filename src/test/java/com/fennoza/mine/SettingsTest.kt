/*
 * Covers the settings hub opened from the 我的 tab and the screens its rows lead to: policy and
 * phone-verification pages, record notice, clear-data prompt, log-out, notification switches,
 * phone visibility, cache cleaning and update checks. Most destinations are checked only through
 * the intent MineScreens.started() takes off the queue; they are never launched. Saved state is
 * read back from the server, from the local DbManager settings table or from the file system.
 * Every check polls with idleUntil, because the hub and its screens update after the tap.
 */
package com.fennoza.mine

import android.content.Intent
import androidx.core.view.isVisible
import app.chat5.LoginManager
import app.database.DbManager
import com.fennoza.yim.LoginActivity
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Logs in as account, opens the 我的 tab and taps its 设置 row.
     */
    private fun settings(account: String = "bob"): SettingActivity =
        MineScreens.tapOpens(MineScreens.mineTab(account).binding.tvSetting, SettingActivity::class.java)

    @Test
    fun theSettingsHubShowsItsRowsAndOpensThePolicyAndTheRecordNotice() {
        val hub = settings()
        // The phone row's value arrives from the server, so it is polled.
        AppTests.idleUntil("the phone setting") { hub.binding.infoPhone.getText() == "所有人可见" }
        assertEquals("v1.50.0", hub.binding.infoNine.getText())
        assertEquals("云聊(176)", hub.binding.labelThree.text.toString())
        // With nothing cached, the size reads 0MB.
        AppTests.idleUntil("the cache size") { hub.binding.infoFour.getText() == "0MB" }

        hub.binding.labelOne.performClick()
        val policy = MineScreens.started()
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", policy.component?.className)
        // The policy is a page bundled in the app's assets.
        assertEquals("file:///android_asset/policy.html", policy.getStringExtra("key_url"))

        hub.binding.infoSix.performClick() // 更换手机号: the verification page with the user's token and phone
        val bindPhone = MineScreens.started().getStringExtra("key_url")!!
        // The pattern needs a non-empty token (.+) and ends with bob's phone number.
        assertTrue(bindPhone.matches(Regex("https://app\\.example/#/phoneverify\\?type=bindPhone&token=.+&phone=13800000002")))

        hub.binding.infoOne.performClick()
        AppTests.idleUntil("the record notice") { AppTests.shown("APP备案信息") != null }
        // Closing the notice with 取消 lets the next row's click reach the hub.
        AppTests.shown("取消")!!.performClick()

        hub.binding.infoThree.performClick() // 清除数据: asks first, then opens the system's page of the app
        AppTests.idleUntil("the clear-data question") { AppTests.shown("温馨提示") != null }
        AppTests.shown("确定")!!.performClick()
        val appInfo = MineScreens.started()
        // Confirming opens the system's details page for this app's own package.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.action)
        assertEquals("package:" + RuntimeEnvironment.getApplication().packageName, appInfo.dataString)
    }

    @Test
    fun loggingOutFromSettingsReturnsToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val hub = settings()
        // labelTwo is the log-out row.
        hub.binding.labelTwo.performClick()
        AppTests.idleUntil("the log-out question") { AppTests.shown("退出") != null }
        AppTests.shown("退出")!!.performClick()

        // Logging out first restarts MainActivity with key_exit_app instead of going to login
        // directly.
        val exit = MineScreens.started()
        assertEquals(MainActivity::class.java.name, exit.component?.className)
        assertTrue(exit.getBooleanExtra("key_exit_app", false))
        val main = AppTests.open(MainActivity::class.java)
        // Delivering that intent to a MainActivity is what leads to LoginActivity being started.
        main.newIntent(exit)
        AppTests.idleUntil("the login screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // The server has ended bob's session.
        assertFalse(server.isLoggedIn("bob"))
    }

    @Test
    fun notificationSwitchesAreKeptWhereTheNoticesReadThem() {
        val hub = settings()
        val notices = MineScreens.tapOpens(hub.binding.infoSeven, SettingNewMessageActivity::class.java)
        // The notices switch reads as on once the stored settings have loaded.
        AppTests.idleUntil("the switches") { notices.binding.switchTwo.switchButton.isChecked }

        notices.binding.switchFive.switchButton.performClick() // 声音 off
        // The choice is stored in the AppSettings row of the current user.
        AppTests.idleUntil("the sound setting kept") { DbManager.session.appSettingsDao().queryAppSettings(LoginManager.getUserId())?.voice == false }
        // A fresh screen shows what was stored: sound off, vibration still on.
        val again = AppTests.open(SettingNewMessageActivity::class.java).get()
        AppTests.idleUntil("the switches again") { again.binding.switchTwo.switchButton.isChecked }
        assertFalse(again.binding.switchFive.switchButton.isChecked)
        assertTrue(again.binding.switchFour.switchButton.isChecked)

        again.binding.switchFour.switchButton.performClick() // 振动 off too: no way left to notify, so notices go off
        // The notices switch turns off inside the click itself, with no wait needed.
        assertFalse(again.binding.switchTwo.switchButton.isChecked)
        // Vibration is stored as off as well.
        AppTests.idleUntil("notices off") { DbManager.session.appSettingsDao().queryAppSettings(LoginManager.getUserId())?.shake == false }

        again.binding.switchTwo.switchButton.performClick() // on again: sound and vibration with it
        AppTests.idleUntil("notices on") {
            // Turning notices on stores notify, voice and shake all as true.
            DbManager.session.appSettingsDao().queryAppSettings(LoginManager.getUserId())?.let { it.notify && it.voice && it.shake } == true
        }
    }

    @Test
    fun hidingThePhoneHidesItFromOthersAndOnlyAllowedUsersMayHideIt() {
        val hub = settings("bob")
        AppTests.idleUntil("the phone setting") { hub.binding.infoPhone.getText() == "所有人可见" }
        val phone = MineScreens.tapOpens(hub.binding.infoPhone, HideOrganizationActivity::class.java)
        assertTrue(phone.binding.layoutTwo.isVisible)
        // Confirm stays disabled until a different choice is picked.
        assertFalse(phone.topRightView.isEnabled)

        phone.binding.layoutTwo.performClick()
        assertTrue(phone.binding.iconTwo.isVisible)
        phone.topRightView.performClick()
        AppTests.idleUntil("the setting saved") { phone.isFinishing }
        AppTests.idleUntil("the row updated") { hub.binding.infoPhone.getText() == "隐藏手机号" }
        // profileOf("bob", "alice") is bob's profile as alice sees it, where the phone comes back
        // empty.
        assertEquals("", server.profileOf("bob", "alice")["phone"])
        // Bob still sees his own number.
        assertEquals("13800000002", server.profileOf("bob")["phone"])

        val davePhone = MineScreens.tapOpens(settings("dave").binding.infoPhone, HideOrganizationActivity::class.java)
        // dave is not offered the hide option.
        assertFalse(davePhone.binding.layoutTwo.isVisible)
    }

    @Test
    fun clearingTheCacheEmptiesTheAppsCacheFoldersAndShowsZero() {
        val app = RuntimeEnvironment.getApplication()
        // 12 × 1024 × 1024 = 12582912 bytes, shown as 12.0…MB.
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("big.bin").writeBytes(ByteArray(12 * 1024 * 1024))
        val hub = settings()
        // 12 MB and the few KB of the app's own files (the emoji pack it loads at start).
        AppTests.idleUntil("the cache size") { hub.binding.infoFour.getText()?.startsWith("12.0") == true }

        val clean = MineScreens.tapOpens(hub.binding.infoFour, CleanActivity::class.java)
        AppTests.idleUntil("the size to clean") { clean.binding.tvCount.text.startsWith("12.0") }
        // Keeps the displayed size to compare with the completion message.
        val size = clean.binding.tvCount.text.toString()
        clean.binding.tvClean.performClick()
        assertEquals("清理完成", clean.binding.tvTitle.text.toString())
        // The message repeats the size and ends with a space.
        assertEquals("为您节省了${size}空间 ", clean.binding.tvCount.text.toString())
        assertFalse(File(app.cacheDir, "images/big.bin").exists())
        // The hub recalculates its cache size back to 0MB.
        AppTests.idleUntil("the row at zero") { hub.binding.infoFour.getText() == "0MB" }
    }

    @Test
    fun checkingForUpdatesSaysWhenThereIsNoneAndDownloadsANewerOneToInstall() {
        val hub = settings()
        hub.binding.infoNine.performClick()
        // The server has no newer version yet.
        MineScreens.toastShows("已是最新版本了")

        // Publishes version code 177 (name 1.51.0) with these notes.
        server.publishVersion(177, "1.51.0", "1. 新增语音通话\n2. 修复文件下载失败")
        hub.binding.infoNine.performClick()
        AppTests.idleUntil("the update dialog") { AppTests.shown("新版本：v1.51.0") != null }
        assertNotNull("the release's own notes", AppTests.shown("1. 新增语音通话\n2. 修复文件下载失败"))
        AppTests.shown("立即更新")!!.performClick()
        val install = MineScreens.started()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded package is the first .apk found under download_cache in external files.
        val pkg = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "download_cache").walkTopDown().first { it.name.endsWith(".apk") }
        // The package is a zip whose version.txt starts with "177 1.51.0", so it is the package
        // just published.
        assertTrue(String(java.util.zip.ZipFile(pkg).use { it.getInputStream(it.getEntry("version.txt")).readBytes() }).startsWith("177 1.51.0"))
    }

    @Test
    fun aPackageThatCannotBeDownloadedSaysSoAndTheUpdateIsOfferedAgain() {
        val hub = settings()
        server.publishVersion(177, "1.51.0", "修复已知问题")
        hub.binding.infoNine.performClick()
        AppTests.idleUntil("the update dialog") { AppTests.shown("新版本：v1.51.0") != null }
        server.reset() // the object store no longer holds the offered package

        AppTests.shown("立即更新")!!.performClick()
        // A failed download shows this toast.
        MineScreens.toastShows("下载失败，请检查网络后重试")
        // The dialog shows both of its buttons again, so the update can be retried.
        AppTests.idleUntil("the buttons again") { AppTests.shown("立即更新")?.isShown == true && AppTests.shown("以后再说")?.isShown == true }
        // No install intent was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
