/*
 * Drives the home screen: when an intent arrives it shows the login info and four tabs, subscribes
 * to bus events, fires the startup requests and then runs any command the intent carries. Each
 * request passes through createFlow and reaches the view only when it returned a result with no
 * error; failures are mostly dropped or logged. Bus events become unread badges, online state and
 * popups over the top activity. Logout, opening a single chat and external shares can also be
 * reached later through handleCommand.
 */
package app.login2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Process
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.TabItem
import app.chat5.AnnounceCache
import app.chat5.LoginManager
import app.chat3.SocketUtils
import app.chat5.MessageUtils
import app.core.ServiceLocator
import app.core2.ActivityStack
import app.database.DbManager
import app.emoji.EmojiInitializer
import app.event.AnnounceHolder
import app.event.DingEvent
import app.event.OnlineStatus
import app.event.UnreadCount
import app.event.UnreadVisibility
import app.event.YbsBeanEvent
import app.frame.PopupHelper
import app.login.StartupTasks
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import com.fennoza.yim.R
import com.flyco.tablayout.listener.CustomTabEntity
import event.ToastMessage
import ui.account.MessageView

/**
 * 主页：四个标签页、登录后的启动请求，以及其他页面发给主页的指令（退出登录、打开单聊、分享文字）
 */
@SuppressLint("CheckResult")
class MainPresenter : BasePresenter<MessageView, StartupTasks>() {

    companion object {
        /** [MessageView.setUnreadCount] 的类型：折叠聊天的未读数，-1 表示没有折叠的会话 */
        const val UNREAD_TYPE_FOLDING = 1
    }

    override fun createModel(): StartupTasks = StartupTasks()

    /**
     * handleCommand runs last, so a logout or kill command still follows the startup requests
     * already fired.
     */
    override fun handleIntent(intent: Intent) {
        view.showLoginInfo(LoginManager.getLoginInfo())
        view.showTabs(buildTabs())
        registerEvents()
        loadStartupData()
        handleCommand(intent)
    }

    private fun buildTabs(): ArrayList<CustomTabEntity> {
        val tabs = ArrayList<CustomTabEntity>()
        tabs.add(TabItem(getString(R.string.main_tab_message), R.drawable.main_tab_message_selected, R.drawable.main_tab_message_normal))
        tabs.add(TabItem(getString(R.string.main_tab_contact), R.drawable.main_tab_contact_selected, R.drawable.main_tab_contact_normal))
        tabs.add(TabItem(getString(R.string.main_tab_work), R.drawable.main_tab_work_selected, R.drawable.main_tab_work_normal))
        tabs.add(TabItem(getString(R.string.main_tab_mine), R.drawable.main_tab_mine_selected, R.drawable.main_tab_mine_normal))
        return tabs
    }

    private fun registerEvents() {
        RxBus.getInstance().getSubject().ofType(UnreadCount::class.java)
            .compose(createFlow())
            .subscribe { event -> view.setTotalUnread(event.totalUnread) }
        RxBus.getInstance().getSubject().ofType(UnreadVisibility::class.java)
            .compose(createFlow())
            .subscribe { event -> view.setUnreadCount(UNREAD_TYPE_FOLDING, if (event.show) event.folds else -1) }
        RxBus.getInstance().getSubject().ofType(OnlineStatus::class.java)
            .compose(createFlow())
            .subscribe { event -> view.setOnlineState(event.pcIsOnline, event.stopMsgNotice) }
        // 长连接推来的 DING、公告和问卷弹窗，浮在当前页面上；不带内容的 DING 事件收起它的浮窗
        RxBus.getInstance().getSubject().ofType(DingEvent::class.java)
            .compose(createFlow())
            .subscribe { event ->
                val content = event.content ?: return@subscribe PopupHelper.scheduleRefresh(event.dingId)
                // The sender's name comes from the local user table; an unknown sender gives an
                // empty name rather than skipping the popup.
                val name = DbManager.session.userInfoItemDao.load(event.fromId)?.showName.orEmpty()
                PopupHelper.notifyDingMessage(event.dingId, name, content)
            }
        RxBus.getInstance().getSubject().ofType(AnnounceHolder::class.java)
            .compose(createFlow())
            .subscribe { event ->
                AnnounceCache.saveAnnounce(event.announce)
                // The pushed announcement is saved before it is shown, so a later loadNewAnnounce
                // that fetches the same send_at shows nothing.
                PopupHelper.showAnnounceDialog(event.announce)
            }
        // The popup goes over whichever activity is on top; with none on top the event is dropped.
        RxBus.getInstance().getSubject().ofType(YbsBeanEvent::class.java)
            .compose(createFlow())
            .subscribe { event -> ActivityStack.topActivity?.let { PopupHelper.showPopView(it, it, event.ybsBean) } }
    }

    /**
     * 登录后的启动请求
     */
    private fun loadStartupData() {
        // The socket is restarted first; the model calls after it are not chained on one another
        // here, so their results may arrive in any order.
        SocketUtils.restartSocket()
        model.loadChatRoomApps()
        model.loadStaffMe()
        model.loadWebViewConfig()
        model.loadMsgFont()
        EmojiInitializer.setSourceUrl()
        model.uploadUmengToken()
        checkAccountStatus()
        loadDingUnread()
        checkVersion()
        loadCertNotice()
        loadPopups()
        loadNewAnnounce()
    }

    /**
     * 账号已失效时强制下线：发出 ToastMessage，由登录页显示下线原因
     */
    private fun checkAccountStatus() {
        model.getSystemConfig()
            .compose(createFlow())
            .subscribe { status, error ->
                if (status != null && error == null && status.is_invalid) {
                    // A blank reason falls back to the fixed account-invalid message.
                    RxBus.post(ToastMessage(if (EmptyUtils.isBlank(status.reason)) "账号已失效，请重新登录" else status.reason))
                }
            }
    }

    private fun loadDingUnread() {
        model.getPagedList()
            .compose(createFlow())
            .subscribe { page, error ->
                if (page != null && error == null) {
                    view.setDingUnread(page.count)
                }
            }
    }

    /**
     * 服务器 versionCode > 176 时提示升级
     */
    private fun checkVersion() {
        model.getUserInfo()
            .compose(createFlow())
            .subscribe { version, error ->
                if (version != null && error == null && version.versionCode > 176) {
                    view.showUserInfo(version)
                }
            }
    }

    private fun loadCertNotice() {
        model.getUnreadSummary()
            .compose(createFlow())
            .subscribe { notice, error ->
                if (notice != null && error == null && !notice.data.isNullOrEmpty()) {
                    // Only a notice with a non-empty data list is shown.
                    view.showData(notice)
                }
            }
    }

    /**
     * 确认已阅读持证上岗通知
     */
    fun confirmCertNotice(onDone: () -> Unit) {
        model.getAppVersion()
            .compose(createFlow())
            .subscribe { result, error ->
                if (result != null && error == null) {
                    // onDone runs only when the confirmation returned a result with no error;
                    // otherwise the error goes to ErrorToast and onDone is never called.
                    onDone()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    /**
     * 最新一条公告比上次记下的新时弹出公告框；没有记下过（首次启动）时只记下它
     */
    private fun loadNewAnnounce() {
        model.getPageResult()
            .compose(createFlow())
            .subscribe { page, error ->
                val announce = page?.data?.firstOrNull()
                if (announce != null && error == null) {
                    val last = AnnounceCache.getAnnounce()
                    // Example: with saved send_at 100, a fetched 150 is saved and popped up, while
                    // a fetched 100 or older does nothing; with nothing saved, it is saved without
                    // a popup.
                    if (last == null || announce.send_at > last.send_at) AnnounceCache.saveAnnounce(announce)
                    if (last != null && announce.send_at > last.send_at) PopupHelper.showAnnounceDialog(announce)
                }
            }
    }

    private fun loadPopups() {
        model.getDepartmentList()
            .compose(createFlow())
            .subscribe { list, error ->
                if (list != null && error == null && list.isNotEmpty()) {
                    // An empty or failed list shows nothing; the view receives a mutable copy.
                    view.showList(list.toMutableList())
                }
            }
    }

    /**
     * 弹窗已读
     */
    fun markPopupRead(id: Long) {
        model.getRoomById(id)
            .compose(createFlow())
            .subscribe { _, error ->
                if (error != null) {
                    // Failures are only logged; the caller gets no signal either way.
                    DebugLog.debug("markPopupRead error: ${error.message}")
                }
            }
    }

    /**
     * 其他页面通过 Intent 发给主页的指令
     */
    fun handleCommand(intent: Intent) {
        when {
            // when takes the first true branch, so kill_self beats key_exit_app, which beats the
            // single chat jump; an intent with none of these does nothing.
            intent.getBooleanExtra("kill_self", false) -> killSelf()
            intent.getBooleanExtra("key_exit_app", false) -> logout()
            intent.getBooleanExtra("key_jump_to_single_chat", false) -> openSingleChat(intent.getStringExtra("key_talk_id"))
            // The share branch also runs when only a staff id extra is present, even without the
            // external flag.
            intent.getBooleanExtra("key_transpond_from_external", false) || intent.hasExtra("key_jump_chat_by_staff_id") ->
                handleExternalShare(intent.getStringExtra("key_external_text"), intent.getStringExtra("key_jump_chat_by_staff_id"))
        }
    }

    /**
     * 长连接服务启动失败时：结束页面和进程
     */
    private fun killSelf() {
        withActivity { it.finish() }
        Process.killProcess(Process.myPid())
    }

    /**
     * 退出登录：通知服务器下线，清除本地登录信息，回到登录页
     */
    fun logout() {
        ServiceLocator.getUserService().signOutStaff(LoginManager.getUserId())
            .compose(createFlow())
            .subscribe { _, error ->
                if (error != null) {
                    DebugLog.debug("signOutStaff error: ${error.message}")
                }
                // Local logout runs whether or not the server call failed, so the user is signed
                // out on this device even without a network.
                LoginManager.logout()
                SocketUtils.release()
                val intent = Intent()
                // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and
                // drops the other activities of the old one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                withActivity {
                    ChatNavigator.instance.startActivityByNameSafe(it, "com.fennoza.yim.LoginActivity", intent)
                    it.finish()
                }
            }
    }

    fun openSingleChat(talkId: String?) {
        if (EmptyUtils.isBlank(talkId)) {
            return
        }
        val intent = Intent()
        intent.putExtra("key_talk_id", talkId)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", intent)
    }

    /**
     * 从其他应用分享来的内容：带工号时打开与该员工的单聊，否则选择联系人转发分享的文字
     */
    private fun handleExternalShare(text: String?, staffId: String?) {
        // A missing, non-numeric or non-positive staff id becomes 0 and falls through to the text
        // share; for example "abc" or "-5".
        val staff = staffId?.toLongOrNull() ?: 0L
        if (staff > 0L) {
            // Asks the cache service for a conversation with that staff id, then opens its single
            // chat from the returned target id.
            ServiceLocator.getCacheService().createConversation(0L, staff, false)
                .compose(createFlow())
                .subscribe { conversation, error ->
                    if (conversation != null && error == null) {
                        openSingleChat(MessageUtils.buildTalkId(conversation.target_id, conversation.target_id, conversation.isIs_room))
                    } else {
                        ErrorToast.extractErrorMessage(error)
                    }
                }
        } else if (!EmptyUtils.isBlank(text)) {
            val intent = Intent()
            intent.putExtra("key_url", text)
            // The shared text serves as both the page address and its title.
            intent.putExtra("key_title", text)
            intent.putExtra("key_transpond_from_external", true)
            ChatNavigator.instance.startActivityByName(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
        }
    }
}
