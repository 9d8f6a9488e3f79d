/*
 * View contract exposing a count and told when loading completes.
 */
package app.chat.listener

import mvp.MvpView

interface DingUserReadView : MvpView {
    fun onLoadComplete()
    val count: Int
}
