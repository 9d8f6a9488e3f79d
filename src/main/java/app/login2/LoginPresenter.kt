/*
 * Runs the login screen, taking each request from the view model through createFlow and handing
 * the result back to the view. On start, handleIntent turns off push, shows any logout message,
 * offers the privacy policy and checks the version. validateAndRegister checks the input, gets a
 * device sign (from preferences or from getAppConfig, then saved), and passes it to
 * registerAccount, which loads the captcha config and then logs in, storing loginInfo and
 * staffList. verifyCaptcha then sends that stored state, and the result leads to the captcha form,
 * the auth web page, or initializeUserData and the main screen. The loading dialog is shown by one
 * method and closed inside the callback of whichever request finishes the chain.
 */
package app.login2

import android.annotation.SuppressLint
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.PolicyEvent
import app.chat5.LoginManager
import core.AppContext
import app.login.LoginViewModel
import app.model.CaptchaConfig
import app.model.LoginSecret
import app.model.StaffAccount
import app.model.VerifyCode
import app.support.UmengUtils
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils
import app.util2.PreferenceStore
import app.util2.RxBus
import app.util2.bindDisposable
import com.umeng.message.PushAgent
import com.fennoza.mvp.R
import com.fennoza.yim.MainActivity
import java.util.regex.Pattern
import ui.account.AccountView

/**
 * Most subscribe calls here throw away the Disposable they return, and this suppression stops lint
 * from flagging that; only the policy subscription is bound to the presenter.
 */
@SuppressLint("CheckResult")
class LoginPresenter : BasePresenter<AccountView, LoginViewModel>() {

    /**
     * Set when registerAccount succeeds; verifyCaptcha reads secret, act_sign and device from it,
     * and sends null for each while it is still null.
     */
    var loginInfo: LoginSecret? = null
    /**
     * Filled by loadCaptchaConfig and by the first request in registerAccount; verifyCaptcha sends
     * its captcha_app_id, or 0L while it is null.
     */
    var captchaConfig: CaptchaConfig? = null
    /**
     * Only read through isFirstStep, which is true while it is 0.
     */
    var step = 0
    /**
     * Sent as staffId by verifyCaptcha; resetState sets it back to an empty string.
     */
    var token: String? = ""
    /**
     * Replaced by searchStaff and by a successful registerAccount, emptied by resetState(true),
     * and checked by hasStaffList.
     */
    var staffList: MutableList<StaffAccount> = ArrayList()
    private var loginOutMessage: String? = null

    // 是否需要图形验证码校验，1 为需要
    var checkState = 0

    var checkedMap = HashMap<Int, Boolean>()

    override fun createModel(): LoginViewModel {
        return LoginViewModel()
    }

    val isFirstStep: Boolean get() = step == 0

    /**
     * 初始化
     *
     * @param intent Intent
     */
    override fun handleIntent(intent: Intent) {
        // Push is turned off through Umeng's PushAgent every time the login screen handles an
        // intent, and closePushCallback receives the result.
        PushAgent.getInstance(AppContext.getContext()).disable(UmengUtils.closePushCallback)

        loginOutMessage = intent.getStringExtra("key_login_out_message")

        view.hideLoading5()

        showPrivacyPolicyIfNeeded()
        checkVersion()

        // A null or empty extra shows no message.
        if (!loginOutMessage.isNullOrEmpty()) {
            view.showMessage(loginOutMessage)
        }
    }

    /**
     * 检测版本更新  服务器 versionCode > 176 时提示升级
     *
     */
    fun checkVersion() {
        val apiCall = model.getOrgConfig()
        // The view is told only when the request succeeds and versionCode is above 176: 177 shows
        // it, 176 does not.
        apiCall.compose(createFlow())
           .subscribe { versionConfig, throwable ->
                if (versionConfig != null && throwable == null && versionConfig.versionCode > 176) {
                    view.showUserInfo(versionConfig)
                }
            }
    }

    fun sendSmsCode(phone: String) {
        val apiCall = model.sendVerifyCode(phone)
        // The method reference matches the subscribe form that takes a value and an error, so the
        // result and the failure both reach handleSmsResult.
        apiCall.compose(createFlow())
            .subscribe(SmsCodeCallback::handleSmsResult)
    }

    /**
     * matches() needs the whole string to fit and * allows zero digits, so "123" and "" give true
     * while "12a" gives false.
     */
    fun isDigitsOnly(str: String) = Pattern.compile("[0-9]*").matcher(str).matches()


    fun openConnectPhoneVerify() {
        val intent = Intent().apply {
            putExtra("key_url", "https://mobile.example/#/phoneverify?type=connect")
        }
        ChatNavigator.getInstance()
           .startActivityByNameThrottled(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    fun openPasswordRecovery() {
        val intent = Intent().apply {
            putExtra("key_url", "https://mobile.example/#/phoneverify?type=getback")
        }
        ChatNavigator.getInstance()
           .startActivityByNameThrottled(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    private object SmsCodeCallback {
        /**
         * On failure this can show two toasts, one with the response message and one with the
         * throwable's message.
         */
        fun handleSmsResult(verifyCode: VerifyCode?, throwable: Throwable?) {
            if (verifyCode != null && verifyCode.success) {
                ErrorToast.showErrorToast("短信验证码已发送，注意查收")
            } else {
                ErrorToast.showErrorToast(verifyCode?.message)
            }

            throwable?.message?.let {
                ErrorToast.showErrorToast(it)
            }
        }
    }

    /**
     * 搜索相关用户
     *
     */
    fun searchUsers(keyword: String) {
        val apiCall = model.loadSession(keyword)
        apiCall.compose(createFlow())
            .subscribe{ session, throwable ->
                if (session != null && throwable == null) {
                    view.showAvatar(session)
                } else {
                    // On failure the view gets an empty string in place of the session.
                    view.showAvatar("")
                }
            }
    }

    /**
     * 按名称搜索员工账号
     *
     */
    fun searchStaff(name: String) {
        val apiCall = model.searchStaffByName(name)
        apiCall.compose(createFlow())
            .subscribe { list, throwable ->
                if (list != null) {
                    // The old list is kept when the result is null, but the view is still given
                    // that null, and the error is passed on whether or not there was one.
                    staffList = list
                }
                view.showAvatarList(list)
                ErrorToast.extractErrorMessage(throwable)
            }
    }

    /**
     * 重置
     *
     */
    fun resetState(isClearAll: Boolean = true) {
        token = ""
        view.showError()
        // Calling resetState(false) clears the token but keeps the staff list.
        if (isClearAll) staffList.clear()
    }

    fun hasStaffList(): Boolean = staffList.isNotEmpty()


    fun loadCaptchaConfig() {
        // The callback closes this dialog on both success and failure.
        TipDialogHelper.show(view)

        val apiCall = model.fetchLoginInfo()
        apiCall.compose(createFlow())
            .subscribe { loginSecretResponse, throwable ->
                if (loginSecretResponse != null && throwable == null) {
                    captchaConfig = loginSecretResponse

                    view.showCaptcha(loginSecretResponse)
                } else {
                    ErrorToast.extractErrorMessage(throwable)
                }

                TipDialogHelper.dismiss(view)
        }
    }

    /**
     * 提交登录
     *
     * @param phone String
     * @param code String
     * @param sgin String
     * @param captchaTicket String?
     * @param captchaRandstr String?
     */
    private fun registerAccount(
        phone: String?,
        code: String?,
        sgin: String?,
        captchaTicket: String?,
        captchaRandstr: String?,
        verifyCode: String? = ""
    ) {
        // Stops before any request when the account or sign is missing.
        if (phone.isNullOrEmpty() || sgin.isNullOrEmpty()) {
            ErrorToast.showErrorToast("账号或设备签名不能为空")
            return
        }

        // The login request starts only after fetchLoginInfo succeeds. Its response replaces
        // captchaConfig and supplies captcha_app_id, and code goes out as the password.
        val apiCall = model.fetchLoginInfo().flatMap { response ->
                captchaConfig = response

                model.loginByAccount(
                    account    = phone,
                    password        = code,
                    sign    = sgin,
                    app_version        = "1.50.0",
                    captcha_app_id          = response.captcha_app_id,
                    captcha_ticket         = captchaTicket,
                    captcha_randstr        = captchaRandstr,
                    verify_code     = verifyCode,
                )
            }

        apiCall
            .compose(createFlow())
            .subscribe{ response, throwable ->
            if (response != null && throwable == null) {
                loginInfo = response

                // toMutableList makes a new list, so clearing staffList later does not change the
                // response's own staff_list.
                staffList = response.staff_list?.toMutableList() ?: ArrayList()

                view.saveLoginSecret(response)
            } else {
                ErrorToast.extractErrorMessage(throwable)
            }

            // Closes the loading dialog opened by validateAndRegister; this method never opens one
            // itself.
            TipDialogHelper.dismiss(view)
        }
    }

    /**
     * 提交登录校验，需要时进行图形验证码校验或跳转实名认证，否则初始化用户数据
     *
     * @param phone String
     * @param pwd String
     * @param verifyCode String
     * @param captcha_ticket String
     * @param captcha_randstr String
     */
    fun verifyCaptcha(
        phone: String?,
        pwd: String?,
        verifyCode: String?,
        captcha_ticket: String?  = "",
        captcha_randstr: String? = ""
    ) {
        // Uses the same preference key that validateAndRegister fills after getAppConfig.
        val sign = PreferenceStore.getString("key_register_sign", "")

        TipDialogHelper.show(view)

        val apiCall = model.submitPhoneLogin(
            phone         = phone,
            pwd          = pwd,
            sign          = sign,
            verifyCode    = verifyCode,
            staffId         = token,
            secret        = loginInfo?.secret,
            captcha_app_id         = captchaConfig?.captcha_app_id ?: 0L,
            act_sign       = loginInfo?.act_sign,
            device        = loginInfo?.device,
            captcha_ticket = captcha_ticket,
            captcha_randstr= captcha_randstr
        )

        apiCall
            .compose(createFlow())
            .subscribe { account, throwable ->
                when {
                    // The order of the branches matters: an account marked for both captcha and
                    // auth gets only the captcha form.
                    account == null && throwable != null -> {
                        ErrorToast.extractErrorMessage(throwable)

                        TipDialogHelper.dismiss(view)
                    }
                    account.isCheck_captcha -> {
                        TipDialogHelper.dismiss(view)

                        // Marks that the next submission needs the image captcha; validateAndRegister
                        // sets it back to 0 before each new attempt.
                        checkState = 1

                        view.showLoginForm()
                    }
                    // Opens the returned auth_url in the web view screen and closes the dialog; on
                    // the last branch the dialog stays open until initializeUserData closes it.
                    account.isNeed_auth -> {
                        /**
                         * 跳转实名认证页
                         */
                        val intent = Intent().apply {
                            putExtra("key_url", account.auth_url)
                        }

                        ChatNavigator.getInstance()
                            .startActivityByNameThrottled(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)

                        TipDialogHelper.dismiss(view)
                    }
                    else -> {
                        /**
                         * 初始化用户数据
                         */
                        initializeUserData()
                    }
                }
            }
    }

    /**
     * 初始化用户数据，成功后跳转主页
     */
    fun initializeUserData() {
        /**
         * 消息提示
         */
        ErrorToast.showErrorToast("登录成功，正在初始化数据...")

        // On failure the user is logged out and asked to retry. In both cases the callback closes
        // the dialog opened by verifyCaptcha.
        val apiCall = model.requestUserData2()
        apiCall.compose(createFlow())
            .subscribe { data, throwable ->
                if (data == null || throwable != null) {
                    /**
                     * 退出登录，提示异常
                     */
                    LoginManager.logout()
                    DebugLog.debug("requestUserData fail......")

                    ErrorToast.showErrorToast("初始化数据失败，请检查网络后重试")
                } else {
                    goToMainActivity()
                }

                TipDialogHelper.dismiss(view)
            }
    }

    /**
     * 跳转主页
     *
     */
    fun goToMainActivity() {
        ChatNavigator.getInstance()
            .startActivitySafe(
                view,
                MainActivity::class.java
            )
        // The login screen is finished only after the main activity has been started.
        view.onFinish()
    }

    /**
     * 校验输入后获取设备签名并登录
     *
     */
    fun validateAndRegister(
        phone: String?,
        code: String?,
        verifyCode: String? = "",
        ticket: String? = "",
        randStr: String? = "",
    ) {
        // 校验账号、密码和验证码输入
        if (verifyCode.isNullOrEmpty()) {
            // Without a verify code, both account and password are needed; with one, only the
            // account is. So ("138…", "", "1234") passes, but ("138…", "", "") stops here.
            if (phone.isNullOrEmpty() || code.isNullOrEmpty()) {
                ErrorToast.showErrorToast("账号或密码不能为空")

                return
            }
        } else {
            if (phone.isNullOrEmpty()) {
                ErrorToast.showErrorToast("账号不能为空")

                return
            }
        }

        // 没有网络提示
        if (!NetworkStatusUtils.isNetworkConnected()) {
            ErrorToast.showErrorToast(getString(R.string.h_tip_net_error))
        }

        // Clears any captcha flag left from the last attempt before a new one starts.
        checkState = 0
        TipDialogHelper.show(view)

        val sign = PreferenceStore.getString("key_register_sign", "")

        // Logs only whether a sign is stored, never its value.
        DebugLog.debug("local sign:" + if (sign.isNullOrEmpty()) "empty" else "present")

        // A stored sign that is not blank skips the getAppConfig request entirely.
        if (!EmptyUtils.isBlank(sign)) {
            registerAccount(
                phone  = phone,
                code   = code,
                sgin   = sign,
                verifyCode = verifyCode,
                captchaTicket = ticket,
                captchaRandstr = randStr
            )
        } else {
            /**
             * 获取动态颁发的签名
             */
            val apiCall = model.getAppConfig()
            apiCall.compose(createFlow())
                .subscribe { response, throwable ->
                    if (response != null && throwable == null) {
                        // Saved so later attempts and verifyCaptcha read it without asking the
                        // server again.
                        PreferenceStore.putString(key = "key_register_sign", value = response.sign)

                        registerAccount(
                            phone  = phone,
                            code   = code,
                            sgin   = response.sign,
                            verifyCode = verifyCode,
                            captchaTicket  = ticket,
                            captchaRandstr = randStr
                        )
                    } else {
                        ErrorToast.extractErrorMessage(throwable)
                        // Only the failure path closes the dialog here; on success,
                        // registerAccount's callback closes it.
                        TipDialogHelper.dismiss(view)
                    }
                }
        }
    }

    fun showPrivacyPolicyIfNeeded() {
        // Runs only while the agreement preference is false or missing. Each PolicyEvent opens its
        // url in the web view, and bindDisposable ties the subscription to the presenter before
        // the prompt is shown.
        if (!PreferenceStore.getBoolean("key_pref_agree_policy", false)) {
            RxBus.getSubject()
                .ofType(PolicyEvent::class.java)
                .compose(createFlow())
                .subscribe{ event ->
                    val intent = Intent().apply {
                        putExtra("key_url", event.url)
                    }
                    ChatNavigator.getInstance()
                        .startActivityByNameThrottled(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
                }.bindDisposable(this)

            view.showCaptchaPrompt()
        }
    }
}
