/*
 * Contract for a web page view that shows data, a page with a nullable url and title, and a second
 * loading indicator with text, and reports whether it can go back.
 */
package app.room.callback

import mvp.MvpView

interface WebPageView : MvpView {
    fun showData(data: String)
    fun showPage(url: String?, title: String?)
    fun showLoading2(isShow: Boolean, text: String)
    fun canGoBack(): Boolean
}
