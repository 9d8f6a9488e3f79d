package contract

import app.location.model.PoiDetail
import mvp.MvpView

/** 发送位置 - 搜索: the places a keyword finds. */
interface LocationSearchView : MvpView {
    fun showSearchResults(list: ArrayList<PoiDetail>)

    fun showSuggestions(isReset: Boolean = false)
}
