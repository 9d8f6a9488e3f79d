/*
 * View contract receiving type names, Channel tags, nullable name changes and a reset signal.
 */
package app.chat.listener

import app.chat6.Channel
import mvp.MvpView

interface FilterView : MvpView {
    fun showTypes(typeList: List<String>)

    fun showTags(tagList: List<Channel>)

    fun onNameChanged(name: String?)

    fun onReset()
}
