package view

import app.model.WorkGroup
import mvp.MvpView

/**
 * 工作页: the list of application groups.
 */
interface WorkView : MvpView {
    fun showWorkList(workList: List<WorkGroup>)

    fun notifyDataSetChanged()

    fun stopRefreshing()
}
