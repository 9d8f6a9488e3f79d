/*
 * Passes an old and a new password to the login API's change call and keeps no local state.
 */
package app.mine2

import app.base.StringProvider
import app.core.NetClient
import io.reactivex.Single

class PasswordViewModel : StringProvider() {
    fun changePassword(oldPwd: String, newPwd: String): Single<Any> {
        return NetClient.loginApi().changePassword(oldPwd, newPwd)
    }
}
