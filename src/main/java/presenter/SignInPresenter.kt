/*
 * Runs a sign-in screen: it loads the server time, keeps the location to sign at, and opens either
 * the address picker or the result screen. The picker sends locations back as LocationWrapper
 * events on RxBus, which set both pickedLocation and signLocation, and a SignInReloadEvent
 * refetches the time. displaySignTime must run before openSignResult, because signTime is lateinit
 * and is read there.
 */
package presenter

import android.content.Intent
import app.base.BasePresenter
import app.model.CheckinTime
import com.fennoza.work.AddressActivity
import com.fennoza.work.R
import com.fennoza.work.SignResultActivity
import app.event.SignInReloadEvent
import app.location2.LocationWrapper
import java.text.SimpleDateFormat
import java.util.Date
import app.location.model.GeoResult
import app.api.QuotaApi
import app.chat.navigation.ChatNavigator
import ui.SignInView
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils
import app.util2.RxBus
import app.util2.bindDisposable

class SignInPresenter : BasePresenter<SignInView, QuotaApi>() {
    var pickedLocation: GeoResult? = null
    var signLocation: GeoResult? = null
        private set

    override fun createModel(): QuotaApi = QuotaApi()

    /**
     * Both subscriptions live as long as this presenter through bindDisposable, and the first
     * fetch runs only after they are in place.
     */
    override fun handleIntent(intent: Intent) {
        RxBus.instance
                .toObservable()
                .ofType(LocationWrapper::class.java)
                .compose(createFlow())
                .subscribe { locationObject: LocationWrapper ->
                    pickedLocation = locationObject.location
                    setSignLocation(locationObject.location)
                }
                .bindDisposable(this)
        // Any SignInReloadEvent triggers a fresh fetch of the sign time.
        RxBus.instance
                .toObservable()
                .ofType(SignInReloadEvent::class.java)
                .compose(createFlow())
                .subscribe { fetchSignTime() }
                .bindDisposable(this)
        fetchSignTime()
    }

    /**
     * 获取签到时间
     */
    fun fetchSignTime() {
        // Counts as success only with a value and no error; any failure shows a toast and closes
        // the screen.
        model().fetchQuota().compose(createFlow())
                .subscribe { pTime: CheckinTime?, pError: Throwable? ->
                    if (pTime != null && pError == null) {
                        displaySignTime(pTime)
                    } else {
                        ErrorToast.showErrorToast(appContext.getString(R.string.w_defeated))
                        view().onBackPressed()
                    }
                }
    }

    lateinit var signTime: String

    /**
     * 展示签到时间
     * @param pTime 签到基本信息
     */
    fun displaySignTime(pTime: CheckinTime) {
        // Date(system_time) reads the value as milliseconds since the epoch. The formatted text is
        // split at its single space into a date part and a time part, such as "09:30", which is
        // kept in signTime for the result screen.
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(pTime.system_time))
        val splitArray = format.split(" ")
        signTime = splitArray[1]
        view().showSignInfo(splitArray[0], signTime, pTime.time_total)
    }

    /**
     * 跳入到地址选择页面
     */
    fun openAddressPicker() {
        // When offline, the view is told the action finished and no picker opens.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            view().onSignCompleted()
            return
        }
        val intent = Intent()
        // The last picked location wins; otherwise the current sign location is offered. It is
        // sent under key_location, the key LocationSearchPresenter reads to skip locating.
        pickedLocation = pickedLocation ?: signLocation
        if (pickedLocation != null) {
            intent.putExtra("key_location", pickedLocation)
        }
        ChatNavigator.getInstance().startActivitySafe(view(), AddressActivity::class.java, intent)
    }

    /**
     * 跳入到签到确认页面
     */
    fun openSignResult() {
        // Without a sign location only the view is notified, and the failure toast appears only
        // when online.
        val location = signLocation
        if (location == null) {
            view().onSignAction()
            if (NetworkStatusUtils.isNetworkConnected()) {
                ErrorToast.showErrorToast(appContext.getString(R.string.w_failing))
            }
            return
        }
        val intent = Intent()
        // signTime must already have been set by displaySignTime, or reading it throws.
        intent.putExtra("key_time", signTime)
        intent.putExtra("key_location", location)
        ChatNavigator.getInstance().startActivitySafe(view(), SignResultActivity::class.java, intent)
    }

    /**
     * 设置签到位置
     *
     * @param pLocation 签到位置
     */
    fun setSignLocation(pLocation: GeoResult?) {
        // The view is notified only for a non-null location, while a null still clears
        // signLocation.
        this.signLocation = pLocation
        pLocation?.let { view().onLocationReceived(it) }
    }
}
