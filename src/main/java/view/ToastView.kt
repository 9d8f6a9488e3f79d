/*
 * Adds a single toast-message callback to the inherited MvpView contract.
 */
package view

import mvp.MvpView

interface ToastView : MvpView {
    fun showToast(msg: String)
}
