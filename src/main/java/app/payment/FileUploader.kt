/*
 * Compresses images and uploads files to Qiniu storage, turning a local path into a public URL
 * made of the chat base URL plus a remote key. The compression paths always emit a CompressResult
 * with a path and pixel size; a failed compression falls back to the original file. The upload
 * paths read a token from the stored login info and put the file under a key from buildRemoteKey.
 * On failure they fetch a fresh token, save it in the login info and call themselves again with
 * retryCount + 1, giving up after the attempt made with retryCount 3. Both result kinds pass
 * through the inner Single as a String, and flatMap tells them apart by the base-URL prefix. All
 * uploads share one lazily built UploadManager.
 */
package app.payment

import app.chat3.XlogManager
import app.chat5.LoginManager
import core.AppContext
import error.HttpClientFactory
import app.core.AppUrls
import app.core.ServiceLocator
import app.model.CompressResult
import app.util2.DebugLog
import app.util2.FileUtils2
import go.ImageCompressUtils
import go.Md5Util
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Besides the UploadManager it keeps no state: the retry state travels in the retryCount argument
 * and the token lives in LoginManager's login info.
 */
object FileUploader {

    // Other spellings callers use for this object.
    val instance: FileUploader
        /**
         * The JvmName is needed because the property's default getter would be getInstance(),
         * which clashes on the JVM with the function below.
         */
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): FileUploader = this

    /**
     * The UploadManager is built on the first getUploadManager call, so HttpClientFactory.server()
     * is read only once; a later change to it does not affect uploads.
     */
    private val uploadManagerLazy = lazy {
        // With the yim.server setting the uploads go to that server (plain HTTP); else to Qiniu's hosts.
        HttpClientFactory.server()?.let {
            UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(it))).useHttps(false).build())
        } ?: UploadManager()
    }

    /**
     * 压缩图片（GIF 不压缩，压缩失败时返回原图）
     */
    fun compressAsync(filePath: String): Single<CompressResult> =
        Single.create { emitter ->
            val oldFile = File(filePath)
            // GIFs skip Luban entirely and are reported with isGif = true and their original path.
            if (FileUtils2.isGifFile(filePath)) {
                val (w, h) = ImageCompressUtils.getImageSize(oldFile)
                emitter.onSuccess(
                    CompressResult(
                        isGif = true,
                        path = oldFile.absolutePath,
                        width = w,
                        height = h
                    )
                )
                return@create
            }

            // Luban writes its output into the image cache directory; ignoreBy(100) leaves files
            // at or below 100 KB uncompressed.
            Luban.with(AppContext.MainHandler.getContext())
                .load(oldFile)
                .ignoreBy(100)
                .setTargetDir(FileUtils2.getImageCacheDir().absolutePath)
                .setFocusAlpha(false)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() = Unit
                    // The size reported is that of the compressed file, not the source.
                    override fun onSuccess(newFile: File) {
                        ImageCompressUtils.logCompressionInfo(newFile, oldFile)
                        val (w, h) = ImageCompressUtils.getImageSize(newFile)
                        val result = CompressResult(isGif = false, path = newFile.absolutePath, width = w, height = h)
                        emitter.onSuccess(result)
                    }
                    // Compression errors never reach emitter.onError, so this Single never fails
                    // because of Luban; the caller gets the original path instead.
                    override fun onError(e: Throwable?) {
                        DebugLog.debug("lubanImage fail ${oldFile.absolutePath}")
                        val (w, h) = ImageCompressUtils.getImageSize(oldFile)
                        val fallback = CompressResult(isGif = false, path = oldFile.absolutePath, width = w, height = h)
                        emitter.onSuccess(fallback)
                    }
                })
                .launch() // 触发压缩
        }

    /**
     * 不做压缩，返回原图路径与尺寸
     */
    fun compressKeepOriginalAsync(filePath: String): Single<CompressResult> =
        Single.create { emitter ->
            val oldFile = File(filePath)
            // The size is read before the GIF check; the two branches differ only in isGif.
            val (w, h) = ImageCompressUtils.getImageSize(oldFile)
            if (FileUtils2.isGifFile(filePath)) {
                emitter.onSuccess(
                    CompressResult(
                        isGif = true,
                        path = oldFile.absolutePath,
                        width = w,
                        height = h
                    )
                )
            } else {
                emitter.onSuccess(
                    CompressResult(
                        isGif = false,
                        path = oldFile.absolutePath,
                        width = w,
                        height = h
                    )
                )
            }
        }


    /**
     * 上传文件（返回可观察的 Single）
     */
    fun uploadFile(
        filePath: String,
        isPrivate: Boolean = false,
        pFileName: String? = null,
        retryCount: Int = 0,
        isCloud: Boolean = false,
        options: UploadOptions? = null
    ): Single<String> {

        // syncPut blocks the subscribing thread, so the caller has to subscribe on a background
        // scheduler.
        return Single.create<String> { emitter ->
            val fileName = pFileName ?: buildRemoteKey(filePath)
            // This token may be stale; a failed put is how it gets refreshed below.
            val qiniuToken = LoginManager.getLoginInfo().getQiniuToken(isPrivate,isCloud)

            DebugLog.debug("uploadFile filename:$fileName   filePath=$filePath")
            XlogManager.verbose("uploadFile", "filename=${fileName}&filePath=${filePath}")

            val info = getUploadManager().syncPut(filePath, fileName, qiniuToken, options)

            if (info.isOK) {
                val url = AppUrls.chooseChatBaseUrl(isPrivate) + fileName
                DebugLog.debug("qiniu uploaded url: $url")
                XlogManager.verbose("uploadFile", "qiniu uploaded url: $url")
                emitter.onSuccess(url)
            } else {
                DebugLog.debug("qiniu uploaded url err:${info.error}")
                XlogManager.verbose(
                    "uploadFile",
                    "qiniu uploaded url err:${info.error}"
                )
                // The error text is emitted as a success value on purpose, so the flatMap below
                // can choose between returning, retrying or failing.
                emitter.onSuccess(info.error)
            }
        }.flatMap {
            // 成功地址直接返回；否则刷新 token 后重试，最多 3 次
            if (it.startsWith(AppUrls.chooseChatBaseUrl(isPrivate))) {
                Single.just(it)
            } else if (retryCount >= 3) {
                // Trace: attempts run with retryCount 0, 1, 2 and 3, so there are at most four
                // puts; a failure at 3 becomes an IOException carrying the Qiniu error text.
                Single.error<String>(IOException(it))
            } else {
                // The new token is saved before recursing, because the next attempt reads it back
                // through getQiniuToken.
                fetchUploadToken(isPrivate, isCloud).doOnSuccess { token ->
                    LoginManager.getLoginInfo().setQiniuToken(isPrivate,isCloud, token)
                    LoginManager.saveLoginInfo(LoginManager.getLoginInfo())
                }.flatMap {
                    // When pFileName is null the key is rebuilt on each attempt; for non-image
                    // files it includes the current time, so each retry uploads under a new key.
                    uploadFile(filePath, isPrivate, pFileName, retryCount + 1, isCloud, options)
                }
            }
        }
    }


    /**
     * 上传文件并回调进度，失败时刷新 token 后重试，最多 3 次
     */
    fun uploadFileWithProgress(
        filePath: String,
        isPrivate: Boolean = true,
        pFileName: String? = null,
        retryCount: Int = 0,
        onProgress: (String, Double) -> Unit = { _, _ -> },
        onSuccess: (String) -> Unit = { },
        onError: (String) -> Unit = { }
    ): Single<String> {

        return Single.create<String> { emitter ->

            val fileName = pFileName ?: buildRemoteKey(filePath)

            // This variant always uses the non-cloud token, and it passes isCloud = false when
            // refreshing.
            val qiniuToken = LoginManager.getLoginInfo().getQiniuToken(isPrivate, false)

            DebugLog.debug("uploadFile filename:$fileName")

            // The arguments are params, MIME type, CRC check, progress handler and cancellation
            // signal; the signal always returns false, so it never cancels the upload.
            val options = UploadOptions(
                null, null, false,
                { key, percent ->
                    DebugLog.debug("上传进度：percent=$percent  key=$key")
                    onProgress(key, percent)
                },
                {
                    false
                }
            )

            val cb = UpCompletionHandler { key, info, response ->
                if (info.isOK) {
                    val url = AppUrls.chooseChatBaseUrl(isPrivate) + fileName
                    DebugLog.debug("qiniu uploaded url: $url")
                    XlogManager.verbose("uploadFileWithProgress", "qiniu uploaded url: $url")
                    // The onSuccess callback runs before the Single completes, once for the
                    // attempt that succeeds.
                    onSuccess(url)
                    emitter.onSuccess(url)
                } else {
                    DebugLog.debug("qiniu uploaded url err:${info.error}")
                    XlogManager.verbose(
                        "uploadFileWithProgress",
                        "qiniu uploaded url err:${info.error}"
                    )
                    // onError is called only for the final attempt, just before the flatMap turns
                    // that failure into an IOException; earlier failures stay silent.
                    if (retryCount >= 3) {
                        onError(info.error)
                    }
                    emitter.onSuccess(info.error)
                }
            }

            // put returns at once; the Single completes later from the completion handler cb.
            getUploadManager().put(filePath, fileName, qiniuToken, cb, options)
        }.flatMap {
            if (it.startsWith(AppUrls.chooseChatBaseUrl(isPrivate))) {
                Single.just(it)
            } else if (retryCount >= 3) {
                Single.error<String>(IOException(it))
            } else {
                // The token is fetched on the io scheduler and delivered on the main thread, so
                // the recursive put is started from the main thread.
                fetchUploadToken(isPrivate, false)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { token ->
                        LoginManager.getLoginInfo().setQiniuToken(isPrivate, false, token)
                        LoginManager.saveLoginInfo(LoginManager.getLoginInfo())
                    }
                    .flatMap {
                        uploadFileWithProgress(
                            filePath, isPrivate, pFileName, retryCount + 1,
                            onProgress, onSuccess, onError
                        )
                    }
            }
        }
    }


    /**
     * 将上传结果作为 suspend 返回
     * - 内置按百分比节流
     */
    suspend fun uploadAndAwait(
        filePath: String,
        isPrivate: Boolean = true,
        pFileName: String? = null,
        progressStep: Int = 5,                          // 5% 才回调一次
        onProgress: (key: String, percent: Double, pct: Int) -> Unit = { _, _, _ -> }
    ): String = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<String> { cont ->

            var lastPct = -1
            // Throttling: with progressStep 5 and lastPct at -1, 0.03 gives pct 3, which is below
            // 4 and is dropped; 0.04 gives 4 and is reported, after which pct must reach 9. A
            // percent of exactly 0.0 is never reported.
            val handler: (String, Double) -> Unit = { key, percent ->
                val pct = (percent * 100).toInt()
                if (percent > 0.0 && pct >= lastPct + progressStep) {
                    onProgress(key, percent, pct)
                    lastPct = pct
                }
            }

            // The same handler is passed to every retry, so lastPct carries over and a restarted
            // upload reports nothing until it passes the previous high mark.
            val d: Disposable = uploadFileWithProgress(
                filePath, isPrivate, pFileName,
                onProgress = handler,
            ).subscribe(
                { url ->
                    if (cont.isActive) {
                        // A value without the base-URL prefix is treated as a failure and raised
                        // as an IOException that carries that text.
                        if (url != null && url.startsWith(AppUrls.chooseChatBaseUrl(isPrivate))) {
                            cont.resume(url)
                        } else {
                            cont.resumeWithException(IOException(url ?: "Upload failed"))
                        }
                    }
                },
                { err -> if (cont.isActive) cont.resumeWithException(err) }
            )

            // Cancelling the coroutine disposes the Rx subscription, so no later result resumes
            // the continuation.
            cont.invokeOnCancellation {
                if (!d.isDisposed) d.dispose()
            }
        }
    }



    /** 由 url 生成 key（MD5），为空时退化到时间戳 */
    fun urlToKey(url: String): String {
        val keyHash = Md5Util.getStringMd5(url)
        // If the MD5 helper returns null, the current time in milliseconds becomes the key, so the
        // same URL can then map to different keys.
        return keyHash ?: System.currentTimeMillis().toString()
    }

    /** Token 选择逻辑 */
    fun fetchUploadToken(isPrivate: Boolean, isCloud: Boolean): Single<String> =
        if (isPrivate) {
            // isPrivate takes precedence: when both flags are true, the private token is fetched.
            ServiceLocator.getUserService().getQiNiuPrivateToken()
        } else if(isCloud) {
            ServiceLocator.getUserService().getQiNiuCloudToken()
        } else
            ServiceLocator.getUserService().getQiNiuPublicToken()

    fun buildRemoteKey(filePath: String): String {
        // An extension of ".*" is replaced by the detected image type with a dot prepended.
        val extension = FileUtils2.getFileExtension(filePath).takeIf { it != ".*" }
            ?: ".${FileUtils2.detectImageType(filePath)}"
        // Images are keyed by the MD5 of their content, so the same image always maps to the same
        // key; other files hash the path plus the current time, which makes each call's key
        // unique.
        return if (FileUtils2.isImageFile(filePath)) {
            "android/${Md5Util.getFileMd5(filePath)}$extension"
        } else {
            "android/${Md5Util.getStringMd5(filePath + System.currentTimeMillis())}$extension"
        }
    }

    /**
     * Every upload path goes through this accessor, so they all share one instance.
     */
    fun getUploadManager(): UploadManager = uploadManagerLazy.value
}
