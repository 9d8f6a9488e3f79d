/*
 * Shows PicMessage images starting at a given position with display flags, plus a popup menu of
 * strings.
 */
package view

import app.model.PicMessage
import mvp.MvpView

interface ImagePreviewView : MvpView {
    fun showImages(imgList: ArrayList<PicMessage>, position: Int, showDownload: Boolean, showPosition: Boolean)
    fun showPopMenu(popWinList: List<String>)
}
