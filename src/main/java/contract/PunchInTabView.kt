package contract

import mvp.MvpView
import tab.SignTab

/** 打卡 (v2): the screen's tabs, 打卡 and 统计. */
interface PunchInTabView : MvpView {
    fun setTabs(tabEntities: ArrayList<SignTab>)
}
