/*
 * Backs the user settings screen. When the intent arrives it starts loading the login info, the
 * phone settings, the cache size and a developer-mode config, and it opens related screens,
 * dialogs and web pages on demand. The user, config and phoneState fields are filled by these
 * async loads, so actions run earlier see null. RxBus subscriptions are tied to this presenter
 * through bindDisposable and push phone type and size updates to the PhoneTypeView. Entering
 * developer mode needs both the remote config and a quick burst of taps tracked in lastTapTime and
 * tapCount.
 */
package app.chat.ui2

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.WarnDialog
import app.chat5.LoginManager
import app.device.CacheSizeCalculator
import app.event.PhoneCallState
import app.event.SizeHolder
import app.mine2.SettingsViewModel
import app.model.AuthInfo
import app.model.CommonConfig
import app.model.DeveloperConfig
import app.model.PhoneState
import app.core.ServiceLocator
import app.tipdialog.TipDialogHelper
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.NetworkStatusUtils
import app.util2.RxBus
import app.util2.bindDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import view.PhoneTypeView
import com.blankj.utilcode.util.ActivityUtils
import com.fennoza.mine.CleanActivity
import com.fennoza.mine.DevActivity
import com.fennoza.mine.HideOrganizationActivity
import com.fennoza.mine.UpdatePwdActivity
import com.fennoza.mine.R

/**
 * user setting
 */
class SettingsPresenter : BasePresenter<PhoneTypeView, SettingsViewModel>() {

    /**
     * Tap timing for checkDeveloperMode. Both are reset after a completed burst, and the count
     * restarts after a slow tap.
     */
    private var lastTapTime = 0L
    private var tapCount = 0

    /**
     * Re-read from LoginManager once loadUser's request ends. It is used for the phone parameter
     * and the developer list match.
     */
    private var user: AuthInfo? = null

    /**
     * Parsed from the remote common config. It is null while loading or after a failed fetch, and
     * in that case checkDeveloperMode does nothing.
     */
    private var config: DeveloperConfig? = null

    /**
     * The last loaded phone settings. Its phone_can_type is also kept in step with PhoneCallState
     * events.
     */
    private var phoneState: PhoneState? = null

    override fun createModel(): SettingsViewModel = SettingsViewModel()

    override fun handleIntent(intent: Intent) {
        loadUser()
        loadPhoneSettings()
        // Keeps the cached state and the view in step when a new phone type is posted. Because of
        // ?., events that arrive before loadPhoneSettings finishes only update the view.
        RxBus.instance.subject.ofType(PhoneCallState::class.java).subscribe { phoneCallState ->
            phoneState?.phone_can_type = phoneCallState.phoneType
            view?.setPhoneType(phoneCallState.phoneType)
        }.bindDisposable(this)
        RxBus.instance.subject.ofType(SizeHolder::class.java).subscribe { sizeHolder ->
            view?.showToast(sizeHolder.size)
        }.bindDisposable(this)
        calculateCacheSize()

        // Runs on io and delivers on the main thread. On success the CommonConfig data string is
        // parsed as JSON into DeveloperConfig.
        ServiceLocator.instance.chatApi.getCommonConfig(key = "key_android_developer_mode")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t1, t2 ->
                if (t1 == null || t2 != null) {
                    config = null
                    ErrorToast.extractErrorMessage(t2)
                } else {
                    val commonConfig = t1 as CommonConfig
                    config = GsonUtils.instance.parseObject(commonConfig.data, DeveloperConfig::class.java)
                }
            }
    }

    @SuppressLint("CheckResult")
    fun loadUser() {
        // The request result is ignored. Success or failure, the subscriber only re-reads
        // LoginManager, so user holds whatever is stored at that moment.
        model.fetchLoginInfo().compose(createFlow()).subscribe { t1: Any?, t2: Throwable? ->
            user = LoginManager.getLoginInfo()
        }
    }

    fun appendAuthParams(url: String): String {
        // Appends token and phone to a URL that already has a query part. For example,
        // "…?type=change" becomes "…?type=change&token=T&phone=P". The phone comes from the cached
        // user once it is loaded, and from LoginManager before that.
        return url + "&token=" + LoginManager.getLoginInfo().token + "&phone=" + if (user != null) user?.phone else LoginManager.getLoginInfo().phone
    }


    fun openHideOrganization() {
        val intent = Intent()
        // Both extras are null until loadPhoneSettings has stored phoneState.
        intent.putExtra("key_phone_can_type", phoneState?.phone_can_type)
        intent.putExtra("key_phone_can_setting", phoneState?.phone_can_setting)

        ChatNavigator.instance.startActivitySafe(mvpView, HideOrganizationActivity::class.java, intent)
    }

    fun openPolicy() {
        val intent = Intent()
        intent.putExtra("key_url", "file:///android_asset/policy.html")
        ChatNavigator.instance.startActivityByName(mvpView, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    fun openBindPhone() {
        val intent = Intent()
        intent.putExtra("key_url", appendAuthParams("https://app.example/#/phoneverify?type=bindPhone"))
        ChatNavigator.instance.startActivityByName(mvpView, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    fun openChangePhone() {
        if (isPhoneBindable()) {
            val intent = Intent()
            intent.putExtra("key_url", appendAuthParams("https://app.example/#/phoneverify?type=change"))
            ChatNavigator.instance.startActivityByName(mvpView, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
        } else {
            val intent = Intent()
            intent.putExtra("key_url", "file:///android_asset/policy.html")
            ChatNavigator.instance.startActivitySafe(mvpView, UpdatePwdActivity::class.java, intent)
        }
    }

    fun isPhoneBindable(): Boolean {
        return true
    }

    fun openCleanCache() {
        ChatNavigator.instance.startActivitySafe(mvpView, CleanActivity::class.java)
    }

    fun openOaManager() {
        ChatNavigator.instance.startActivityByName(mvpView, "com.fennoza.mine.OAMgrActivity")
    }

    fun calculateCacheSize() {
        // If no calculator instance exists, nothing is measured and the view gets no size.
        val calculator = CacheSizeCalculator.getInstance() ?: return
        calculator.calculate(CacheSizeCalculator.Listener { cache, data, code ->
            val total = cache + data
            if (total <= 10000000L) // 小于10M 显示0MB
                view?.showToast("0MB")
            else
                view?.showToast(FileUtils2.formatFileSize(total))
        })?.start(appContext)
    }

    fun showLogoutDialog() {
        // The dialog needs a FragmentManager, so this does nothing when the attached activity is
        // any other kind or is absent.
        if (attachedActivity is FragmentActivity) {
            val activity = attachedActivity as FragmentActivity
            val dialog = WarnDialog(
                activity,
                "温馨提示",
                "请前往 应用信息页 -> 存储/存储占用/或类似名称功能 -> 清除数据，清除数据后需要重新登录",
                "确定",
                "取消"
            )
            dialog.validatedCallback = object : WarnDialog.ConfirmCallback {
                override fun onInput(content: String?) {
                    // Opens this app's system details page. NEW_TASK is required because the start
                    // goes through appContext rather than an activity, and CLEAR_TASK makes that
                    // task start empty.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val uri = Uri.parse("package:${activity.application.packageName}")
                    intent.data = uri

                    appContext.startActivity(intent)
                }

            }
            dialog.show(activity.supportFragmentManager, "showLoginOutDialog")
        }
    }

    fun showIcpRecord() {
        if (attachedActivity is FragmentActivity) {
            val activity = attachedActivity as FragmentActivity
            val dialog = WarnDialog(
                activity,
                "APP备案信息",
                "\nICP备案：粤ICP备13070863号-22A\n",
                "查询详情",
                "取消"
            )
            dialog.validatedCallback = object : WarnDialog.ConfirmCallback {
                override fun onInput(content: String?) {
                    try {
                        // The timestamp parameter makes each opened URL different. If no app can
                        // handle ACTION_VIEW, the exception is caught and a toast is shown
                        // instead.
                        val uri = Uri.parse("https://beian.miit.gov.cn?v=" + System.currentTimeMillis())
                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorToast.showErrorToast("无法打开浏览器")
                    }

                }

            }
            dialog.show(activity.supportFragmentManager, "showBeianInfoDialog")
        }
    }

    fun checkAppVersion() {
        // When offline, the network error toast is shown and no request is made.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
            return
        }
        model
            .loadMedals()
            .compose(createFlow())
            .subscribe { versionInfo, throwable ->
                if (versionInfo != null && throwable == null) {
                    // Only a versionCode above 176 shows the update item, and anything else shows
                    // the already-latest toast. A failed request shows nothing.
                    if (versionInfo.versionCode > 176)
                        view?.showInfoItem(versionInfo)
                    else
                        ErrorToast.showErrorToast("已是最新版本了")
                }
            }
    }

    fun exitApp() {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            ErrorToast.showErrorToast(getString2(R.string.v_exit_error_tip))
            return
        }

        val intent = Intent()
        // MainActivity is started with key_exit_app set, and then this screen is closed through
        // the view.
        intent.putExtra("key_exit_app", true)
        ChatNavigator.instance.startActivityByName(mvpView, "com.fennoza.yim.MainActivity", intent)

        view?.onBackPressed()
    }


    fun checkDeveloperMode() {
        // Returns silently when the config has not loaded or is not open.
        if (config == null)
            return
        config?.let {
            if (!it.open) return
        }
        config?.let {
            // A non-empty users list lets in only entries that equal the cached user's phone or
            // userName. A null or empty list lets anyone go on to the tap count.
            if (it.users != null && !it.users.isEmpty()) {
                var isDeveloper: String? = null
                for (u in it.users) {
                    if (u == user?.phone || u == user?.userName) {
                        isDeveloper = u
                        break;
                    }
                }

                if (isDeveloper == null) {
                    ErrorToast.showErrorToast("您不是开发人员，不能进入开发模式")
                    return
                }
            }
        }


        // Each tap less than 2000 ms after the previous one adds one, and a slower tap restarts
        // the count at 0. The first tap leaves tapCount at 0 and taps two to five bring it to 4,
        // so five taps each under 2 s apart open DevActivity.
        val curTime = System.currentTimeMillis()
        if (curTime - lastTapTime < 2000) { // 如果两次触摸的时间间隔小于某个阈值，增加点击次数
            tapCount++
        } else {
            tapCount = 0
            lastTapTime = 0L
        }
        lastTapTime = curTime

        if (tapCount >= 4) {
            tapCount = 0
            lastTapTime = 0L

            if (attachedActivity == null)
                return

            val intent = Intent(attachedActivity, DevActivity::class.java)
            attachedActivity?.startActivity(intent)
        }
    }

    fun loadPhoneSettings() {
        // The tip dialog is dismissed in the subscriber on both success and failure. Only success
        // stores phoneState and updates the view.
        TipDialogHelper.show(mvpView)
        model
            .loadConfig()
            .compose(createFlow())
            .subscribe { phoneState, throwable ->
                if (phoneState != null && throwable == null) {
                    this.phoneState = phoneState
                    view?.setPhoneType(phoneState.phone_can_type)
                }
                TipDialogHelper.dismiss(mvpView)
            }
    }
}
