/*
 * Search callbacks: results arrive with the keyword that produced them and an error flag, and the
 * current word can be shown separately.
 */
package app.chat.callback

import app.model.SearchOaWorkerBean
import mvp.MvpView

interface KeywordSearchView : MvpView {
    fun showSearchResult(retList: MutableList<SearchOaWorkerBean>, keyWord: String, err: Boolean)
    fun showSearchWord(word: String?)
}
