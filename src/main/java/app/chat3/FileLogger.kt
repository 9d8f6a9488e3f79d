package app.chat3

import app.util2.FileUtils2
import app.util2.GsonUtils
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Calendar

object FileLogger {
    private var writer: PrintWriter? = null
    private var currentLogPath: String? = null
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var calendar: Calendar

    /**
     * 写入日志到文件
     * @param msg 要写入的消息，可以是字符串或对象
     */
    @JvmStatic
    fun <T> writeLog(msg: T) {
        openLogFile()
        if (msg is String) {
            writer?.appendLine("log-->" + timeFormat.format(calendar.time) + "-->$msg")
        } else {
            writer?.appendLine("log-->" + timeFormat.format(calendar.time) + "-->" + GsonUtils.instance.toJson2(msg))
        }
        writer?.flush()
    }

    /**
     * 开启日志文件
     */
    fun openLogFile() {
        calendar = Calendar.getInstance()
        val logName = "android_local_${dateFormat.format(calendar.time)}.txt"
        val logPath = "${FileUtils2.getLogCacheDir().absolutePath}/$logName"
        if (writer != null && logPath == currentLogPath) return
        
        // 先删除已存在的文件
        FileUtils2.deleteFile(logPath)
        
        writer?.apply {
            try {
                close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        writer = PrintWriter(logPath, "UTF-8")
        currentLogPath = logPath
    }
}
