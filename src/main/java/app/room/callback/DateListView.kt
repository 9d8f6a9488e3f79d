/*
 * View contract with a single call that hands over a list of history dates to display.
 */
package app.room.callback

import app.model.HistoryDateBean
import mvp.MvpView

interface DateListView : MvpView {
    fun showDates(dateList: List<HistoryDateBean>)
}
