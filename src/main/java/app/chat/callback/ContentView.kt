/*
 * View callback that receives one piece of content, which may be null.
 */
package app.chat.callback

import mvp.MvpView

/**
 * 视图接口
 *
 */
interface ContentView : MvpView {
    fun showContent(content: String?)
}
