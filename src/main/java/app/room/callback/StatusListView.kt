/*
 * Contract for a Rebroadcast list with an Int status, show and hide calls, and scrolling to a
 * position.
 */
package app.room.callback

import app.model.Rebroadcast
import mvp.MvpView

interface StatusListView : MvpView {
    fun showStatus(status: Int)
    fun showList(list: List<Rebroadcast>)
    fun hideList()
    fun scrollToPosition(position: Int)
}
