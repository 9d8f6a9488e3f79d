package contract

import app.event.DatePosition
import com.flyco.tablayout.listener.CustomTabEntity
import mvp.MvpView

/** 打卡 (v1): the screen's tabs, and the statistics tab's title following the page's date. */
interface PunchInNewView : MvpView {
    fun showTabs(tabEntities: ArrayList<CustomTabEntity>)

    fun updateTitle(datePosition: DatePosition)
}
