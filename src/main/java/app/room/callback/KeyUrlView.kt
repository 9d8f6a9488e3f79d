/*
 * Contract with one call that displays a key URL, which may be null.
 */
package app.room.callback

import mvp.MvpView

interface KeyUrlView : MvpView {
    fun showKeyUrl(keyUrl: String?)
}
