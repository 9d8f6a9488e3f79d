package app.room.callback

import app.model.CollectMsgItem
import mvp.MvpView

interface CollectFilterView : MvpView {
    fun showQuote(showQuote: Boolean)
    fun showCollectList(collectList: List<CollectMsgItem>)
    fun refreshList()
    fun showKeyword(keyword: String?)

    fun showRemark(oldRemark: String?)
}
