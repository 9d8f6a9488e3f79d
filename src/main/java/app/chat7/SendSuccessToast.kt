/*
 * Shows a success toast for a result with no error, and shows nothing on failure.
 */
package app.chat7

import app.util2.ErrorToast

object SendSuccessToast : Function2<Any?, Throwable?, Unit> {
    override fun invoke(user: Any?, err: Throwable?) {
        if (user != null && err == null) {
            ErrorToast.showErrorToast("发送成功")
        }
    }
}
