/*
 * Contract for a file list that can be cleared or filled; showFileList requires a concrete
 * ArrayList of FileItem.
 */
package app.room.callback

import app.file.FileItem
import mvp.MvpView

interface FileListView : MvpView {
    fun clearFiles()
    fun showFileList(fileList: ArrayList<FileItem>)
}
