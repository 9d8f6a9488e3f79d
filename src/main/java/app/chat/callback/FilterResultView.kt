/*
 * View callback that receives the filtered list of SelectInfo entries.
 */
package app.chat.callback

import app.model.SelectInfo
import mvp.MvpView

interface FilterResultView: MvpView {
    fun showFilteredList(retList: List<SelectInfo>)
}
