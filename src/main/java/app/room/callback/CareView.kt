/*
 * View contract with two display calls: a required title string, and care text that may be null.
 */
package app.room.callback

import mvp.MvpView

interface CareView : MvpView {
    fun showCareTitle(title: String)
    fun showCareText(careText: String?)
}
