/*
 * List screen contract for OaLoginBean items, with error and empty-result callbacks.
 */
package view

import app.model.OaLoginBean
import mvp.MvpView

interface ListView2 : MvpView {
    fun showList(list: List<OaLoginBean>)
    fun showError(message: String?)
    fun onEmpty()
}
