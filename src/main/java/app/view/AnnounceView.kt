/*
 * Presenters push the announcement list and request a redraw. LinkListView names the same
 * interface.
 */
package app.view

import app.model.Announce
import mvp.MvpView

/** 公告 list. */
interface AnnounceView : MvpView {
    fun showAnnounces(announceList: MutableList<Announce>)

    fun refreshView()
}
typealias LinkListView = AnnounceView
