/*
 * View contract receiving a PriraToInfo list and an empty-load signal.
 */
package app.chat.listener

import app.model.PriraToInfo
import mvp.MvpView

interface PriraToView : MvpView {
    fun showMateList(list: List<PriraToInfo>)

    fun onLoadEmpty()
}
