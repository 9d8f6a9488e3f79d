package app.chat.callback

import app.model.SelectInfo
import mvp.MvpView

/**
 * 视图接口
 *
 */
interface SelectionBaseView : MvpView {
    fun showEmpty2()
    fun showSelectedList(list: List<SelectInfo>?)
    /** The name some pickers use for [showSelectedList]. */
    fun showSearchResult(list: List<SelectInfo>?) = showSelectedList(list)
    fun setSelectLevel(selectLevel: Int)
    fun setLoading(loading: Boolean)
    /**
     * Hands the view a callback taking a String; the caller decides what it does.
     */
    fun setSendAction(send: (String?)->Unit)
    fun hideSelection()
    /** The name some pickers use for [hideSelection], which redraws the rows. */
    fun notifyDataChanged() = hideSelection()
    fun showPendingList(list: List<SelectInfo>)
    fun showRemovedList(retList: List<SelectInfo>)
    fun showAddedList(retList: List<SelectInfo>)
}
