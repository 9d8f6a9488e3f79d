/*
 * Exercises the account features reached from the Mine tab: switching OA identities, OA and
 * college logins from scanned codes, and changing the password. Scanned codes go through
 * ScanCodeUtils.handleScanResult on alice's Mine tab. The started intent is checked for its target
 * before AppTests.open builds the screen from it. Each test then drives the screen's views and
 * waits on the server's record (oaQrLogin, requests()) or on a toast. loginCheck posts straight to
 * the server's login endpoint with OkHttp, outside the app, so the server itself shows which
 * password now works.
 */
package com.fennoza.mine

import android.util.Base64
import androidx.core.view.isVisible
import app.device.ScanCodeUtils
import com.fennoza.yim.LoginActivity
import com.fennoza.yim.MainActivity
import com.huawei.hms.ml.scan.HmsScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** The intent a scanned code opens [cls] with, as the scanner hands the code to ScanCodeUtils. */
    private fun scanned(code: String, cls: Class<*>): android.content.Intent {
        val tab = MineScreens.aliceMineTab()
        Thread.sleep(650) // ChatNavigator drops a launch within 600 ms of the previous one
        // The code is handed over as a URL, and its action parameter decides the screen:
        // action=oaLogin opens OALoginActivity and action=ybs_agency opens CollegeLoginActivity in
        // the tests here.
        ScanCodeUtils.handleScanResult(tab, HmsScan(code, 0, HmsScan.URL_FORM))
        val intent = MineScreens.started()
        // Fails here, before any screen is built, if the code led elsewhere.
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    private fun <T : android.app.Activity> scan(code: String, cls: Class<T>): T = AppTests.open(cls, scanned(code, cls)).get()

    /**
     * Each row becomes a pair (account, isHost), so one list comparison checks names, order and
     * which identity is the host.
     */
    private fun oaRows(mgr: OAMgrActivity) = mgr.adapter.getItems().map { it.account to it.isHost }

    @Test
    fun theOaIdentitiesAreListedFromSettingsAndSwitchingMakesAnotherTheHost() {
        val hub = MineScreens.tapOpens(MineScreens.aliceMineTab().binding.tvSetting, SettingActivity::class.java)
        val mgr = MineScreens.tapOpens(hub.binding.infoTwo, OAMgrActivity::class.java)
        AppTests.idleUntil("the identities") { mgr.adapter.getItems().size == 2 }
        assertEquals(listOf("林小溪（Android 工程师）" to true, "林小溪（产品顾问）" to false), oaRows(mgr))

        mgr.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the host: nothing to switch to
        // Flushes the main looper so that a question dialog would be showing if the click had
        // raised one.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(null, AppTests.shown("确定切换到该身份吗？"))

        mgr.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppTests.idleUntil("the question") { AppTests.shown("确定切换到该身份吗？") != null }
        AppTests.shown("OK")!!.performClick()
        // After OK the isHost flags swap between the two rows while their order and names stay.
        AppTests.idleUntil("the new host") { oaRows(mgr) == listOf("林小溪（Android 工程师）" to false, "林小溪（产品顾问）" to true) }
        MineScreens.toastShows("切换成功")
    }

    @Test
    fun anOaQrCodeLogsInWithThePickedIdentity() {
        val code = server.newOaQrCode()
        val login = scan("https://oa.example/scan?action=oaLogin&qrcode=$code&expire_time=300", OALoginActivity::class.java)
        AppTests.idleUntil("the identities") { login.binding.recyclerView.adapter?.itemCount == 2 }
        assertTrue(login.binding.emptyLayout.isVisible)

        login.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        login.binding.btnLogin.performClick()
        // The value the server records follows the row picked: 102 after picking row 1 here, 101
        // when logging in with no pick in the next test.
        AppTests.idleUntil("the OA login") { server.oaQrLogin(code) == 102L }
        MineScreens.toastShows("oa登录成功")
    }

    @Test
    fun aUsedOaQrCodeIsRefused() {
        val code = server.newOaQrCode()
        val intent = scanned("https://oa.example/scan?action=oaLogin&qrcode=$code&expire_time=300", OALoginActivity::class.java)
        // The same intent opens the screen twice, so both screens try the same code.
        val first = AppTests.open(OALoginActivity::class.java, intent).get()
        AppTests.idleUntil("the identities") { first.binding.recyclerView.adapter?.itemCount == 2 }
        first.binding.btnLogin.performClick()
        AppTests.idleUntil("the OA login") { server.oaQrLogin(code) == 101L }

        val again = AppTests.open(OALoginActivity::class.java, intent).get()
        // Looks only at requests made after the first login's POST, so the staff-list GET found is
        // the second screen's load, not the first's.
        AppTests.idleUntil("the refusal") { "GET /oa/bing/staff/list" in server.requests().drop(server.requests().indexOf("POST /oa/select/staff")) }
        // The pause gives the second screen time to handle that answer. Its list then stays empty,
        // and the code keeps the value from its first login.
        Thread.sleep(300)
        assertEquals(0, again.binding.recyclerView.adapter?.itemCount)
        assertEquals(101L, server.oaQrLogin(code))
    }

    @Test
    fun theCollegeLoginOpensItsPageWithTheUsersToken() {
        val page = "https://college.example/login?from=app"
        // The page URL travels Base64-encoded, without line wraps, in the url parameter of the
        // scanned code.
        val encoded = Base64.encodeToString(page.toByteArray(), Base64.NO_WRAP)
        val college = scan("https://college.example/qr?action=ybs_agency&url=$encoded", CollegeLoginActivity::class.java)
        // The login button is tapped only after the presenter holds the token it appends.
        AppTests.idleUntil("the token") { college.mPresenter.token != null }

        college.binding.tvLogin.performClick()
        val web = MineScreens.started()
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", web.component?.className)
        // The opened page is the decoded URL with the user's token added as one more query
        // parameter.
        assertTrue(web.getStringExtra("key_url")!!.matches(Regex("https://college\\.example/login\\?from=app&token=ybs-.+")))
    }

    /** The status the server answers a password login with (step 1 of the app's login). */
    private fun loginCheck(account: String, password: String): Int {
        val body = okhttp3.FormBody.Builder().add("account", account).add("password", password).build()
        val request = okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/users/login/secret").post(body).build()
        // use closes the response, and only the status code is returned: 400 for a refused
        // password and 200 for an accepted one, as the final asserts expect.
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.code }
    }

    @Test
    fun changingThePasswordChecksTheOldOneAndTheNewOneIsNeededToLogIn() {
        // 设置 > 修改密码 opens the phone-verified change page with the user's token and phone ...
        val hub = MineScreens.tapOpens(MineScreens.mineTab("bob").binding.tvSetting, SettingActivity::class.java)
        hub.binding.infoEight.performClick()
        val change = MineScreens.started().getStringExtra("key_url")!!
        // The change page gets bob's token and phone number as query parameters of its hash route.
        assertTrue(change.matches(Regex("https://app\\.example/#/phoneverify\\?type=change&token=.+&phone=13800000002")))

        // ... and the in-app password screen, kept for accounts without a phone to verify, checks the old password.
        val pwd = AppTests.open(UpdatePwdActivity::class.java).get()
        pwd.binding.etOldPwd.setText("654321")
        pwd.binding.etNewPwd.setText("abc12345")
        // A repeat that differs from the new password by one character is refused on the screen
        // with a toast, before any request is sent.
        pwd.binding.etAgainPwd.setText("abc12346")
        pwd.binding.tvOk.performClick()
        MineScreens.toastShows("两次输入的新密码不一致")

        pwd.binding.etAgainPwd.setText("abc12345")
        pwd.binding.tvOk.performClick()
        AppTests.idleUntil("the server's answer") { "PUT /staff/password" in server.requests() }
        // The request carried 654321 as the old password. The sleep lets the server's answer
        // arrive before the screen is checked.
        Thread.sleep(300)
        assertFalse(pwd.isFinishing) // a wrong old password changes nothing and the screen stays

        // The right old password this time: the final asserts show 123456 stops working once the
        // change goes through.
        pwd.binding.etOldPwd.setText("123456")
        Thread.sleep(650) // ChatNavigator drops a launch within 600 ms of the previous one (opening 设置)
        pwd.binding.tvOk.performClick()
        // A successful change starts MainActivity with key_exit_app set to true.
        val exit = MineScreens.started()
        assertEquals(MainActivity::class.java.name, exit.component?.className)
        assertTrue(exit.getBooleanExtra("key_exit_app", false))

        assertEquals(400, loginCheck("bob", "123456"))
        assertEquals(200, loginCheck("bob", "abc12345"))
    }
}
