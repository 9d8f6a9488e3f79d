/*
 * Collects the app's xlog files for the last seven days, uploads each one and reports the returned
 * results to the view. uploadLogs first flushes the log appender so buffered entries reach disk.
 * It then walks back one day at a time inside a coroutine, using findLogFiles to match file names
 * and uploadLogFile to send each match. The uploading flag is set before the coroutine starts and
 * cleared on the main thread, so a second call made while a pass is running does not start another
 * pass. handleIntent initialises the download manager.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.core2.AppUtils
import app.crash.CrashHandler
import app.download.DownloadManager
import app.util2.FileUtils2
import app.mine2.GoalRepository
import app.util2.DebugLog
import go.HostActivityUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import upload.QiniuUploader
import view.ResultView

class LogUploadActivity : BasePresenter<ResultView, GoalRepository>() {

    private var uploading = false

    fun logResult(result: String) {
        HostActivityUtil.handleResult(result)
    }

    override fun createModel(): GoalRepository {
        return GoalRepository()
    }

    /**
     * A "yyyy-MM-dd" argument is matched as "yyyyMMdd" anywhere in the name of a ".xlog" file
     * under filesDir/xlog.
     */
    fun findLogFiles(logDate: String): List<File> {
        val dirFile =
            File("${AppUtils.getContext().filesDir.absolutePath}${File.separator}xlog")
        val logList = mutableListOf<File>()
        // listFiles returns null when the directory is missing or is not a directory, and that
        // case yields an empty list.
        val files = dirFile.listFiles()
        if (files.isNullOrEmpty()) {
            return logList
        }
        // Log file names carry the date without dashes
        for (file in files) {
            if (file.isFile && file.name.endsWith(".xlog")) {
                if (file.name.contains(logDate.replace("-", ""))) {
                    logList.add(file)
                }
            }
        }
        return logList
    }

    fun disableLogUpload() {
        CrashHandler.getInstance().openCrashFile(false)
    }

    /**
     * Blocks until the uploader's result arrives and returns it. The remote name combines the file
     * name, the user name and the current millis, so repeated uploads of one file get different
     * names.
     */
    fun uploadLogFile(logFile: File): String {
        val userId = LoginManager.getUserId()
        val userName = LoginManager.getLoginInfo().userName
        DebugLog.debug("logUpload : ${logFile.absolutePath} ,userId = $userId, userName = $userName")
        if (logFile.exists()) {
            return QiniuUploader.putFile(
                logFile.absolutePath,
                "android/logs/yim_${FileUtils2.getFileName(logFile.absolutePath)}_${userName}_${System.currentTimeMillis()}.log"
            ).blockingGet()
        }
        // A file that no longer exists yields an empty string, which is still added to the
        // results.
        return ""
    }

    override fun handleIntent(intent: Intent) {

        DownloadManager.init("https://chat-api.example/", true)
    }

    fun uploadLogs() {
        // A repeat call during a running pass only re-shows the loading indicator.
        if (uploading) {
            getView().showLoading()
            return
        }
        getView().showLoading()
        uploading = true
        XlogManager.flushAppender()
        launchCoroutine {
            // Upload the log files of the last seven days
            val date = Calendar.getInstance()
            val results = mutableListOf<String>()
            for (i in 0 until 7) {
                // The calendar is moved back one day after each lookup, so i = 0 is today and i =
                // 6 is six days ago.
                val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.time)
                DebugLog.debug("uploadXLog date = $formatDate")
                val files = findLogFiles(formatDate)
                date.add(Calendar.DAY_OF_YEAR, -1)
                files.forEach {
                    // A failing file is logged and skipped while the remaining files continue.
                    try {
                        results.add(uploadLogFile(it))
                    } catch (e: Exception) {
                        DebugLog.debug("uploadXLog failed : ${it.absolutePath}, $e")
                    }
                }

            }
            // The view update and the reset of the uploading flag happen on the main thread.
            withContext(Dispatchers.Main) {
                getView().hideLoading()
                uploading = false
                // There is one entry per file found and not failed, even an empty one, so "没有日志"
                // appears when no file matched any of the seven dates or every upload failed.
                if (results.isNotEmpty()) {
                    val string = "上传成功: ${results.joinToString(",")}"
                    getView().showResult(string)
                    DebugLog.debug("uploadXLog results = $results")
                } else {
                    getView().toastMsg("没有日志")
                }
            }
        }
    }

}
