/*
 * Records uncaught exceptions on the thread that called install. uncaughtException has
 * saveInfoToSd write version, device and Build details plus the stack trace to a minute-stamped
 * .txt file in a crash folder under the app's files directory, emptying that folder first.
 * saveCrashFileName then keeps the path in shared preferences for getCrashFile. The context and
 * folder path are resolved lazily from AppContext on first use. Afterwards it shows an error toast
 * and runs a looper on the crashed thread. The previously installed handler receives the throwable
 * only once that loop ends or throws.
 */
package app.support

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.base.AppContext
import app.chat3.XlogManager
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.ErrorToast
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field

class CrashHandler : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null//系统默认的UncaughtException处理类
    //崩溃日志目录
    private val crashDirLazy = lazy {
        context.filesDir.toString() + File.separator + "YDJ_crash" + File.separator
    }

    private val crashDirPath: String
        get() = crashDirLazy.value

    /**
     * Uses commit rather than apply so the path is written synchronously, before crash handling
     * goes on and the process may end.
     */
    fun saveCrashFileName(fileName: String?) {
        DebugLog.error("捕获一个异常----cacheCrashFile--日志文件：-----$fileName")
        contextLazy.value?.getSharedPreferences("YDJ_crash", Context.MODE_PRIVATE)
                ?.edit()?.putString("YDJ_CRASH_FILE_NAME", fileName)?.commit()
    }

    /**
     * Deletes only the directory's direct entries, so saveInfoToSd keeps just the newest report.
     * File.delete leaves a non-empty subdirectory in place, and the result is always true.
     */
    fun clearDirectory(dir: File): Boolean {
        if (dir.isDirectory) {
            val files = dir.listFiles()
            for (item in files) item.delete()
        }
        DebugLog.error("---捕获一个异常---========删除文件成功--------")
        return true
    }

    val context: Context
        get() = contextLazy.value

    /**
     * Holds the one shared handler. The second null check inside the lock keeps two threads that
     * both passed the first check from creating two instances.
     */
    companion object {
        private var INSTANCE: CrashHandler? = null
        fun getOrCreate(): CrashHandler {
            if (null == INSTANCE) {
                synchronized(CrashHandler::class.java) {
                    if (null == INSTANCE) {
                        INSTANCE = CrashHandler()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Reads back the path saved by the most recent saveCrashFileName call and wraps it in a File
     * without checking that it exists.
     */
    fun getCrashFile(): File? {
        val crashFile = context?.getSharedPreferences("YDJ_crash", Context.MODE_PRIVATE)?.getString("YDJ_CRASH_FILE_NAME", "")
        DebugLog.error("捕获一个异常---=====getCrashFile====$crashFile--------")
        return crashFile?.let { File(it) }
    }

    /**
     * Reflects over every declared field of Build, including private ones made accessible, and
     * reads each as static with get(null), giving one NAME=value line per field. An exception
     * stops the loop and returns the lines gathered so far.
     */
    fun getMobileInfo(): String {
        val sb = StringBuffer()
        try {
            val fields: Array<Field> = Build::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                val name = field.name
                sb.append(name).append("=").append(field.get(null).toString())
                sb.append("\n")
            }
            DebugLog.error("捕获一个异常----getMobileInfo--手机信息：-----$sb")
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.error("捕获一个异常----getMobileInfo--手机信息异常：-----$e")
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * 初始化
     */
    fun init(context: Context, debug: Boolean): CrashHandler {
        return this
    }

    /**
     * 为当前线程注册异常处理，并保留原有的处理器
     */
    fun install() {
        defaultHandler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = this
    }

    /**
     * Declared after crashDirLazy and context, which works because both read it lazily, after
     * construction has finished.
     */
    private val contextLazy = lazy {
        AppContext.getContext()
    }


    /**
     * 将异常堆栈转为字符串
     */
    fun stackTraceToString(throwable: Throwable): String {
        val info: String
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)

        // Closing the PrintWriter flushes the trace into the StringWriter before it is read.
        printWriter.close()
        info = writer.toString()
        return info
    }

    /**
     * 获取应用版本及设备信息
     */
    fun getAppInfo(context: Context?): HashMap<String, String> {
        // Keys are versionName, versionCode, MODEL, SDK_INT, PRODUCT and MOBLE_INFO, the last
        // holding getMobileInfo's full multi-line dump. The map is also logged to XlogManager and
        // DebugLog.
        val infos = HashMap<String, String>()
        val packManager = context?.packageManager
        var packInfo: PackageInfo? = null
        try {
            packInfo = packManager?.getPackageInfo(context?.packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        infos["versionName"] = packInfo!!.versionName
        infos["versionCode"] = "" + packInfo.versionCode
        infos["MODEL"] = "" + Build.MODEL
        infos["SDK_INT"] = "" + Build.VERSION.SDK_INT
        infos["PRODUCT"] = "" + Build.PRODUCT
        //手机硬件信息
        infos["MOBLE_INFO"] = getMobileInfo()
        XlogManager.verbose("ExceptionCrashHandler:::::::", "\n\n --------捕获一个异常---------版本信息等::::\n $infos \n\n")
        DebugLog.error("捕获一个异常----obtainSimpleInfo--版本信息等：-----$infos")
        return infos
    }

    /**
     * Returns the written file's path, which uncaughtException stores. The report has each
     * getAppInfo entry as "key = value" on its own line, followed by the stack trace.
     */
    fun saveInfoToSd(ex: Throwable): String {

        val infoFromGetAppInfo = getAppInfo(context)
        val sb = StringBuffer()
        if (null != infoFromGetAppInfo) {
            for (entry in infoFromGetAppInfo.entries) {
                sb.append(entry.key).append(" = ").append(entry.value).append("\n")
            }
        }

        sb.append(stackTraceToString(ex))
        var fullPath = ""
        // The report goes to internal filesDir.
        // If the path cannot be built, the empty path is returned and stored as the crash file name.
            val file = File(crashDirPath)
            // Emptying the folder before writing leaves at most one report in it. mkdir creates
            // the folder when it does not exist yet.
            if (file.exists())
                clearDirectory(file)
            if (!(file.exists()))
                file.mkdir()
            try {
                // Named by the current time to the minute, in the form yyyy_MM_dd_HH_mm.txt, so a
                // second crash in the same minute reuses the name.
                fullPath = file.toString() + File.separator + DateFormatter.formatTimestamp(System.currentTimeMillis(), "yyyy_MM_dd_HH_mm") + ".txt"
                FileOutputStream(fullPath).use { fo ->
                    fo.write(sb.toString().toByteArray())
                    fo.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.error("捕获一个异常----saveInfoToSD--创建异常文件异常：-----$e")
                e.printStackTrace()
            }
        XlogManager.verbose("ExceptionCrashHandler::::::", "\n\n -------捕获一个异常---------手机信息::::\n " + sb)
        DebugLog.error("捕获一个异常----saveInfoToSD--手机信息：-----$sb")
        return fullPath
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // 保存异常信息到文件并记录文件名
        saveCrashFileName(saveInfoToSd(throwable))

        // On the main thread the toast is shown directly. Re-entering Looper.loop keeps the UI
        // handling messages instead of letting this thread end.
        val mainThread = Looper.getMainLooper().thread
        if (thread === mainThread) {
            ErrorToast.showErrorToast("出错了！试试别的吧~")
            try {
                Looper.loop()
            } catch (ex: Throwable) {
                //maybe crash in this main looper again
            }
        } else {
            // A background thread may have no looper for the toast, so the toast is posted to the
            // main looper. This thread then prepares a looper if it lacks one and loops, which
            // blocks it here.
            Handler(context.mainLooper).post { ErrorToast.showErrorToast("出错了！试试别的吧~") }
            //maybe crash in this looper.
            try {
                if (Looper.myLooper() == null) {
                    Looper.prepare()
                }
                Looper.loop()
            } catch (ex: Exception) {
            }
        }
        // Reached only after the loop above returns or throws. The main-thread path catches any
        // Throwable, while the background path catches only Exception.
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
