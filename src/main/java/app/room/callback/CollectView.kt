/*
 * Display contract for a collected-message list that also shows a count, an all-selected flag and
 * refreshes of a single item by position.
 */
package app.room.callback

import app.model.CollectMsgItem
import mvp.MvpView

interface CollectView : MvpView {
    fun showCount(size: Int)
    fun showCollectList(collectList: List<CollectMsgItem>)
    fun showAll(isAll: Boolean)
    fun refreshList()
    fun notifyItemChanged(itemPosition: Int, size: Int)
}
