/*
 * View contract receiving one PriraToInfo, a list of them, and a keyword that defaults to null.
 */
package app.chat.listener

import app.model.PriraToInfo
import mvp.MvpView

interface MateListView : MvpView {
    fun showMateInfo(info: PriraToInfo)

    fun showMateList(mateList: MutableList<PriraToInfo>)

    fun updateKeyword(keyword: String? = null)
}
