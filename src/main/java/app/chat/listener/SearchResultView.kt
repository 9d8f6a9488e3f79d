/*
 * View contract receiving TalkInfo results with nullable keyword and title, or an empty-search
 * signal.
 */
package app.chat.listener

import app.model.TalkInfo
import mvp.MvpView

interface SearchResultView : MvpView {
    fun onSearchEmpty()

    fun showSearchResult(showList: List<TalkInfo>, keyword: String?, title: String?)
}
