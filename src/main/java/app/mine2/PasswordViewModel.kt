package app.mine2

import app.base.StringProvider
import app.core.NetClient
import app.rx.Observable2

class PasswordViewModel : StringProvider() {
    /**
     * Passes the server result through; nothing is stored locally.
     */
    fun changePassword(oldPwd: String, newPwd: String): Observable2<Any> {
        return NetClient.loginApi().changePassword(oldPwd, newPwd)
    }
}
