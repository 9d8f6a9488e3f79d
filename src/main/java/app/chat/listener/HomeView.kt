/*
 * View contract with a single call, onRefresh, and nothing else.
 */
package app.chat.listener

import mvp.MvpView

interface HomeView : MvpView {
    fun onRefresh()
}
