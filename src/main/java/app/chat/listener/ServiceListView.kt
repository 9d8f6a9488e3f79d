/*
 * View contract receiving a PriraToInfo list, possibly null, tagged with an integer type.
 */
package app.chat.listener

import app.model.PriraToInfo
import mvp.MvpView

interface ServiceListView : MvpView {
    fun showTypedList(type: Int, list: List<PriraToInfo>?)
}
