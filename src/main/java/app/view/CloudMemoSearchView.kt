/*
 * Presenter callbacks for memo search results. showPopup gets the row position and an anchor view
 * that may be null.
 */
package app.view

import android.view.View
import app.model.CloudMemoBean
import mvp.MvpView

/** 云备忘 search. */
interface CloudMemoSearchView : MvpView {
    fun showList(list: List<CloudMemoBean>)

    fun showPopup(position: Int, clickView: View?)

    fun refreshEmptyState()

    fun showDeleteDialog()
}
