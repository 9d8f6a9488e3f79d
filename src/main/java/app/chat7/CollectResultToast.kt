/*
 * Shows a success toast when a result arrived with no error, and a failure toast otherwise.
 */
package app.chat7

import app.util2.ErrorToast

object CollectResultToast : Function2<Any?, Throwable?, Unit> {
    override fun invoke(_user: Any?, _err: Throwable?) {
        if (_user != null && _err == null) {
            ErrorToast.showErrorToast("收藏成功")
        } else {
            ErrorToast.showErrorToast("收藏失败")
        }
    }
}
