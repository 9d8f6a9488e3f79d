/*
 * Presenter callbacks for memo multi-select. The count drives the delete button, and a removal
 * reports a position and a size.
 */
package app.view

import app.model.CloudMemoBean
import mvp.MvpView

/** 云备忘 multi-select. */
interface CloudMemoMultiView : MvpView {
    fun updateDeleteButton(size: Int)

    fun showList(list: List<CloudMemoBean>)

    fun setSelectAll(selectAll: Boolean)

    fun showDeleteDialog()

    fun onItemRemoved(itemPosition: Int, size: Int)
}
