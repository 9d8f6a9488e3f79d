/*
 * Lets the user pick one document from the files FileLoader finds for the extension list, and
 * returns its path and name as the activity result. handleIntent hands the shared files list to
 * the view before loading. When FileLoader reports, it refills that list in place and calls
 * view.clearFiles() to refresh. The view must be an AppCompatActivity, since both handleIntent and
 * finishWithSelected cast it.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.base.BasePresenter
import app.chat7.SimpleRepo
import app.file.FileCallback
import app.file.FileDirectory
import app.file.FileItem
import app.file.FileLoader
import app.room.callback.FileListView

class FilePickerPresenter : BasePresenter<FileListView, SimpleRepo>() {
    private var selectedFile: FileItem? = null
    private var extensions = arrayOf("xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf")
    private val files: ArrayList<FileItem> = ArrayList()

    override fun createModel(): SimpleRepo {
        return SimpleRepo()
    }

    fun selectFile(position: Int) {
        files.forEach { it.isSelected = false }
        selectedFile = files.getOrNull(position)
        // Every flag was just cleared, so the toggle always leaves the chosen item selected.
        selectedFile!!.isSelected = !selectedFile!!.isSelected
        view.clearFiles()
    }

    override fun handleIntent(intent: Intent) {
        // 开始读取文件
        view.showFileList(files)
        val activity = view as AppCompatActivity
        FileLoader.load(activity, object : FileCallback<FileItem> {
            override fun onLoaded(directories: List<FileDirectory<FileItem>>?) {
                if (directories != null && directories.size >= 0) {
                    files.clear()
                    directories.forEach { directory ->
                        files.addAll(directory.items)
                    }
                    // 展示加载的文件
                    view.clearFiles()
                }
            }
        }, extensions)
    }

    fun finishWithSelected() {
        // Nothing happens when no file has been selected.
        selectedFile?.let {
            val activity = view as Activity
            val intent = Intent()
            intent.putExtra("key_file", it.path)
            intent.putExtra("key_name", it.name)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.onBackPressed()
        }
    }
}
