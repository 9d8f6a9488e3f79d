package app.room.callback

import mvp.MvpView

interface MateListView : MvpView {
    fun showMates(mateList: List<Any>)
}
