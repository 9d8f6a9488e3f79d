/*
 * Drives LoginActivity through password, phone-code and identity-picking logins against the
 * StandInServer. After each login it checks which screen starts next and what session the server
 * holds. Each test gets a new server in setUp. The application comes from AppTests.loggedOut()
 * when the class is built, so every test begins logged out. The main looper runs through idleUntil
 * until a condition holds. Outcomes are read from Robolectric's started-activity queue and the
 * latest toast. The last group of tests pins down the smaller rules the flows rest on: the privacy
 * dialog, button enabling, remembered credentials and the update check.
 */
package com.fennoza.yim

import android.view.inputmethod.EditorInfo
import app.chat5.LoginManager
import app.util2.PreferenceStore
import app.util2.RxBus
import event.ToastMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: StandInServer
    /**
     * JUnit 4 makes a new instance for each test, so this initialiser runs once per test and every
     * test starts logged out.
     */
    private val app = AppTests.loggedOut()

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    private fun LoginActivity.passwordLogin(account: String, password: String) {
        binding.etAccount.setText(account)
        binding.etPwd.setText(password)
        binding.btnLogin.performClick()
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so a second call returns the
     * launch after it, or null if there is none.
     */
    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Returns null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun passwordLoginWithOneStaffIdentityOpensMain() {
        val login = AppTests.openLogin()

        login.passwordLogin("bob", "123456")
        // Waits on isFinishing, so the assertions below run only once the login screen has ended
        // itself.
        AppTests.idleUntil("the main screen") { login.isFinishing }

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(server.isLoggedIn("bob"))
        assertEquals(server.userByAccount("bob").id(), LoginManager.getUserId())
    }

    @Test
    fun anAccountWithTwoStaffIdentitiesLogsInAsThePickedOne() {
        val login = AppTests.openLogin()

        login.passwordLogin("alice", "123456")
        // alice has two staff identities, so the login stops at this picker. Tapping a row logs in
        // as that identity, and the server's session staff id is checked below.
        AppTests.idleUntil("the identity list") { AppTests.shown("请选择要登录的OA身份") != null }
        AppTests.shown("林小溪 · 市场部 · 产品顾问")!!.performClick()
        AppTests.idleUntil("the main screen") { login.isFinishing }

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals(102L, server.sessionStaffId("alice"))
    }

    @Test
    fun phoneCodeLoginOpensMain() {
        val login = AppTests.openLogin()
        val phoneTab = login.binding.phoneLoginView.binding

        login.binding.codeLoginText.performClick()
        phoneTab.etAccount.setText("13800000002")
        phoneTab.btnSendCode.performClick()
        // The code is read back from the server rather than typed by hand, so the test works
        // whatever codes the server issues.
        AppTests.idleUntil("the SMS code") { server.lastSmsCode("13800000002") != null }
        phoneTab.etCode.setText(server.lastSmsCode("13800000002"))
        login.binding.btnLogin.performClick()
        AppTests.idleUntil("the main screen") { login.isFinishing }

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(server.isLoggedIn("bob"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        val login = AppTests.openLogin()

        login.passwordLogin("bob", "654321")
        // A failed login starts no screen, so the test waits on the toast text itself.
        AppTests.idleUntil("the server's answer") { toast() == "账号或密码错误" }

        assertFalse(login.isFinishing)
        assertNull(nextScreen())
        assertFalse(server.isLoggedIn("bob"))
    }

    @Test
    fun anEmptyAccountIsRefusedBeforeAnythingIsSent() {
        val login = AppTests.openLogin()

        login.binding.etPwd.setText("123456")
        // With the account empty the button is disabled, so the keyboard's GO action is the only
        // way left to try a login here.
        assertFalse(login.binding.btnLogin.isEnabled)
        login.binding.etPwd.onEditorAction(EditorInfo.IME_ACTION_GO)
        // The refusal must come before any request: the filter below finds no device, captcha or
        // login call.
        AppTests.idleUntil("the refusal") { toast() == "账号或密码不能为空" }

        // a login starts with device/register, or with users/captcha/app/id once the device is known
        assertEquals(emptyList<String>(), server.requests().filter { "device" in it || "captcha" in it || "login" in it })
    }

    @Test
    fun aForcedLogoutOpensLoginWithTheReason() {
        AppTests.loggedInAs("bob")

        RxBus.post(ToastMessage("您的账号已在其他设备登录"))
        AppTests.idleUntil("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        AppTests.openLogin(shadowOf(app).nextStartedActivity)

        assertFalse(LoginManager.isLoggedIn())
        assertNotNull(AppTests.shown("下线通知"))
        assertNotNull(AppTests.shown("您的账号已在其他设备登录"))
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun thePrivacyPolicyShowsUntilAgreedTo() {
        // The flag is cleared before launch so the policy dialog appears. The second opening of
        // LoginActivity checks that agreeing hides it.
        PreferenceStore.putBoolean2("key_pref_agree_policy", false)
        AppTests.launch()
        AppTests.open(LoginActivity::class.java)

        AppTests.shown("同意")!!.performClick()
        assertTrue(PreferenceStore.getBoolean2("key_pref_agree_policy", false))
        AppTests.open(LoginActivity::class.java)
        assertNull(AppTests.shown("同意"))
    }

    @Test
    fun theLoginButtonFollowsTheFieldsOfTheTabShown() {
        val login = AppTests.openLogin()

        login.binding.etAccount.setText("bob")
        login.binding.etPwd.setText("123456")
        assertTrue(login.binding.btnLogin.isEnabled)
        login.binding.codeLoginText.performClick()
        // The code tab has no phone number or code typed, so the button turns off even though the
        // password tab's fields are filled. Switching back turns it on again.
        assertFalse(login.binding.btnLogin.isEnabled)
        login.binding.passwordLoginText.performClick()
        assertTrue(login.binding.btnLogin.isEnabled)
    }

    @Test
    fun afterLogoutTheLastAccountAndPasswordAreFilledIn() {
        AppTests.loggedInAs("bob")
        // Logs out after a real login, so the fields below are filled from what that login stored.
        LoginManager.logout()

        val login = AppTests.openLogin()

        assertEquals("bob", login.binding.etAccount.text.toString())
        assertEquals("123456", login.binding.etPwd.text.toString())
    }

    @Test
    fun anUpdateIsOfferedOnlyForAVersionNewerThan176() {
        AppTests.openLogin()
        // The first check finishes before 177 is published, so only the second opening of the
        // login screen sees it. Version code 177 is above 176, so the dialog names v1.51.0, and no
        // dialog may name v1.50.0.
        AppTests.idleUntil("the version check") { "GET /version/android" in server.requests() }
        server.publishVersion(177, "1.51.0", "修复已知问题")
        AppTests.openLogin()

        AppTests.idleUntil("the update dialog") { AppTests.shown("新版本：v1.51.0") != null }
        assertNull(AppTests.shown("新版本：v1.50.0"))
    }
}
