package contract

import app.model.SignRecord
import mvp.MvpView

/** 已签: the team's sign-ins of a day. */
interface PhotoListView : MvpView {
    fun showList(list: List<SignRecord>)

    fun onDataUpdated(data: List<SignRecord>)
}
