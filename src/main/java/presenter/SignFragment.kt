/*
 * Runs a sign-in screen. It builds two tabs from a string array and icon pairs, and gets one
 * location fix. startLocate shows a progress dialog, creates the location client once, clears
 * `located` and sets the update interval. The callback closes the dialog and, for the first valid
 * result, posts a LocationWrapper on RxBus and stops the client.
 */
package presenter

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.span.TabItem
import app.location.LocationServiceClient
import app.location.model.GeoResult
import app.location2.LocationWrapper
import app.locate.LocationHelper
import app.tipdialog.TipDialogHelper
import com.fennoza.work.R
import com.flyco.tablayout.listener.CustomTabEntity
import map.location.LocationCallback
import io.reactivex.Single
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import ui.MoreTypeListener

class SignFragment : BasePresenter<MoreTypeListener, StringProvider>() {

    private var locator: LocationServiceClient? = null
    private var located = false

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    fun startLocate() {
        TipDialogHelper.show(view)
        // The setup runs inside a Single so that it passes through createFlow; the result is only
        // logged.
        Single.create<Boolean> { emitter ->
            if(locator == null) {
                locator = LocationHelper.createLocationService(locationListener)
            }
            // Cleared so the next valid callback is handled again.
            located = false
            LocationHelper.updateInterval(locator)
            emitter.onSuccess(true)

        }.compose(createFlow()).subscribe { _, _ -> DebugLog.debug("startLocate...") }
    }

    private val locationListener : LocationCallback = object : LocationCallback() {

        override fun onLocation(result: GeoResult?) {
            TipDialogHelper.dismiss(view)
            // Once a fix has been handled, later callbacks only stop the client.
            if (located) {
                locator?.stop()
                return
            }
            // For a null or invalid result, the error toast shows locType, which is null when
            // result is null. located stays false, so a later callback can still succeed.
            if(result != null && LocationHelper.isValidLocation(result)) {
                handleLocation(result)
            } else {
                ErrorToast.showErrorToast("签到定位失败，错误码：${result?.locType}")
            }

        }
    }

    private fun handleLocation(result: GeoResult) {
        located = true
        if(!EmptyUtils.isEmpty(result.poiList)) {
            // The first POI name becomes the description when the POI list is not empty.
            result.locationDescribe = result.poiList[0].name
        }
        RxBus.post(LocationWrapper(result))
        locator?.stop()
    }

    override fun detach() {
        super.detach()
        LocationHelper.startLocation(locator, locationListener)
    }

    /**
     * Tabs build up over time: each handleIntent call adds another set.
     */
    val tabs = arrayListOf<CustomTabEntity>()
    override fun handleIntent(intent: Intent) {
        val names = appContext.resources.getStringArray(R.array.sign_tab)
        val selects = intArrayOf(R.drawable.ic_sign_select,R.drawable.ic_statistics_select)
        val normals = intArrayOf(R.drawable.ic_sign_normal,R.drawable.ic_statistics_normal)
        // The names array must have at most two entries, because the icon arrays have two. Each
        // tab takes the selected and normal icons at its own index.
        for(i in names.iterator().withIndex()) {
            tabs.add(TabItem(i.value,selects[i.index],normals[i.index]))
        }
        view.showTabs(tabs)
    }

}
