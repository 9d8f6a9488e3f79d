package contract

import com.flyco.tablayout.listener.CustomTabEntity
import mvp.MvpView

/** 打卡 (v2): the screen's tabs, 打卡 and 统计. */
interface PunchInTabView : MvpView {
    fun setTabs(tabEntities: ArrayList<CustomTabEntity>)
}
