/*
 * View callback that shows sign text, which may be null, together with a level.
 */
package app.room.callback

import mvp.MvpView

interface SignListener : MvpView {
    fun showSign(sign: String?, level: Int)
}
