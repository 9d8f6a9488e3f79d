/*
 * Holds a selected date that starts at today and shows it as text, and also forwards sign-in
 * counts, locations and reload events from RxBus to the view. handleIntent must run first, because
 * it fills both today's and the selected year, month and day, which confirmDate hands to the
 * picker and applyDate later replaces.
 */
package presenter

import android.content.Intent
import app.api.SpareApi
import app.base.BasePresenter
import app.event.CountSign
import app.location.model.LatLng2
import app.event.SignInReloadEvent
import app.geo.LocationLatLng
import app.util2.RxBus
import app.util2.bindDisposable
import ui.DatePickerView
import java.util.Calendar

class DatePickerPresenter : BasePresenter<DatePickerView, SpareApi>() {

    var year = 0
    var month = 0
    var day = 0
    /**
     * Today's date, set in handleIntent. Months here and in month are 1-based because
     * Calendar.MONTH counts from 0 and one is added.
     */
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0

    override fun createModel(): SpareApi = SpareApi()

    fun confirmDate() {
        view.showDatePicker(currentYear, currentMonth, currentDay, year, month, day)
    }

    fun applyDate(year: String, month: String, day: String) {
        // toInt throws on non-numeric text, and a failure on month or day leaves the fields
        // assigned before it already changed.
        this.year = year.toInt()
        this.month = month.toInt()
        this.day = day.toInt()
        // Parts are not zero-padded, so month 3 and day 5 end the text in -3-5.
        view.showDate("${this.year}-${this.month}-${this.day}")
    }

    override fun handleIntent(intent: Intent) {
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        year = currentYear
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        month = currentMonth
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        day = currentDay
        view.showDate("$year-$month-$day")
        RxBus.instance.subject.ofType(CountSign::class.java)
                .compose(createFlow<CountSign>())
                .subscribe { v -> view.updateCountSign(v) }
                .bindDisposable(this)
        RxBus.instance.subject.ofType(LatLng2::class.java)
                .compose(createFlow<LatLng2>())
                .subscribe { v ->
                    val latLng = LocationLatLng(v.latitude, v.longitude)
                    view.showLocation(latLng)
                }
                .bindDisposable(this)
        RxBus.instance.subject.ofType(SignInReloadEvent::class.java)
                .compose(createFlow<SignInReloadEvent>())
                .subscribe { v -> view.showDate("$year-$month-$day") }
                .bindDisposable(this)
    }

}
