/*
 * Callbacks that show user profile results under an optional title, report a size and close the
 * screen.
 */
package app.chat.callback

import app.chat6.UserProfile
import mvp.MvpView

interface SearchResultView: MvpView {
    fun showResults(title: String?, list: MutableList<UserProfile>)
    fun update(size: Int)
    fun finish()
}
