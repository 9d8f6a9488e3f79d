/*
 * Contract for a quote or collection list. updateEmpty defaults to false, and the contract also
 * opens a delete confirmation and a remark prompt with a nullable old remark.
 */
package app.room.callback

import app.model.CollectMsgItem
import mvp.MvpView

interface QuoteListView : MvpView {
    fun showQuote(showQuote: Boolean)
    fun showCollectList(collectList: List<CollectMsgItem>)
    fun refreshList()
    fun updateEmpty(isEmpty: Boolean = false)

    fun showDeleteConfirm()

    fun showRemark(oldRemark: String?)
}
