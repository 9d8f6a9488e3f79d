/*
 * One callback opening an edit dialog with text, a hint, an optional maxLength and canEmpty.
 */
package view

import mvp.MvpView

interface EditInfoView : MvpView {
    fun showEditDialog(nickname: String?, content: String?, hint: String?, maxLength: Int?, canEmpty: Boolean)
}
