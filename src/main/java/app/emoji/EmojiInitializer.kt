/*
 * Downloads an emoji archive, unzips it into the app's files area, parses its emoji.json into
 * EmojiBean entries kept in EmojiManager.emojis, and passes them to listeners and callbacks on the
 * main thread. A version request compares the remote version with the local emoji-version.json and
 * either re-downloads or reuses the installed files. loadEmojiBeans can block its caller on
 * syncLatch until that cycle ends, so every path that ends a cycle must call releaseLatch. The
 * downloading flag keeps a second download from starting while one runs.
 */
package app.emoji

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.util2.FileUtils2
import com.google.gson.Gson
import com.fennoza.library.emoji.entity.Emoji
import com.fennoza.library.emoji.entity.EmojiBean
import com.fennoza.library.emoji.entity.EmojiVersion
import com.fennoza.mall.lib.ud.DownloadBuilder
import emoji.EmojiManager
import network.HttpClient
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import callback.HttpCallback
import kotlin.concurrent.thread

@SuppressLint("LogNotTimber")
object EmojiInitializer {

    const val TAG = "EmojiInitializer"
    const val EMOJI_DIR = "emoji"

    /**
     * Archive URL used by startDownload; setSourceUrl replaces it only with a non-empty value.
     */
    var emojiUrl: String = "https://chat.example/android/common/emoji.zip"

    private val listeners = mutableListOf<EmojiListener>()

    @Volatile
    private var unzipSuccess: Boolean = false
    /**
     * Set before a download starts and cleared in both download callbacks, so startDownload calls
     * in between return at once.
     */
    private var downloading: Boolean = false

    /**
     * Created with count 1 by a blocking loadEmojiBeans call; releaseLatch counts it down and
     * drops the reference, so later releases do nothing.
     */
    private var syncLatch: CountDownLatch? = null

    private var successCallback: ((List<EmojiBean>) -> Unit) = {}

    private var errorCallback: ((String) -> Unit) = {}

    private fun notifySuccess(data: List<EmojiBean>) {
        listeners.forEach { it.onEmojisLoaded(data) }
        successCallback(data)
        Log.d(TAG, "onSuccess data: ${data.size}")
    }

    /**
     * Same notification as notifySuccess; only the log line differs, marking data reused from
     * EmojiManager.
     */
    private fun notifyCachedSuccess(data: List<EmojiBean>) {
        listeners.forEach { it.onEmojisLoaded(data) }
        successCallback(data)
        Log.d(TAG, "onSuccess cacheData: ${data.size}")
    }

    private fun notifyFailure(message: String) {
        listeners.forEach { it.onError(message) }
        errorCallback(message)
        Log.d(TAG, "onFailure: $message")
    }

    /**
     * On the main thread the runnable runs before this returns; from any other thread it is posted
     * and runs later.
     */
    private fun runOnMain(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run()
        else Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * Non-empty cache data is only announced, without touching disk or the latch; otherwise
     * emoji.json is re-read without waiting, listeners hear of it only on a non-empty result, and
     * the latch is released even after an empty parse.
     */
    @Synchronized
    fun publishEmojis(cacheData: List<EmojiBean>? = null) {
        if (!cacheData.isNullOrEmpty()) {
            runOnMain { notifyCachedSuccess(cacheData) }
        } else {
            val emojiData = loadEmojiBeans(false)
            if (emojiData.isNotEmpty()) {
                runOnMain { notifySuccess(emojiData) }
            }
            releaseLatch()
        }
    }

    fun loadEmojiBeans(isSync: Boolean = true): List<EmojiBean> {
        try {
            val (exists, file) = getEmojiJsonFile()
            // A waiting cycle starts only when isSync is true and emoji.json is missing or
            // EmojiManager is empty; a latch still open from an earlier call is counted down first
            // so its waiter is not left blocked.
            if ((!exists || EmojiManager.emojis.isEmpty()) && isSync) {
                syncLatch?.takeIf { it.count > 0 }?.countDown()
                syncLatch = CountDownLatch(1)

                requestVersion()
                // The wait ends on release or after 10 seconds, and the file is read afterwards
                // either way, even if the cycle has not finished.
                syncLatch?.await(10000, TimeUnit.MILLISECONDS)
            }

            Log.d(TAG, "emoji version: ${getLocalVersion()}")

            val jsonData = FileUtils2.readTextFile(file.absolutePath)
            val emojiData = Gson().fromJson(jsonData, Emoji::class.java)

            // A null parse result or missing Emoticons list gives an empty list, which still
            // overwrites EmojiManager.emojis.
            val emojiBeans = emojiData?.Emoticons?.map {
                EmojiBean(it.Tag, getIconPath(it.File))
            }?.toMutableList() ?: mutableListOf()

            EmojiManager.emojis = emojiBeans

            return emojiBeans
        } catch (e: Exception) {
            e.printStackTrace()
            // reportError also releases the latch, so a failure here unblocks any waiter.
            reportError(e.message ?: "emoji parse failed")
            return mutableListOf()
        }
    }

    @Synchronized
    fun unzip(
        zipFilePath: String?,
        destinationDir: String = FileUtils2.getFilesSubDir(EMOJI_DIR).absolutePath,
    ): Boolean {
        // Returns false for a null or empty path; otherwise true only when every entry was
        // written, and files extracted before a failure stay on disk.
        if (zipFilePath.isNullOrEmpty()) return false
        val buffer = ByteArray(2048)
        var zipInputStream: ZipInputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFilePath)))

            var entry = zipInputStream.nextEntry
            while (entry != null) {
                val newFile = File(destinationDir, entry.name)

                // Canonical paths resolve ".." segments before the prefix check, which aborts the
                // whole extraction with a SecurityException caught below.
                val destinationPath = File(destinationDir).canonicalPath
                val newFilePath = File(newFile.canonicalPath).canonicalPath
                if (!newFilePath.startsWith(destinationPath)) {
                    throw SecurityException("Entry is outside of the target dir: ${entry.name}")
                }

                if (!entry.isDirectory) {
                    newFile.parentFile?.mkdirs()

                    outputStream = BufferedOutputStream(FileOutputStream(newFile))
                    var count: Int

                    while ((zipInputStream.read(buffer).also { count = it }) != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.close()
                } else {
                    newFile.mkdirs()
                }

                zipInputStream.closeEntry()
                entry = zipInputStream.nextEntry
            }

            zipInputStream.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            runCatching { outputStream?.close() }
            runCatching { zipInputStream?.close() }
        }
        return false
    }

    /**
     * onStart runs before the listener is added, and the object itself is returned so calls can be
     * chained.
     */
    fun addListener(listener: EmojiListener) = apply {
        listener.onStart()
        listeners.add(listener)
    }

    private fun requestVersion() {
        HttpClient.create()
            .url("https://chat.example/android/common/emoji-version.json")
            .execute(object : HttpCallback {
                // A failed version request downloads the archive only when no emoji.json is
                // installed, so emojis can be obtained without a version answer.
                override fun onFailure(code: Int, msg: String?) {
                    if (getEmojiJsonFile().first) {
                        loadFromCache()
                        releaseLatch()
                    } else startDownload()
                }

                override fun onSuccess(json: String?) {
                    val result = runCatching { Gson().fromJson(json, EmojiVersion::class.java) }
                    result.onSuccess {
                            val localVersion = getLocalVersion()
                            // A missing data block counts as version 0; with local version 2, a
                            // reply of code 0 and version 3 downloads, while version 2 or a
                            // non-zero code reuses the installed files.
                            val newVersion = it?.data?.version ?: 0
                            Log.d(TAG, "checkEmojiVersion: $newVersion  local ver: $localVersion")
                            if (it?.code == 0 && newVersion > localVersion) {
                                startDownload()
                            } else {
                                loadFromCache()
                                releaseLatch()
                            }
                        }
                        .onFailure {
                            Log.d(TAG, "checkEmojiVersion err: $it")
                            // A body Gson cannot parse is treated like a newer version and
                            // triggers a download.
                            startDownload()
                        }
                }

            })
    }

    /**
     * Returns true when there is nothing to delete, otherwise the result of deleteRecursively.
     */
    private fun clearEmojiFiles(): Boolean {
        val emojiDir = FileUtils2.getFilesSubDir(EMOJI_DIR)
        return when {
            emojiDir.exists() -> {
                EmojiManager.clear()
                return emojiDir.deleteRecursively()
            }
            else -> true
        }
    }

    private fun releaseLatch() {
        if (syncLatch != null) {
            syncLatch?.countDown()
            syncLatch = null
        }
    }

    private fun startDownload() {
        if (downloading) return
        downloading = true
        // Installed files are removed first, so emoji.json is absent until extraction finishes.
        clearEmojiFiles()
        DownloadBuilder()
            .addUrls(emojiUrl)
            .withRename(false)
            .withAsync(true)
            .withCache(false)
            .withDirName(EMOJI_DIR)
            .withSuccessCallback { urls ->
                downloading = false
                val zipFilePath = urls.firstOrNull()
                if (zipFilePath.isNullOrEmpty()) return@withSuccessCallback reportError("download emoji failed")

                // Extraction and parsing run on a new thread instead of the download callback.
                thread {
                    unzipSuccess = unzip(zipFilePath)
                    if (unzipSuccess) {
                        publishEmojis()
                    } else {
                        unzipSuccess = false
                        reportError("emoji unzip failed")
                    }
                }
            }
            .withFailureCallback {
                downloading = false
                reportError(it)
            }.start()
    }

    /**
     * Does nothing when emoji.json is missing; callers release the latch themselves afterwards.
     */
    private fun loadFromCache() {
        val (exists, _) = getEmojiJsonFile()
        if (!exists) return

        val cacheData = EmojiManager.emojis
        if (cacheData.isNotEmpty()) {
            publishEmojis(cacheData)
        } else {
            Log.d(TAG, "load cache data")
            thread {
                publishEmojis()
            }
        }
    }

    /**
     * 获取emoji.json文件
     * @return exists: Boolean, file: File
     */
    private fun getEmojiJsonFile(): Pair<Boolean, File> {
        // The file sits at emoji/emoji.json inside the emoji files directory, so the archive is
        // expected to hold a top-level emoji folder.
        val emojiJsonFile = File(FileUtils2.getFilesSubDir(EMOJI_DIR), "$EMOJI_DIR/emoji.json")
        val exists = emojiJsonFile.exists()
        return Pair(exists, emojiJsonFile)
    }

    /**
     * 获取emoji icon文件路径
     * @param iconFile emoji icon文件名
     * @return emoji icon文件绝对路径
     */
    private fun getIconPath(iconFile: String): String {
        val emojiDir = FileUtils2.getFilesSubDir(EMOJI_DIR)
        return File(emojiDir, "$EMOJI_DIR/icons/$iconFile").absolutePath
    }

    /**
     * 获取本地emoji版本
     * @return 版本号
     */
    private fun getLocalVersion(): Int {
        val emojiJsonFile = File(FileUtils2.getFilesSubDir(EMOJI_DIR), "$EMOJI_DIR/emoji-version.json")
        // A missing or unparsable version file counts as 0, so any positive remote version with
        // code 0 triggers a download.
        if (!emojiJsonFile.exists()) return 0

        val jsonData = FileUtils2.readTextFile(emojiJsonFile.absolutePath)
        return runCatching { Gson().fromJson(jsonData, EmojiVersion::class.java).data.version }.getOrDefault(0)
    }

    /**
     * 开始下载并解压资源
     * @param emojiUrl emoji.zip的网络地址
     */
    fun setSourceUrl(emojiUrl: String? = null) {
        // The version check starts without creating a latch, so its releaseLatch calls only matter
        // if a blocking load is already waiting.
        if (!emojiUrl.isNullOrEmpty()) this.emojiUrl = emojiUrl
        requestVersion()
    }

    /**
     * 设置错误回调
     * @param callback 错误回调
     */
    fun setErrorCallback(callback: (String) -> Unit) = apply { this.errorCallback = callback }

    /**
     * 发生错误时调用此方法
     * @param message 错误信息
     */
    private fun reportError(message: String) {
        runOnMain { notifyFailure(message) }
        releaseLatch()
    }

    /**
     * 设置成功回调
     * @param callback 成功回调
     */
    fun setSuccessCallback(callback: (List<EmojiBean>) -> Unit) = apply { this.successCallback = callback }

}
