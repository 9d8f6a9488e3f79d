package app.chat3

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.util2.DebugLog
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

object XlogManager {
    private var logFileName: String = "mars_log"

    /**
     * 设置日志文件名
     */
    fun setLogFileName(fileName: String) {
        logFileName = fileName
    }

    /**
     * 获取日志文件名
     */
    fun getLogFileName(): String {
        return logFileName
    }

    /**
     * 获取进程名
     * @param context Context
     * @return 进程名
     */
    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = activityManager.runningAppProcesses
        runningApps?.let { ras ->
            ras.find { it.pid == pid }?.let { processInfo ->
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * 初始化 Xlog
     * @param context Context
     * @param versionName 版本名
     */
    fun initXlog(context: Context, versionName: String) {
        val processName = getProcessName(context) ?: return
        val xLogPath = context.filesDir.absolutePath + "/xlog"
        val cachePath = "${xLogPath}_cache"
        var fileName = "mars_log_$versionName"

        // 保存文件名（不含进程名后缀）
        setLogFileName(fileName)

        // 如果不是主进程，添加进程名后缀
        if (processName.contains(":")) {
            val subProcessName = processName.substring(processName.indexOf(":") + 1)
            fileName += "_$subProcessName"
        }

        // Open log
        Xlog.open(true, Xlog.LEVEL_VERBOSE, Xlog.AppednerModeAsync, 
                 cachePath, xLogPath, fileName, "")

        // 如果是 Debug 模式, 显示 log
        Xlog.setConsoleLogOpen(DebugLog.isEnabled())

        // set as the default log instance
        Log.setLogImp(Xlog())
    }

    /**
     * 全局调用，确保写入日志文件，否则会丢失日志
     */
    fun flushAppender() {
        Log.appenderFlush(true)
    }

    /**
     * 全局调用，释放 xlog 对 log 文件的引用
     */
    fun closeAppender() {
        Log.appenderClose()
    }

    fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }


}
