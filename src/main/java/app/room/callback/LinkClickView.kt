/*
 * Contract that shows a PagedList item and receives link touches; both the url and the motion
 * event may be null.
 */
package app.room.callback

import android.view.MotionEvent
import android.view.View
import app.model.PagedList
import mvp.MvpView

interface LinkClickView : MvpView {
    fun showLinkItem(item: PagedList)
    fun onLinkTouch(url: String?, view: View, event: MotionEvent?)
}
