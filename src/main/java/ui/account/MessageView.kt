/*
 * Contract for a message screen view: login and online state, unread counts, tabs and lists,
 * toasts, loading and connection status.
 */
package ui.account

import app.model.AuthInfo
import app.model.CertNotice
import app.model.VersionInfo
import app.model.YbsBean
import com.flyco.tablayout.listener.CustomTabEntity
import mvp.MvpView

interface MessageView : MvpView {

    fun showLoginInfo(loginInfo: AuthInfo)


    fun setOnlineState(pcIsOnline: Boolean, isStopMsgNotice: Boolean)

    fun showEmptyState()
    fun showToast(message: String)
    fun setTotalUnread(totalUnread: Int)
    fun setAiVisible(isNewAi: Boolean)

    fun refreshTabs()
    fun showData(data: CertNotice)
    fun showTabs(tabEntities: ArrayList<CustomTabEntity>)
    fun showList(t1: MutableList<YbsBean>?)
    fun showUserInfo(bean: VersionInfo)
    fun showLoading3()
    fun setConnected(connected: Boolean)
    fun setDingUnread(dingUnread: Int)
    /**
     * Sets an unread count per type, kept apart from the overall count in setTotalUnread and from
     * setDingUnread.
     */
    fun setUnreadCount(type: Int, num: Int)
}
