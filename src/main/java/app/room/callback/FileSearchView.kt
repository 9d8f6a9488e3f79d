/*
 * Contract for file search results: it shows a nullable keyword and the matching ChatMsgItem
 * files.
 */
package app.room.callback

import app.chat6.ChatMsgItem
import mvp.MvpView

interface FileSearchView : MvpView {
    fun showKeyword(keyword: String?)
    fun showFiles(fileList: MutableList<ChatMsgItem>)
}
