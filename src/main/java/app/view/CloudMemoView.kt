/*
 * Presenter callbacks for the memo list, its row popup, the empty state and the delete dialog.
 * CloudMemoListView names the same interface.
 */
package app.view

import android.view.View
import app.model.CloudMemoBean
import mvp.MvpView

/** 云备忘 list. */
interface CloudMemoView : MvpView {
    fun showMemos(list: List<CloudMemoBean>)

    fun showPopupMenu(position: Int, view: View)

    fun updateEmptyState()

    fun showDeleteDialog()
}

typealias CloudMemoListView = CloudMemoView
