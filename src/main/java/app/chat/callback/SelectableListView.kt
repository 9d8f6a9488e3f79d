/*
 * Callbacks for a selectable list: they show results, received entries and selected entries, and
 * report the checked count and whether every entry is selected.
 */
package app.chat.callback

import app.model.SelectInfo
import mvp.MvpView

interface SelectableListView : MvpView {
    fun hideList()
    fun showRetList(retList: List<SelectInfo>)
    fun showReceived(receiveList: List<SelectInfo>)
    fun showSelected(list: List<SelectInfo>?)
    fun refreshSelection()
    fun updateCheckState(checkSize: Int, selectAll: Boolean)
}
