/*
 * List screen contract for OAAccount items, with error and empty-result callbacks.
 */
package view

import app.model.OAAccount
import mvp.MvpView

interface SecondListView : MvpView {
    fun showList(list: List<OAAccount>)
    fun showError(message: String?)
    fun onEmpty()
}
