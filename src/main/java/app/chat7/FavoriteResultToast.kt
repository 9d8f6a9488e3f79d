/*
 * Shows a success toast for a non-null result with no error, otherwise a failure toast.
 */
package app.chat7

import app.util2.ErrorToast

object FavoriteResultToast : Function2<Any?, Throwable?, Unit> {
    override fun invoke(user: Any?, err: Throwable?) {
        if (user != null && err == null) {
            ErrorToast.showErrorToast("收藏成功")
        } else {
            ErrorToast.showErrorToast("收藏失败")
        }
    }
}
