/*
 * Validates a password-change form and, if it passes, sends the old and new passwords through the
 * model. changePassword runs its checks in order and stops at the first failure with an error
 * toast. Only when every check passes does it call requestChangePassword. On success the user is
 * sent to the main screen with an exit flag, and this screen closes.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.mine2.PasswordViewModel
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import view.ChangePasswordView

class ChangePasswordActivity : BasePresenter<ChangePasswordView, PasswordViewModel>() {

    fun changePassword(oldPwd: String, newPwd: String, againPwd: String) {
        if (EmptyUtils.isBlank(oldPwd)) {
            ErrorToast.showErrorToast("请输入旧密码")
            return
        }
        // Bounds are inclusive: 6 and 16 characters pass, while 5 or 17 fail.
        if (newPwd.length < 6 || newPwd.length > 16) {
            ErrorToast.showErrorToast("请输入6-16位新密码")
            return
        }
        // The confirmation's length is checked before the match test, so new "abcdef" with confirm
        // "abc" shows the length message, not the mismatch.
        if (againPwd.length < 6 || againPwd.length > 16) {
            ErrorToast.showErrorToast("请再次输入6-16位新密码")
            return
        }
        if (newPwd != againPwd) {
            ErrorToast.showErrorToast("两次输入的新密码不一致")
            return
        }
        requestChangePassword(oldPwd, newPwd, againPwd)
    }

    /**
     * againPwd is accepted, but only oldPwd and newPwd reach the model.
     */
    fun requestChangePassword(oldPwd: String, newPwd: String, againPwd: String) {
        TipDialogHelper.show(getView())

        getModel().changePassword(oldPwd, newPwd)
            .compose(transformer())
            .subscribe { data, error ->
                TipDialogHelper.dismiss(getView())
                // On failure only the progress dialog is dismissed.
                if (data != null && error == null) {
                    // Return to the main screen and ask it to exit the app
                    val intent = Intent()
                    intent.putExtra("key_exit_app", true)
                    ChatNavigator.getInstance()
                        .startActivityByNameThrottled(getView(), "com.fennoza.yim.MainActivity", intent)
                    getView().onBackPressed()
                }
            }
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun createModel(): PasswordViewModel {
        return PasswordViewModel()
    }
}
