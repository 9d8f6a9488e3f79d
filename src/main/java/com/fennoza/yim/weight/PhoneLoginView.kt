/*
 * Builds a phone-and-code login form. Edits to either field feed a combined stream that toggles
 * the clear icons and reports whether login is possible through onLoginAction. The send button
 * validates the phone and requests an SMS code through LoginViewModel; a successful send disables
 * the button and starts CodeCountDownTimer. Changing the phone to any length other than 11 resets
 * the stored ticket and accounts. collectLoginInput hands the inputs to the caller, and detaching
 * cancels the timer and disposes requests.
 */
package com.fennoza.yim.weight

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fennoza.yim.LoginActivity
import com.fennoza.yim.R
import app.core.ServiceLocator
import app.ui.binding.ViewVerifyCodeLoginBinding
import app.login.LoginViewModel
import app.model.StaffAccount
import flow.ManagedFlow
import io.reactivex.Observable
import app.chat.span.EmptyTextWatcher
import com.jakewharton.rxbinding3.widget.textChanges
import app.util2.AppUtils
import app.util2.ErrorToast
import io.reactivex.disposables.CompositeDisposable

/**
 * 手机号登录自定义视图
 *
 * 封装手机号验证码登录的UI布局和交互逻辑：
 * - 手机号输入框（清空按钮）
 * - 验证码输入框（清空按钮）
 * - 发送验证码按钮（倒计时功能）
 */
@SuppressLint("CheckResult")
class PhoneLoginView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : FrameLayout(context, attributeSet) {

    /** ViewBinding实例 */
    val binding: ViewVerifyCodeLoginBinding by lazy {
        // Lazy, so the layout is inflated and attached on first access, which in normal mode is
        // the first statement of init.
        ViewVerifyCodeLoginBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** 订阅资源管理 */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /** 所属Activity实例，用于UI操作 */
    private val activity: LoginActivity by lazy { AppUtils.findActivity(context) as LoginActivity }

    /** 输入校验与验证码请求 */
    private val validator = LoginViewModel()

    /** 按手机号查询到的员工账号列表 */
    private var accounts: MutableList<StaffAccount> = ArrayList<StaffAccount>()

    /** 验证码票据 */
    private var ticket: String? = ""

    /** 当前输入的手机号 */
    val phone: String get() = binding.etAccount.text.toString()

    /** 当前输入的验证码 */
    val code: String get() = binding.etCode.text.toString()

    /** 登录按钮可用状态回调 */
    var onLoginAction: ((Boolean) -> Unit)? = null

    init {
        if (isInEditMode) {
            // In layout preview, inflates the layout directly and skips the binding, listeners and
            // streams.
            LayoutInflater.from(context).inflate(R.layout.view_verify_code_login, this, true)
        } else {
            // 手机号输入监听（非11位时重置数据）
            binding.etAccount.addTextChangedListener(PhoneTextWatcher(this))

            // 点击事件绑定
            binding.btnSendCode.setOnClickListener { onSendCodeClicked(it) }
            binding.ivClearAccount.setOnClickListener { onClearAccountClicked(it) }
            binding.ivClearCode.setOnClickListener { onClearCodeClicked(it) }

            // 组合监听两个输入框，任一变化时重新计算登录按钮状态
            Observable.combineLatest(
                binding.etAccount.textChanges(),
                binding.etCode.textChanges()
            ) { a: CharSequence, b: CharSequence -> computeLoginEnabled(a, b) }
                .subscribe { aBoolean: Boolean -> onLoginAction?.invoke(aBoolean) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer is lazy, so this call creates it if no code was ever sent; cancelling it stops
        // ticks from writing to the detached button.
        countDownTimer.cancel()
        disposables.dispose()
    }

    /** 倒计时管理器（延迟初始化） */
    private val countDownTimer: CodeCountDownTimer by lazy { CodeCountDownTimer(this) }

    /**
     * 发送验证码按钮点击
     */
    fun onSendCodeClicked(view: View?) {
        val account = binding.etAccount.getText().toString()
        if (validator.validatePhoneInput(account)) {
            sendSmsCode(account)
        }
    }

    /**
     * 清空手机号按钮点击
     */
    fun onClearAccountClicked(view: View?) {
        // Setting empty text also fires PhoneTextWatcher, which resets state because length 0 is
        // not 11, and the combined stream, which recomputes the login state.
        binding.etAccount.setText("")
        binding.ivClearAccount.visibility = View.INVISIBLE
    }

    /**
     * 清空验证码按钮点击
     */
    fun onClearCodeClicked(view: View?) {
        binding.etCode.setText("")
        binding.ivClearCode.visibility = View.INVISIBLE
    }

    /**
     * 实时计算登录按钮是否可点击
     *
     * @param t1 手机号输入内容
     * @param t2 验证码输入内容
     * @return true-可以登录，false-不可登录
     */
    fun computeLoginEnabled(t1: CharSequence, t2: CharSequence): Boolean {
        // Ignores t1 and t2 and reads both fields directly; besides returning the result, it shows
        // each clear icon only while its field has text.
        binding.ivClearCode.visibility =
            if (binding.etCode.getText().length > 0) VISIBLE else INVISIBLE
        binding.ivClearAccount.visibility =
            if (binding.etAccount.getText().length > 0) VISIBLE else INVISIBLE
        val enabled = if (accounts.isNotEmpty()) {
            binding.etCode.getText().length > 0 && binding.etAccount.getText().length > 0
        } else {
            binding.etCode.getText().length > 0 && binding.etAccount.getText().length > 0
        }

        return enabled
    }

    /**
     * 重置视图状态（手机号变化时调用）
     *
     * @param clearAll 是否清除账号列表
     */
    fun resetState(clearAll: Boolean = true) {
        ticket = ""
        if (clearAll) accounts.clear()
    }

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @param captcha_app_id 滑块验证码 AppID
     * @param captcha_ticket 验证码返回的票据
     * @param captcha_randstr 验证码返回的随机字符串
     */
    fun sendSmsCode(phone: String, captcha_app_id: Long? = 0L, captcha_ticket: String? = "", captcha_randstr: String? = "") {
        // A null app id becomes 0L; the ticket and random string pass through unchanged and are
        // empty when the call comes from the button.
        val sendVerifyCode =
            validator.sendVerifyCode(phone, captcha_app_id ?: 0L, captcha_ticket, captcha_randstr)
                .compose(ManagedFlow(disposables))

        sendVerifyCode.subscribe { it, error ->
            if (it != null) {
                // The captcha flag is tested before success, so a response that asks for a captcha
                // goes to LoginActivity even when success is set, and no countdown starts.
                if (it.check_captcha) {
                    activity.startSmsLogin()
                    activity.showLoginForm()
                } else if (it.success) {
                    ErrorToast.showErrorToast("短信验证码已发送，注意查收")
                    // Re-enabled only by CodeCountDownTimer.onFinish 60 seconds later, or never if
                    // detaching cancels the timer first.
                    binding.btnSendCode.isEnabled = false
                    countDownTimer.start()
                } else {
                    ErrorToast.showErrorToast(it.message)
                }
            } else {
                ErrorToast.extractErrorMessage(error)
            }
        }
    }

    /**
     * 收集登录所需的输入信息
     *
     * 校验格式后通过 callback 返回手机号、验证码和滑块票据。
     *
     * @param callback 回调 (手机号, 验证码, 滑块票据)
     */
    fun collectLoginInput(callback: (Triple<String, String, String?>) -> Unit) {
        val account = binding.etAccount.getText().toString()
        val code = binding.etCode.getText().toString()
        if (validator.validatePhoneInput(account, code, false)) {
            // The ticket is passed as stored, which is the empty string after any resetState.
            callback(Triple(account, code, this.ticket))
        }
    }

    /**
     * 根据手机号查询可能的员工账号
     *
     * @param phone 手机号
     */
    private fun queryAccounts(phone: String) {
        val obs =
            validator.searchStaffByName(phone).compose(ManagedFlow(disposables))
        obs.subscribe { list, throwable: Throwable? ->
            this.resetState(false)
            if (list != null && throwable == null) accounts = list
            else ServiceLocator.showError(throwable)
        }
    }

    /**
     * 手机号输入框文本监听器
     *
     * 当手机号不满11位时重置视图状态（清空账号列表等）。
     */
    class PhoneTextWatcher(val view: PhoneLoginView) : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Any length other than 11 resets both the ticket and the accounts, for example on
            // typing the 10th digit; a null Editable becomes "null", length 4, and also resets.
            if (s.toString().length != 11) {
                this.view.resetState()
            }
        }
    }
}
