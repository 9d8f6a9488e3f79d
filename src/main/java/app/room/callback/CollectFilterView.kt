/*
 * Display contract for filtering collected messages: it shows the list and a nullable keyword, and
 * opens dialogs to collect, delete or edit a remark.
 */
package app.room.callback

import app.model.CollectMsgItem
import mvp.MvpView

interface CollectFilterView : MvpView {
    fun showCollectDialog(showQuote: Boolean)
    fun showCollectList(collectList: List<CollectMsgItem>)
    fun showDeleteCollectDialog()
    fun showKeyword(keyword: String?)

    fun showRemarkDialog(oldRemark: String?)
}
