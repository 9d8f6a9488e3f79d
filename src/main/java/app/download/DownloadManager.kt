/*
 * Keeps process-wide download settings in a singleton: a debug flag, one StorageConfig, and
 * optional error-message and result callbacks that other code reads back through getters. init
 * copies the base URL into the config's prefix and then hands the same config to an optional block
 * for further changes. The task helpers work on entries of the shared taskMgr map, keyed by
 * DownloadBuilder.
 */
package app.download

import com.fennoza.mall.lib.ud.DownloadBuilder
import com.fennoza.mall.lib.ud.ext.taskMgr
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import upload.QiniuUploader
import upload.StorageConfig

//七牛文件管理器
object DownloadManager {
    var debugMode = true
        private set
    /**
     * getDownloadConfig returns this same instance, so changes made through it or in init's block
     * are seen by every reader.
     */
    private val downloadConfig = StorageConfig()
    private var errorMessageProvider: ((Boolean)->String)?=null
    private var resultCallback: ((Boolean,String)-> Unit)?=null

    fun getErrorMessageProvider(): ((Boolean) -> String)? {
        return errorMessageProvider
    }

    fun getDownloadConfig(): StorageConfig {
        return downloadConfig
    }

    fun getResultCallback(): ((Boolean, String) -> Unit)? {
        return resultCallback
    }

    @Deprecated("不使用")
    fun setErrorMessageProvider(invoke: (Boolean)->String) {
        errorMessageProvider= invoke
    }
    @Deprecated(message = "不使用", ReplaceWith("setQiniuToken"))
    fun setQiniuTokenCallback(invoke :((Boolean,String)-> Unit)) {
        this.resultCallback = invoke
    }

    fun updateErrorMessageProvider(provider: ((Boolean) -> String)?) {
        this.errorMessageProvider = provider
    }
    fun setResultCallback(callback: ((Boolean,String)-> Unit)?) {
        this.resultCallback = callback
    }

    fun init(baseUrl:String, isDebug:Boolean, block:((StorageConfig)->Unit)?=null) {
        debugMode = isDebug
        downloadConfig.prefix = baseUrl
        block?.invoke(downloadConfig)
    }

    fun setToken(token: String) {
        // The token goes into QiniuUploader's field, not into downloadConfig.
        QiniuUploader.qiniuToken = token
    }
    fun isTaskRunning(key: DownloadBuilder): Boolean {
        taskMgr[key]?.run {
            // A child counts as finished only if it is both completed and cancelled. With no
            // children, all() is true and the method returns false, as it does when the key has no
            // entry.
            val allChildrenCompleted = coroutineContext.job.children.all { child ->
                child.isCompleted && child.isCancelled
            }
            return allChildrenCompleted.not()
        }
        return false
    }

    fun cancelTask(key: DownloadBuilder) {
        if (taskMgr.containsKey(key)) {
                taskMgr[key]?.takeIf { it.isActive }?.cancel()
                // The entry is removed even when it was no longer active.
                taskMgr.remove(key)
        }
    }
    fun cancelAllTasks() {
        // Copies the map to a list first, because cancelTask removes entries while this loop runs.
        taskMgr.toList().forEach { pair -> cancelTask(pair.first) }
    }
}
