/*
 * Collects remote calls used at startup and after login. Most methods return a Single from a
 * ServiceLocator service and leave scheduling and subscription to the caller. The load methods and
 * uploadUmengToken subscribe on the io scheduler themselves and keep results as side effects. They
 * store JSON in PreferenceStore, a parsed config in AppConfig, or the message font in the user's
 * AppSettings. observeNotifyEnabled reads that same AppSettings lookup and falls back to defaults
 * when no row exists.
 */
package app.login

import android.annotation.SuppressLint
import app.base.StringProvider
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.chat6.AppSettings
import app.chat6.UserProfile
import app.core.ConsumerAdapterA
import app.core.ServiceLocator
import app.database.DbManager
import app.model.AnnouncePage
import app.model.AppConfig
import app.model.AppInit
import app.model.AppVersionUpdate
import app.model.CertNotice
import app.model.ChatRoomApp
import app.model.CommonConfig
import app.model.DingListPage
import app.model.OAStaff
import app.model.RedpackSend
import app.model.UserInvalid
import app.model.VersionInfo
import app.model.WebViewConfig
import app.model.YbsBean
import app.support.UmengUtils
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.NetworkStatusUtils
import app.util2.PreferenceStore
import app.util2.RxBus
import com.umeng.message.PushAgent
import core.AppContext
import event.ToastMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StartupTasks : StringProvider() {

    // 异步请求接口
    fun getPagedList(): Single<DingListPage> {
        // Requests the ding message list with fixed arguments; the caller chooses the threads and
        // subscribes.
        return ServiceLocator.getMessageService().getDingMsgList(4, 1, 1)
    }

    fun getContactList(): Single<List<RedpackSend>> {
        // Emits the failed Alipay orders as RedpackSend items.
        return ServiceLocator.getMessageService().getFailedAlipayOrders()
    }

    fun getGroupInfo(): Single<AppVersionUpdate> {
        return ServiceLocator.getProfileService().checkFirVersion()
    }

    @SuppressLint("CheckResult")
    @Deprecated("不需要调用")
    fun logLoginStatus() {
        // When offline, the method returns silently, so no toast or log is produced.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            return
        }
        val authInfo = LoginManager.getLoginInfo()
        // A blank account posts a toast event through RxBus and stops before any logging.
        if (EmptyUtils.isBlank(authInfo.account)) {
            RxBus.post(ToastMessage("登录状态发生已变更，请重新登录"))
            return
        }
        // Only verification-code logins are recorded, to both the debug log and Xlog under the
        // "login" tag; other logins produce nothing.
        if (authInfo.isVerifyCodeLogin) {
            // 手机短信登录
            val message = "手机短信验证码登录 登录信息：${authInfo.staffId}"
            DebugLog.debug(message)
            // Xlog记录
            XlogManager.verbose("login", message)
        }
    }

    fun getSystemConfig(): Single<UserInvalid> {
        return ServiceLocator.getMessageService().getStaffAccountStatus()
    }

    fun getUserInfo(): Single<VersionInfo?> {
        return ServiceLocator.getProfileService().checkVersion()
    }

    fun getPageResult(): Single<AnnouncePage> {
        return ServiceLocator.getLoginService().getNoticeSystem(1, 1)
    }

    fun getAnnouncement(): Single<AppInit> {
        return ServiceLocator.getUserService().getAppInit()
    }

    fun getUnreadSummary(): Single<CertNotice> {
        return ServiceLocator.getMessageService().getCertNotice()
    }

    @SuppressLint("CheckResult")
    fun loadChatRoomApps() {
        // The callback runs on the main thread because of observeOn, so the preference write
        // happens there too.
        ServiceLocator.getMessageService().getChatRoomApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapterA<ChatRoomApp?, Throwable?>(
                        function = { result, error ->
                            if (result != null && error == null) {
                                // On success, the list is kept as JSON under "chat_room_apps"; on
                                // failure, the stored value is left as it was.
                                PreferenceStore.putString("chat_room_apps", GsonUtils.toJson(result))
                            } else {
                                ErrorToast.extractErrorMessage(error)
                            }
                        }
                ))
    }

    @SuppressLint("CheckResult")
    fun loadStaffMe() {
        ServiceLocator.getMessageService().getStaffInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapterA<OAStaff?, Throwable?>(
                        function = { result, error ->
                            if (result != null && error == null) {
                                // On success, the staff record is kept as JSON under
                                // "key_staff_me"; on failure, the earlier value stays.
                                PreferenceStore.putString("key_staff_me", GsonUtils.toJson(result))
                            } else {
                                ErrorToast.extractErrorMessage(error)
                            }
                        }
                ))
    }

    fun getDepartmentList(): Single<List<YbsBean>> {
        return ServiceLocator.getMessageService().getPopups()
    }

    fun getMemberById(id: Long): Single<Any> {
        // Calls deleteFailedAlipay with the given id and returns its Single unchanged.
        val rsp =  ServiceLocator.getMessageService().deleteFailedAlipay(id)
        return rsp
    }

    fun getStaffInfo(oaStaffId: Long): Single<UserProfile> {
        return ServiceLocator.getUserService().getOaStaffById(oaStaffId)
    }

    @SuppressLint("CheckResult")
    fun loadWebViewConfig() {
        ServiceLocator.getMessageService().getCommonConfig(key = "app_webview_urls")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapterA<CommonConfig?, Throwable?>(
                        function = { result, error ->
                            if (result != null && error == null) {
                                // The config's data string is parsed into a WebViewConfig.
                                AppConfig.webViewConfig = GsonUtils.parseObject(result.data, WebViewConfig::class.java)
                            } else {
                                // Unlike the other load methods, a failure resets the cached
                                // config to null, so readers of AppConfig.webViewConfig must
                                // handle null.
                                AppConfig.webViewConfig = null
                                ErrorToast.extractErrorMessage(error)
                            }
                        }
                ))
    }

    fun scanQrCode(qrcode: String?): Single<Any> {
        // The scanned code is forwarded to staffSignIn as given, including null.
        return ServiceLocator.getMessageService().staffSignIn(qrcode)
    }

    fun getAppVersion(): Single<Any> {
        return ServiceLocator.getMessageService().submitCertNotice()
    }

    fun getRoomById(id: Long): Single<Any> {
        return ServiceLocator.getMessageService().updatePopup(id)
    }

    @SuppressLint("CheckResult")
    fun loadMsgFont() {
        // There is no observeOn, so the callback and its database writes run on an io thread.
        ServiceLocator.getUserService().getUserMeta()
                .subscribeOn(Schedulers.io())
                .subscribe { fontStyle, throwable ->
                    if (fontStyle?.font != null && throwable == null) {
                        // 保存字体大小
                        var appSettings = DbManager.getSession().appSettingsDao.findByUserId(LoginManager.getUserId())
                        // When the user has no settings row yet, defaults are created so the font
                        // can still be stored.
                        if (appSettings == null) {
                            appSettings = AppSettings.createDefault()
                        }
                        // The font is stored as a JSON string, replacing any earlier value.
                        appSettings.msgFont = GsonUtils.toJson(fontStyle.font)
                        DbManager.getSession().appSettingsDao.save(appSettings)
                    }
                }
    }

    @SuppressLint("CheckResult")
    fun uploadUmengToken() {
        val token = PreferenceStore.getString("key_umeng_token", null)
        // With no stored token, no request is sent and push is not enabled.
        if (EmptyUtils.isBlank(token)) {
            DebugLog.debug("umeng token is null")
            return
        }
        DebugLog.debug("uploadUmengToken:$token")
        ServiceLocator.getUserService().updateDevice("1.50.0", token)
                .subscribeOn(Schedulers.io())
                .subscribe { t1, t2 ->
                    PushAgent.getInstance(AppContext.getContext()).enable(UmengUtils.openPushCallback)
                    DebugLog.debug("uploadUmengToken t1:$t1,t2:$t2")
                }
    }

    fun observeNotifyEnabled(): Single<Boolean> {
        return Single.create {
            // This runs on the subscribing thread, since no scheduler is applied here.
            var appSettings = DbManager.getSession().appSettingsDao.findByUserId(LoginManager.getUserId())
            if (appSettings == null) {
                appSettings = AppSettings.createDefault()
            }
            // The result is true only when notify, voice and redPacket are all set; for example,
            // notify true with voice false gives false.
            it.onSuccess(appSettings.notify && appSettings.voice && appSettings.redPacket)
        }
    }
}
