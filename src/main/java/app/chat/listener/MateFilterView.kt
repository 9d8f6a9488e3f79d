/*
 * View contract receiving a TalkInfo list, a keyword that may be null, and a start and end time.
 */
package app.chat.listener

import app.model.TalkInfo
import mvp.MvpView

interface MateFilterView : MvpView {
    fun showMateList(mateList: MutableList<TalkInfo>)

    fun updateKeyword(keyword: String?)

    fun onTimeRangeChanged(startTime: Long, endTime: Long)
}
