/*
 * One callback that opens a web page given its URL and its title.
 */
package view

import mvp.MvpView

interface WebPageView : MvpView {
    fun showWebPage(url: String, title: String)
}
