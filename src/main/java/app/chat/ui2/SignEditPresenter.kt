/*
 * Presenter for the signature edit screen: on intent it shows the logged-in user's sign, or empty
 * text when there is none, together with a preset tag list. finishWithSign returns the edited text
 * to the caller as an OK result.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat5.LoginManager
import app.mine2.MineBaseViewModel
import app.model.AuthInfo
import view.SignView

class SignEditPresenter : BasePresenter<SignView,MineBaseViewModel>() {
    private var signRecord: AuthInfo? = null
    var signList: MutableList<String> = mutableListOf("", "", "", "", "")
    override fun handleIntent(intent: Intent) {
        signRecord = LoginManager.instance.getLoginInfo()
        view.showSign(signRecord?.sign.orEmpty())
        view.showTags(signList)
    }

    fun finishWithSign(sign: String) {
        val activity = view as Activity
        val result = Intent().apply {
            // This is the same key_name extra the nickname editor uses, so a caller reads either
            // result with one key.
            putExtra("key_name", sign)
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.onBackPressed()
    }

    override fun createModel(): MineBaseViewModel {
        return MineBaseViewModel()
    }
}
