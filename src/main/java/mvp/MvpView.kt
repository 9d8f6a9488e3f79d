/*
 * Contract a screen implements so presenters can drive loading indicators, toasts and back
 * navigation.
 */
package mvp

interface MvpView {
    fun showLoading()
    fun hideLoading()
    fun toastMsg(message: CharSequence?)
    fun onBackPressed()
}
