/*
 * Runs a login screen with two tabs: account plus password (tab 0) and phone plus SMS code (tab 1,
 * handled inside phoneLoginView). A tap on the login button first makes sure permissions were
 * granted, then login() passes the inputs to the presenter's validateAndRegister, and the
 * presenter answers through AccountView callbacks such as saveLoginSecret and showLoginForm. When
 * a captcha is needed, a WebView page is shown. Its script calls JsBridge.getData, which sends the
 * ticket and randstr onward according to the presenter's checkState (0, 1 or 2). The activity and
 * presenter share step, checkState, checkedMap, staffList, token and captchaConfig, so the
 * button's enabled state for each tab is kept in checkedMap.
 */
package com.fennoza.yim

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseMvpActivity
import app.chat.span.EmptyTextWatcher
import app.chat.span.WarnDialog
import app.chat5.LoginManager
import app.login2.LoginPresenter
import app.mine.AppUpdateDialog
import app.model.CaptchaConfig
import app.model.LoginSecret
import app.model.StaffAccount
import app.model.VersionInfo
import app.punch.dialog.PolicyDialog
import app.ui.binding.ActivityLoginBinding
import app.util2.DebugLog
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeyboardUtils2
import app.util2.PreferenceStore
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.lxj.xpopup.XPopup
import io.reactivex.Observable
import ui.account.AccountView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class LoginActivity : BaseMvpActivity<LoginPresenter, ActivityLoginBinding>(), AccountView {
    /**
     * Starts false, so the first login tap always goes through requestPermissions; each permission
     * result overwrites it.
     */
    private var permissionGranted = false

    /**
     * On the first step the typed account and password are sent; otherwise phoneLoginView hands
     * over a phone and code pair, and the password slot is passed as null.
     */
    fun login() {
        KeyboardUtils2.hideKeyboard(this)
        if (mPresenter.isFirstStep) {
            mPresenter.validateAndRegister(
                binding.etAccount.text.toString(),
                binding.etPwd.text.toString()
            )
        } else {
            binding.phoneLoginView.collectLoginInput {
                val (phone, code) = it
                mPresenter.validateAndRegister(phone, null, code)
            }
        }
    }

    /**
     * The position indexes the presenter's staffList. A null secret returns at once. The captcha
     * values default to empty strings when no captcha was solved.
     */
    fun submitLogin(position: Int, loginSecret: LoginSecret?, captchaTicket: String = "", captchaRandstr: String ="") {
        if (loginSecret == null) return

        // An out-of-range position or a null staff_id leaves the token as the text "null" rather
        // than throwing.
        mPresenter.token = mPresenter.staffList.getOrNull(position)?.staff_id.toString()
        val (phone, code) = getCredentials()
        // The code from getCredentials goes into the password argument on the first step and into
        // the code argument otherwise, matching login().
        if (mPresenter.isFirstStep) {
            mPresenter.verifyCaptcha(phone, code, null, captchaTicket, captchaRandstr)
        } else {
            mPresenter.verifyCaptcha(phone, null, code, captchaTicket, captchaRandstr)
        }
    }

    fun fillSavedPassword() {
        binding.etPwd.setText(LoginManager.getLoginInfo().t_pwd)
    }

    /**
     * Swaps the loading view shown in initView for the content, then fills the fields from the
     * saved login info.
     */
    override fun hideLoading5() {
        showContentView()

        if (LoginManager.getLoginInfo().avatar.isNotEmpty()) {
            ImageLoader.loadAvatarFromView(
                LoginManager.getLoginInfo().avatar,
                binding.ivAvatar,
                true
            )
            binding.ivAvatar.visibility = View.GONE
        } else {
            ImageLoader.loadResourceCircle(R.drawable.ic_yim_logo, binding.ivAvatar, true)
            binding.ivAvatar.visibility = View.GONE
        }

        binding.versionText.text = "云聊V 1.50.0"

        // The saved account is routed to the phone field and tab 1 when verify-code login is
        // flagged, otherwise to the account field and tab 0. setSelection puts the cursor after
        // the last character.
        if (LoginManager.isVerifyCodeLogin2()) {
            binding.phoneLoginView.binding.etAccount.setText(LoginManager.getLoginInfo().account)
            binding.phoneLoginView.binding.etAccount.setSelection(LoginManager.getLoginInfo().account.length)
            switchLoginTab(1)
        } else {
            binding.etAccount.setText(LoginManager.getLoginInfo().account)
            binding.etAccount.setSelection(binding.etAccount.text.length)
            switchLoginTab(0)
        }

        // Runs again after the fields are filled, although initView already called it once.
        fillSavedPassword()

    }

    /**
     * All six permissions are requested together and yield one boolean. onGranted runs only on a
     * true result, and a false result shows the denied dialog instead.
     */
    fun requestPermissions(onGranted: (() -> Unit)? = null) {
        getRxPermissions()
            .request(
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe { granted ->
                permissionGranted = granted
                if (granted) {
                    onGranted?.invoke()
                } else {
                    showPermissionDeniedDialog()
                }
            }


    }


    override fun showError() {
    }

    /**
     * Stores the tab as the presenter's step and restores that tab's last readiness from
     * checkedMap. On an empty map the chosen tab is seeded true. For example, a first call with 0
     * leaves the button enabled, and a later switch to 1 before phoneLoginView reports anything
     * finds no key and disables it.
     */
    fun switchLoginTab(index: Int) {
        mPresenter.step = index
        if (mPresenter.checkedMap.isEmpty()) {
            mPresenter.checkedMap[index] = true
        }
        if (mPresenter.checkedMap.containsKey(index)) {
            binding.btnLogin.isEnabled = mPresenter.checkedMap[index] == true
        } else {
            binding.btnLogin.isEnabled = false
        }

        // The selected tab label becomes 18sp bold in the primary colour, the other becomes 16sp
        // regular, and only the matching input layout stays visible.
        if (index == 0) {
            binding.passwordLoginText.setTextColor(resources.getColor(R.color.text_primary))
            binding.passwordLoginText.textSize = 18f
            binding.passwordLoginText.paint.isFakeBoldText = true
            binding.codeLoginText.setTextColor(resources.getColor(R.color.text_b2))
            binding.codeLoginText.textSize = 16f
            binding.codeLoginText.paint.isFakeBoldText = false
            binding.pwdLoginLayout.visibility = View.VISIBLE
            binding.phoneLoginView.visibility = View.GONE
        } else {
            binding.codeLoginText.setTextColor(resources.getColor(R.color.text_primary))
            binding.codeLoginText.textSize = 18f
            binding.codeLoginText.paint.isFakeBoldText = true
            binding.passwordLoginText.setTextColor(resources.getColor(R.color.text_b2))
            binding.passwordLoginText.textSize = 16f
            binding.passwordLoginText.paint.isFakeBoldText = false
            binding.pwdLoginLayout.visibility = View.GONE
            binding.phoneLoginView.visibility = View.VISIBLE
        }
    }

    private fun showPermissionDeniedDialog() {
        val tag = "showPermissionDeniedDialog"
        // The tag lookup keeps repeated denials from stacking a second dialog.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val ad = WarnDialog(
            getActivity(),
            "权限申请",
            "读写或电话权限被禁止了，请前往设置里手动开启",
            "前往设置",
            "取消",
            false
        )
        // Confirm opens this app's system details settings page. Cancel finishes the activity.
        ad.setConfirmCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                ad.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }

        })
        ad.setCancelCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                ad.dismiss()
                finish()
            }
        })
        ad.show(supportFragmentManager, tag)
    }


    /**
     * The list is ignored; only the presenter's state is reset.
     */
    override fun showAvatarList(list: MutableList<StaffAccount>?) {
        mPresenter.resetState(false)
    }

    fun startSmsLogin() {
        // checkState 2 makes the next captcha result in JsBridge send an SMS code instead of
        // logging in.
        mPresenter.checkState = 2
    }

    override fun showMessage(mMessage: String?) {

        val ad = WarnDialog(
            getActivity(),
            "下线通知",
            mMessage.toString(),
            "重新登录",
            "退出"
        )
        // Confirm re-submits the typed account and password only on the first step; on the code
        // tab it only closes the dialog. No cancel callback is set here.
        ad.setConfirmCallback(object : WarnDialog.ConfirmCallback {

            override fun onInput(content: String?) {
                KeyboardUtils2.hideKeyboard(this@LoginActivity)
                if (mPresenter.isFirstStep) {
                    mPresenter.validateAndRegister(
                        binding.etAccount.text.toString(),
                        binding.etPwd.text.toString()
                    )
                }
                ad.dismiss()
            }
        })
        ad.show(supportFragmentManager, "showLoginOutDialog")
    }

    override fun saveLoginSecret(loginSecret: LoginSecret) {

        // States 0 and 1 differ only when no captcha is required: state 0 goes on to the account
        // picker, and state 1 initialises user data. Other checkState values do nothing.
        when (mPresenter.checkState) {
            0 -> {
                if (loginSecret.check_captcha) {
                    showLoginForm()
                } else {
                    showAccountPicker(loginSecret)
                }
            }

            1 -> {
                if (loginSecret.check_captcha) {
                    showLoginForm()
                } else {
                    mPresenter.initializeUserData()
                }
            }
        }


    }

    override fun showCaptchaPrompt() {
        val policyDialog = PolicyDialog()
        // Confirming only requests permissions; no login follows, because no onGranted callback is
        // passed.
        policyDialog.confirmAction = {
            requestPermissions()
        }
        policyDialog.show(supportFragmentManager, "showPolicyDialog")
    }

    override fun showCaptcha(captcha: CaptchaConfig) {
        binding.webViewContainer.visibility = View.VISIBLE
        // Calls a script function on the page already loaded in initView, passing the captcha app
        // id, and reveals its container.
        binding.webview.loadUrl("javascript:yourJavaScriptFunction(${captcha.captcha_app_id})")
    }

    override fun showAvatar(avatar: String) {
        if (avatar.isEmpty()) {
            ImageLoader.loadResourceCircle(R.drawable.ic_yim_logo, binding.ivAvatar, true)
            binding.ivAvatar.visibility = View.GONE
        } else {
            ImageLoader.loadAvatarFromView(avatar, binding.ivAvatar, true)
            binding.ivAvatar.visibility = View.GONE
        }
    }

    /**
     * Measures the soft keyboard once. Example: a screen height of 2000 with a visible frame 1200
     * tall gives 800, and with a 60 status bar 740 is stored. The listener stays registered until
     * a positive height has been saved.
     */
    override fun initEvent() {
        if (DimensionUtils.getKeyboardHeight() <= 0) {
            val rect = Rect()
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The same Rect is reused on every layout pass, so it is cleared before each
                    // measurement.
                    rect.set(0, 0, 0, 0)
                    window.decorView.getWindowVisibleDisplayFrame(rect)
                    val screenHeight: Int = DimensionUtils.getScreenHeight(this@LoginActivity)
                    val keyboardHeight: Int = screenHeight - (rect.bottom - rect.top)
                    DebugLog.debug("viewTreeObserver keyboardHeight:$keyboardHeight")
                    DimensionUtils.setKeyboardHeight(keyboardHeight - DimensionUtils.getStatusBarHeight(
                        this@LoginActivity))
                    //已获取键盘高度，取消该监听
                    if (DimensionUtils.getKeyboardHeight() > 0) {
                        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        // The IME Go action on the password field submits only on the first step; on the code tab
        // it does nothing.
        binding.etPwd.editorActions().subscribe {
            if (it == EditorInfo.IME_ACTION_GO) {
                KeyboardUtils2.hideKeyboard(this)
                if (mPresenter.isFirstStep) {
                    mPresenter.validateAndRegister(
                        binding.etAccount.text.toString(),
                        binding.etPwd.text.toString()
                    )
                }
            }
        }
        binding.ivClose.clicks().subscribe {
            binding.webViewContainer.visibility = View.GONE
        }
        binding.ivClean.clicks().subscribe {
            binding.etPwd.setText("")
            binding.ivClean.visibility = View.INVISIBLE
        }

        binding.ivAccountClean.clicks().subscribe {
            binding.etAccount.setText("")
            binding.ivAccountClean.visibility = View.INVISIBLE
        }

        // throttleFirst drops further taps within one second, so a double tap submits once.
        // Without a grant, login runs only after the permission request succeeds.
        binding.btnLogin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!permissionGranted) {
                requestPermissions {
                    login()
                }
            } else {
                login()
            }
        }


        binding.etAccount.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Search starts only for non-blank text of two or more characters; "a" does
                // nothing and "ab" searches.
                if (!EmptyUtils.isBlank(binding.etAccount.text.toString())) {
                    if (binding.etAccount.text.length > 1) {
                        mPresenter.searchUsers(binding.etAccount.text.toString())
                    }
                }
            }
        })


        // Recomputes on every change to either field and once at subscribe time, when textChanges
        // emits each current value. The clear icons follow their field's length, and the result is
        // true only when both fields are non-empty.
        Observable.combineLatest(
            binding.etAccount.textChanges(),
            binding.etPwd.textChanges()
        ) { _, _ ->
            val passwordLength = binding.etPwd.text.length
            binding.ivClean.visibility = if (passwordLength > 0) View.VISIBLE else View.INVISIBLE
            binding.ivAccountClean.visibility = if (binding.etAccount.text.length > 0) View.VISIBLE else View.INVISIBLE
            if (mPresenter.isFirstStep) {
                binding.etPwd.text.isNotEmpty() && binding.etAccount.text.isNotEmpty()
            } else {
                binding.etPwd.text.isNotEmpty() && binding.etAccount.text.isNotEmpty()
            }
        }.subscribe {
            binding.btnLogin.isEnabled = it
            // Stores tab 0's readiness so switchLoginTab can restore it later.
            mPresenter.checkedMap[0] = it
        }


        binding.unLoginText.setOnClickListener {
            mPresenter.openConnectPhoneVerify()
        }

        binding.forgetPasswordText.setOnClickListener {
            mPresenter.openPasswordRecovery()
        }

        binding.passwordLoginText.setOnClickListener {
            switchLoginTab(0)
        }

        binding.codeLoginText.setOnClickListener {
            switchLoginTab(1)
        }
        // phoneLoginView reports tab 1's readiness, which is kept under key 1 for the same
        // purpose.
        binding.phoneLoginView.onLoginAction = { enable ->
            binding.btnLogin.isEnabled = enable
            mPresenter.checkedMap[1] = enable
        }

    }



    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View) {
        // Content stays behind the loading view until hideLoading5. The button starts disabled
        // until a watcher enables it.
        hideToolBar()
        showLoadingView()
        binding.btnLogin.isEnabled = false
        // Permissions are requested up front only when the policy was accepted earlier; otherwise
        // the login tap requests them.
        if (PreferenceStore.getBoolean2("key_pref_agree_policy", false)) {
            //同意隐私政策，申请读取存储权限
            requestPermissions()
        }
        fillSavedPassword()

        val captchaPageUri = Uri.parse("https://captcha.example/android/mall/base/code.html")
        binding.webview.run {
            with(settings) {
                useWideViewPort = true//设置WebView推荐使用的窗口大小
                loadWithOverviewMode = true// 设置WebView加载的页面的模式，也设置为true
                cacheMode = WebSettings.LOAD_NO_CACHE //不加载缓存内容
            }
            // An empty URL is swallowed. A URL with the same scheme and host as the captcha page
            // stays inside the WebView, and any other URL goes to an ACTION_VIEW intent, where
            // runCatching absorbs a missing handler. Returning true in each case keeps the WebView
            // from loading the URL itself.
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url.isNullOrEmpty()) return true
                    val target = Uri.parse(url)
                    if (target.scheme.equals(captchaPageUri.scheme, ignoreCase = true) &&
                        target.host.equals(captchaPageUri.host, ignoreCase = true)
                    ) {
                        view?.loadUrl(url)
                    } else {
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW, target)) }
                    }
                    return true
                }

            }
            settings.javaScriptEnabled = true
            // The page reaches JsBridge under the name jsBridge, so the script must use that name.
            addJavascriptInterface(JsBridge(), "jsBridge")
            loadUrl(captchaPageUri.toString())
        }

    }

    /**
     * Methods marked JavascriptInterface run on a WebView background thread, so each call posts
     * its work to the UI thread before touching views or the presenter.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun getData(randstr: String?, ticket: String?, errCode: String?) { //errCode 目前没用

            binding.webViewContainer.post {
                val (phone, code) = getCredentials()
                // State 0 repeats validateAndRegister with the ticket, state 1 calls
                // verifyCaptcha, and state 2 asks phoneLoginView to send an SMS using the stored
                // captcha app id. In states 0 and 1 the code goes into the password slot on the
                // first step and the code slot otherwise. The container is hidden afterwards
                // whatever the state.
                when (mPresenter.checkState) {
                    0 -> {
                        mPresenter.validateAndRegister(phone, if (mPresenter.isFirstStep) code else null, if (!mPresenter.isFirstStep) code else null, ticket, randstr)
                    }
                    1 -> {
                        mPresenter.verifyCaptcha(phone, if (mPresenter.isFirstStep) code else null, if (!mPresenter.isFirstStep) code else null, ticket, randstr)
                    }
                    2 -> {
                        binding.phoneLoginView.sendSmsCode(phone, mPresenter.captchaConfig?.captcha_app_id, ticket, randstr)
                    }
                }
                binding.webViewContainer.visibility = View.GONE
            }
        }

        @JavascriptInterface
        fun close() {
            binding.webViewContainer.post {
                binding.webViewContainer.visibility = View.GONE
            }
        }


    }

    override fun showUserInfo(bean: VersionInfo) {
        val tag = "AppUpdateDialog"
        val appUpdateDialog = supportFragmentManager.findFragmentByTag(tag)
        // An update dialog already in the fragment manager is refreshed with the new bean and
        // shown again rather than added a second time.
        if (appUpdateDialog != null && appUpdateDialog is AppUpdateDialog) {
            appUpdateDialog.setVersionBean(bean)
            supportFragmentManager.beginTransaction().show(appUpdateDialog).commit();
        } else {
            AppUpdateDialog.newInstance(bean).also {
                supportFragmentManager.beginTransaction().add(it, tag).commit();
            }
        }
    }

    override fun createPresenter() = LoginPresenter()

    fun showAccountPicker(loginSecret: LoginSecret, captchaTicket: String ="",captchaRandstr: String = "") {
        // Only staff with a non-null account are listed, and accountIndexes maps each popup
        // position back to its staffList index. Example: accounts [null, "b", "c"] give names
        // ["b","c"] and indexes [1,2], so picking position 1 submits index 2.
        val staffs = mPresenter.staffList.mapNotNull { it.account }.toTypedArray()
        val accountIndexes = mPresenter.staffList.indices.filter { mPresenter.staffList[it].account != null }
        // With zero or one account, that account's list position (or 0) is submitted directly. On
        // an empty list, getOrNull gives null and toString turns it into the text "null".
        if (staffs.size <= 1) {
            submitLogin(accountIndexes.firstOrNull() ?: 0, loginSecret, captchaTicket, captchaRandstr)
        } else {
            // The popup cannot be dismissed by the back key or an outside touch, so a choice must
            // be made.
            XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCenterList(getContext().getString(R.string.select_associate_oa_identity), staffs) { position, _ ->
                    submitLogin(accountIndexes[position], loginSecret, captchaTicket, captchaRandstr)
                }
                .show()
        }
    }

    override fun showLoginForm() {
        // With a config already loaded, the captcha is shown right away. Without one, the
        // presenter is asked to load it.
        mPresenter.captchaConfig?.run {
            binding.webViewContainer.visibility = View.VISIBLE
            binding.webview.loadUrl("javascript:yourJavaScriptFunction(${this.captcha_app_id})")
        }

        if ( mPresenter.captchaConfig == null) {
            mPresenter.loadCaptchaConfig()
        }
    }

    /**
     * The first value is the account or the phone and the second the password or the SMS code,
     * depending on the presenter's step.
     */
    private  fun getCredentials(): Pair<String, String> =
        (if (mPresenter.isFirstStep) binding.etAccount.text.toString() else binding.phoneLoginView.phone) to
        (if (mPresenter.isFirstStep) binding.etPwd.text.toString() else binding.phoneLoginView.code)

    /**
     * Calls exit() in place of the default back handling.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun onFinish() {
        finish()
    }

    override fun setLayout(): Int {
        return R.layout.activity_login
    }
}
