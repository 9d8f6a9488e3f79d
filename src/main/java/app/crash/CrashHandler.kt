/*
 * Records uncaught exceptions as text reports in the app's private files and lets the user open
 * the latest one later. Once init has stored the application context and register has installed
 * the handler, each crash submits saveCrashToFile to a single-thread executor. That method writes
 * device fields and the stack trace into a cleared directory, passes the text to the listener and
 * returns a path, which saveCrashFileName stores in shared preferences. openCrashFile reads that
 * path back through getCrashFile and shows the file through a FileProvider URI. After queuing the
 * save, uncaughtException keeps a looper thread looping and only then hands the exception to the
 * handler that was installed before.
 */
package app.crash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.concurrent.Executors

class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Resolved on first access, which reads mContext, so it must not be touched before init; the
     * directory lies under the app's internal files dir.
     */
    private val logDirLazy = lazy { mContext.filesDir.toString() + File.separator + "YDJ_crash" + File.separator }
    val crashDir: String get() = logDirLazy.value

    /**
     * Saves submitted from uncaughtException run one after another on this single worker.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Created on first use with the default pattern; formatTimestamp applies its own pattern
     * before every format call.
     */
    private val dateFormatLazy = lazy { SimpleDateFormat() }
    val dateFormat: SimpleDateFormat get() = dateFormatLazy.value

    /**
     * Application context set by init; any method that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    var isDebug = false
        private set
    /**
     * Handler that was installed before register; it receives each exception after this one has
     * finished.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var crashListener: StringCallback? = null

    /**
     * Time of the previous counted tap in openCrashFile, 0 after a reset.
     */
    private var lastClickTime: Long = 0

    /**
     * Number of taps after the first, each within two seconds of the tap before it.
     */
    private var clickCount: Int = 0

    private val tag: String = CrashHandler::class.java.simpleName

    companion object {
        private var instance: CrashHandler? = null
        /**
         * Created once on first access, using double-checked locking on the class object.
         */
        val crashHandler: CrashHandler
            get() {
                if (instance == null) {
                    synchronized(CrashHandler::class.java) {
                        if (instance == null) {
                            instance = CrashHandler()
                        }
                    }
                }
                return instance!!
            }

        /** [crashHandler] under the name some callers use. */
        @JvmStatic
        fun getInstance(): CrashHandler = crashHandler
    }

    /**
     * Keeps the current default handler before replacing it, so uncaughtException can forward to
     * it; init should run first because a crash would otherwise read the unset context.
     */
    fun register() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * A debug init without a listener shows a reminder toast, so setCrashListener has to be called
     * before init to avoid it; returns this for chaining.
     */
    fun init(context: Context, debug: Boolean): CrashHandler {//全局捕获的context
        if (crashListener == null && debug) {
            Toast.makeText(
                context,
                "请设置日志库监听接口",
                Toast.LENGTH_SHORT
            ).show()
        }
        this.mContext = context.applicationContext
        isDebug = debug
        return this
    }

    private fun logDebug(message: String) {
        if (isDebug) Log.e(tag, message)
    }

    /**
     * 设置日志库监听接口
     */
    fun setCrashListener(listener: StringCallback): CrashHandler {
        crashListener = listener
        return this
    }

    /**
     * 打开崩溃日志
     */
    fun openCrashFile(click: Boolean = true) {
        if (click) {
            //每次间隔不足两秒，连续点击五次才打开文件
            val currentTimeMillis: Long = System.currentTimeMillis()
            // Tap trace: a first tap after a pause resets the count to 0; taps two to five, each
            // under 2000 ms after the last, raise it to 1, 2, 3 and 4, and only the fifth gets
            // past the check below.
            if (currentTimeMillis - lastClickTime < 2000) {
                clickCount += 1
            } else {
                clickCount = 0
                lastClickTime = 0
            }
            lastClickTime = currentTimeMillis
            if (clickCount < 4) {
                return
            } else {
                clickCount = 0
                lastClickTime = 0
            }
        }

        // An empty stored name yields a File with an empty path, which the check below treats as
        // no log.
        val mobileInfoFile = getCrashFile() ?: return
        if (!mobileInfoFile.exists() || mobileInfoFile.path.isEmpty()) {
            showToast("没有异常日志")
            return
        }
        // The authority is the package name plus .fileprovider and must match a provider declared
        // for the app; the read grant flag below lets the viewer open the content URI.
        val uri = FileProvider.getUriForFile(
            mContext.applicationContext,
            mContext.packageName + ".fileprovider",
            mobileInfoFile
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The application context has no task of its own, so the activity has to be started in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "text/plain")
        mContext.startActivity(intent)
        clickCount = 0
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        //save error info to disk
        executor.submit {
            // The class lock keeps writing the file and storing its name together as one step per
            // crash.
            synchronized(CrashHandler::class.java) {
                saveCrashFileName(saveCrashToFile(throwable))
            }
        }

        var reported = throwable
        // On the main thread the toast is shown and the main loop is re-entered, so the app goes
        // on handling events instead of ending at once.
        if (thread == Looper.getMainLooper().thread) {
            if (isDebug) {
                showToast("出错了！试试别的吧~")
            } else {
                showToast("系统繁忙，请稍后再试")
            }
            try {
                Looper.loop()
            } catch (ee: Throwable) {
                // A crash inside the resumed loop is saved like the first and becomes the
                // exception passed on to the default handler.
                reported = ee
                executor.submit {
                    synchronized(CrashHandler::class.java) {
                        saveCrashFileName(saveCrashToFile(ee))
                    }
                }
                if (isDebug) {
                    showToast("出错了！试试别的吧~")
                } else {
                    showToast("系统繁忙，请稍后再试")
                }
            }
        } else {
            // Toasts are posted to the main looper, because this thread may have no looper of its
            // own.
            val handler = Handler(mContext.mainLooper)
            handler.post {
                val message =
                    if (isDebug) "出错了！试试别的吧~ " else "系统繁忙，请稍后再试"
                showToast(message)
            }
            try {
                // A thread with its own looper goes on handling its messages, as the main thread
                // does; the default handler is reached once that loop quits or throws, and at once
                // on a thread without a looper.
                if (Looper.myLooper() != null) {
                    Looper.loop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Skipping this instance keeps a second register call from making the handler call itself.
        if (defaultHandler != null && defaultHandler !== this) {
            defaultHandler!!.uncaughtException(thread, reported)
        }
    }

    /**
     * 显示toast
     */
    private fun showToast(message: String) {
        ToastHelper.showMessage(mContext,
            message
        )
    }

    /**
     * 保存崩溃日志的名称到sp文件
     */
    fun saveCrashFileName(fileName: String) {
        logDebug("捕获一个异常----cacheCrashFile--日志文件：-----$fileName")
        // commit writes the preference synchronously; getCrashFile reads the same file and key.
        mContext.getSharedPreferences("YDJ_crash", 0).edit()
            .putString("YDJ_CRASH_FILE_NAME", fileName).commit()
    }

    /**
     * 将崩溃日志写入文件
     */
    fun saveCrashToFile(ex: Throwable): String {
        // Report layout: one key = value line per device field, followed by the full stack trace.
        val sb = StringBuffer()
        val infos: HashMap<String, String> = collectDeviceInfo(mContext)
        // HashMap iteration order is unspecified, so the field lines do not come out in insertion
        // order.
        for (key in infos.keys) {// 手机参数
            sb.append(key)
            sb.append(" = ")
            sb.append(infos[key])
            sb.append("\n")
        }
        sb.append(stackTraceToString(ex)) // 错误信息
        val fileDir = File(crashDir)
        // 清除原有日志
        if (fileDir.exists()) {
            // Deleting the earlier files leaves only the newest report in the directory.
            clearDirectory(fileDir)
        }
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }
        // Stays empty if building the name or writing fails, and that empty string is then what
        // gets stored as the file name.
        var filePath = ""
        try {
            // 命名日志文件的名称
            filePath = fileDir.toString() + File.separator + formatTimestamp(System.currentTimeMillis()) + ".txt"
            FileOutputStream(filePath).use { fos ->
                fos.write(sb.toString().toByteArray())
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("捕获一个异常----saveInfoToSD--创建异常文件异常：-----$e")
            e.printStackTrace()
        }
        // The listener gets the report text even when the file could not be written.
        crashListener?.onResult(sb.toString())
        return filePath
    }

    /**
     * 获取崩溃数据日志文件
     *
     * @return null/MobileInfoFile
     */
    fun getCrashFile(): File? {
        // Builds a File from the stored name without checking that it exists; openCrashFile does
        // that check. Null is returned only if reading the preferences throws.
        var mobileInfoFile: File? = null
        try {
            var crashFilName = ""
            //获取sp存储的崩溃数据
            crashFilName = context().getSharedPreferences("YDJ_crash", Context.MODE_PRIVATE)
                .getString("YDJ_CRASH_FILE_NAME", "") ?: ""
            logDebug(
                "捕获一个异常---=====getCrashFile====$crashFilName--------"
            )
            //获取到崩溃日志信息
            mobileInfoFile = File(crashFilName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mobileInfoFile
    }

    private fun context(): Context = mContext

    /**
     * 把时间戳转化为带格式的日期
     *
     * @param timestamp 时间戳，秒或毫秒
     * @return 年月日时分
     */
    fun formatTimestamp(timestamp: Long? = 0): String {
        // Null or zero gives an empty string.
        if (timestamp == 0L || timestamp == null) {
            return ""
        }
        // Values up to 10000000000 are taken as seconds: 1700000000 becomes 1700000000000 ms,
        // while a current millisecond clock reading is already larger and is used as it is. The
        // pattern has minute resolution.
        val time: Long = if (timestamp > 10000000000L) timestamp else timestamp * 1000
        dateFormat.applyPattern("yyyy_MM_dd_HH_mm")
        return dateFormat.format(time)
    }

    /**
     * 清除某个文件夹下的所有文件
     */
    fun clearDirectory(dir: File): Boolean {
        // Deletes only direct children; File.delete fails on a non-empty subdirectory, which is
        // left in place. Returns true whatever the deletions did.
        if (dir.isDirectory) {
            val children = dir.listFiles()
            if (children != null && children.isNotEmpty()) {
                for (f in children) {
                    f.delete()
                }
            }
        }
        return true
    }

    /**
     * 收集设备参数信息
     */
    fun collectDeviceInfo(ctx: Context?): HashMap<String, String> {
        //获取版本信息
        val infos = HashMap<String, String>()
        var mPackageInfo: PackageInfo? = null
        try {
            // Only versionName and versionCode come from the package; the other entries are static
            // Build values.
            mPackageInfo = ctx?.packageManager?.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        infos["versionName"] = (mPackageInfo!!.versionName)
        infos["versionCode"] = ("" + mPackageInfo.versionCode)
        infos["MODEL"] = ("" + Build.MODEL)
        infos["SDK_INT"] = ("" + Build.VERSION.SDK_INT)
        infos["PRODUCT"] = ("" + Build.PRODUCT)
        //添加手机信息
        infos["MOBLE_INFO"] = getDeviceInfo()
        return infos
    }

    /**
     * 字符串化异常错误信息
     */
    fun stackTraceToString(throwable: Throwable): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        // Closing flushes the printed trace into the StringWriter before it is read.
        printWriter.close()
        return stringWriter.toString()
    }

    fun getDeviceInfo(): String {
        val sb = StringBuffer()
        //反射机制
        try {
            // Reads every declared field of Build with field[null], which works for static fields;
            // access is forced so private ones are included, and an exception ends the list with
            // what was gathered so far.
            val fields: Array<Field> = Build::class.java.declaredFields
            for (field in fields) { //暴力反射 获取私有的信息
                field.isAccessible = true
                val name = field.name
                sb.append(name + "=" + field[null].toString())
                sb.append("\n")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

}
