package contract

import app.event.DatePosition
import mvp.MvpView
import tab.SignTab

/** 打卡 (v1): the screen's tabs, and the statistics tab's title following the page's date. */
interface PunchInNewView : MvpView {
    fun showTabs(tabEntities: ArrayList<SignTab>)

    fun updateTitle(datePosition: DatePosition)
}
