package app.chat.callback

import app.model.SelectInfo
import mvp.MvpView

interface SelectableListView : MvpView {
    fun hideList()
    fun showRetList(retList: List<SelectInfo>)
    fun showReceived(receiveList: MutableList<SelectInfo>)
    /**
     * The selected list may be null, unlike the other list parameters here.
     */
    fun showSelected(list: MutableList<SelectInfo>?)
    fun refreshSelection()
    fun updateCheckState(checkSize: Int, selectAll: Boolean)
}
