/*
 * Loads a list of GitData links for a LinkClickView from DefaultListApi and keeps them in items
 * for lookups by position. handleIntent loads once and reloads whenever a RoomItem event arrives
 * on RxBus, with that subscription tied to this presenter through bindDisposable. Taps post a
 * GitDataEvent for the item, and touches pass the item's url to the view.
 */
package app.chat

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.base.BasePresenter
import app.chat7.DefaultListApi
import app.event.GitDataEvent
import app.event.RoomItem
import app.model.GitData
import app.room.callback.LinkClickView
import app.util2.RxBus
import app.util2.bindDisposable

class LinkListFragment : BasePresenter<LinkClickView, DefaultListApi>() {
    var items = mutableListOf<GitData>()

    override fun createModel(): DefaultListApi = DefaultListApi()

    fun loadItems() {
        getModel().listDefault().l(createFlow())
            .Y0 { r, e ->
                if (r != null && e == null) {
                    // On a result without error the old items are cleared even when the new data
                    // is null or empty, so stale links never outlive a reload.
                    items.clear()
                    getView().showLinkItem(r)
                    r.data?.takeIf { it.isNotEmpty() }?.apply { items.addAll(this) }
                }
            }
    }

    fun openItem(position: Int) {
        // Out-of-range positions are ignored.
        val item = items.getOrNull(position) ?: return
        RxBus.post(GitDataEvent(item))
    }

    fun showItemMenu(view: View, position: Int, event: MotionEvent?) {
        // position 0 is not a link item
        if (position == 0) return
        val item = items.getOrNull(position) ?: return
        getView().onLinkTouch(item.url, view, event)
    }

    override fun handleIntent(intent: Intent) {
        loadItems()
        RxBus.toObservable()
            .d4(RoomItem::class.java)
            .r0(createFlow())
            .D5 { loadItems() }
            .bindDisposable(this)
    }
}
