/*
 * Contract that the login screen's presenter uses to drive the view: loading, errors and messages,
 * avatar choices, captcha steps, saving the login secret, and finishing.
 */
package ui.account

import app.model.CaptchaConfig
import app.model.LoginSecret
import app.model.StaffAccount
import app.model.VersionInfo
import mvp.MvpView

/**
 * 登录页 视图
 */
interface AccountView : MvpView {

    /**
     * 关闭加载对话框
     */
    fun hideLoading5()

    /**
     * 显示错误
     */
    fun showError()

    /**
     * 显示头像列表
     */
    fun showAvatarList(list: MutableList<StaffAccount>?)

    /**
     * 显示消息
     */
    fun showMessage(mMessage: String?)

    /**
     * 保存登录对象
     */
    fun saveLoginSecret(loginSecret: LoginSecret)

    /**
     * 显示验证码提示
     */
    fun showCaptchaPrompt()

    /**
     * 显示验证码
     */
    fun showCaptcha(captcha: CaptchaConfig)

    /**
     * 展示头像
     */
    fun showAvatar(avatar: String)

    /**
     * Takes a VersionInfo, the same type that MessageView.showUserInfo receives.
     */
    fun showUserInfo(bean: VersionInfo)

    /**
     * 结束
     */
    fun onFinish()

    fun showLoginForm()
}
