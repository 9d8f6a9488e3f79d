/*
 * Uploads local files to Qiniu object storage and prepares images for upload. The deprecated
 * helpers turn a path into a CompressResult: non-GIF images are compressed with Luban, and the
 * original file is used when compression fails. uploadFileAsync puts a file synchronously with the
 * shared qiniuToken. Its flatMap then reads the emitted string: a base-URL prefix means success,
 * an error mentioning "token" fetches a new token and retries once, and anything else becomes an
 * IOException. Bucket, provider, prefix and the verification flag come from DownloadManager's
 * download config, while the base URLs depend only on isDebug and isPrivate.
 */
package upload

import com.qiniu.android.storage.UploadManager
import com.fennoza.mall.lib.ud.ext.isDebug
import com.fennoza.mall.lib.ud.net.entity.ApiResponse
import com.fennoza.mall.lib.ud.net.entity.CompressResult
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import app.download.DownloadManager
import app.util2.FileUtils2
import retrofit2.Call
import go.ImageCompressUtils
import java.io.File
import java.io.IOException
import net.ApiFactory
import io.reactivex.Single
import util2.CrashReporter
import util2.UrlHashUtils

/**
 * 七牛上传工具类
 */
object QiniuUploader {
    //七牛上传token
    var qiniuToken = ""
    //七牛测试环境地址
    const val TEST_BASE_URL = "https://test-bucket.example/"

    //七牛公开空间地址
    const val DEV_BASE_URL = "https://cim-dev.example/"

    //七牛私密空间地址
    const val CHAT_BASE_URL = "https://cim-chat.example/"

    //仓库名称
    const val TEST_BUCKET = "ydj-test-bucket" //测试环境


    /**
     * getBucket falls back to CHAT_BUCKET only for private uploads outside debug builds, and only
     * when the download config names no bucket.
     */
    const val CHAT_BUCKET = "cim-chat" // 私密空间

    /**
     * Fallback bucket for non-private uploads outside debug builds.
     */
    const val DEV_BUCKET = "cim-dev" //公开空间
    const val TAG = "QiniuUtils"

    //七牛对象存储管理类
    private val uploadManager: UploadManager by lazy { UploadManager() }

    /** Uploads a file under the given key to the public bucket; the Single gives its URL. */
    fun putFile(filePath: String, key: String): Single<String> =
        app.payment.FileUploader.uploadFile(filePath, false, key)

    /**
     * 压缩图片，gif不压缩，压缩失败时返回原图
     * @param filePath 图片文件
     */
    @Deprecated("过期")
   fun compressFile(
        filePath: String
    ): Single<CompressResult>{
       // All three result paths (GIF, compressed, compression error) call onSuccess, so a failed
       // compression is never reported to subscribers as an error.
       return Single.create { emitter ->
           //原文件
           val sourceFile = File(filePath)
           // The first CompressResult argument is true only on this GIF branch; compressed and
           // fallback results pass false.
           if (FileUtils2.isGifFile(filePath)) {
               //不压缩gif
               val size = ImageCompressUtils.getImageSize(sourceFile)
               emitter.onSuccess(CompressResult(true, sourceFile.absolutePath, size[0], size[1]))
               return@create
           }
           // If getApplication() returns null, the !! throws inside Single.create, and RxJava
           // routes that exception to the subscriber as an error.
           Luban.with(FileUtils2.getApplication()!!)
               .load(sourceFile)
               .ignoreBy(100)
               .setTargetDir(FileUtils2.getDownloadDir().absolutePath)
               .setFocusAlpha(false)
               .setCompressListener(object : OnCompressListener {
                   override fun onStart() {}

                   override fun onSuccess(newFile: File) {
                       ImageCompressUtils.copyExif(newFile, sourceFile)
                       // The size is measured on the compressed file, not the source, so the
                       // reported dimensions match the returned path.
                       val size = ImageCompressUtils.getImageSize(newFile)
                       emitter.onSuccess(CompressResult(false, newFile.absolutePath, size[0], size[1]))
                   }

                   override fun onError(e: Throwable?) {
                       // On failure the untouched source path and size are returned, so callers
                       // still get a usable path.
                       CrashReporter.log("lubanImage fail ${sourceFile.absolutePath}")
                       val size = ImageCompressUtils.getImageSize(sourceFile)
                       emitter.onSuccess(
                           CompressResult(
                               false,
                               sourceFile.absolutePath,
                               size[0],
                               size[1]
                           )
                       )
                   }
               }).launch()
       }
    }

    /**
     * 压缩图片，gif不压缩，结果通过回调返回
     * @param filePath 图片文件
     * @param compressListener 压缩结果回调
     */
    @Deprecated("过期")
    suspend fun compressFileSuspend(
        filePath: String,
        compressListener: (CompressResult) -> Unit
    ) {

        //原文件
        val sourceFile = File(filePath)
        // Same flow as compressFile, but the result goes to compressListener instead of a Single.
        // On the GIF branch the listener runs before this function returns.
        if (FileUtils2.isGifFile(filePath)) {
            //不压缩gif
            val size = ImageCompressUtils.getImageSize(sourceFile)
            compressListener(CompressResult(true, sourceFile.absolutePath, size[0], size[1]))
            return
        }
        Luban.with(FileUtils2.getApplication()!!)
            .load(sourceFile)
            .ignoreBy(100)
            .setTargetDir(FileUtils2.getDownloadDir().absolutePath)
            .setFocusAlpha(false)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(newFile: File) {
                    ImageCompressUtils.copyExif(newFile, sourceFile)
                    val size = ImageCompressUtils.getImageSize(newFile)
                    compressListener(CompressResult(false, newFile.absolutePath, size[0], size[1]))
                }

                override fun onError(e: Throwable?) {
                    // The fallback mirrors compressFile: the failure is logged and the original
                    // file is reported as a non-GIF result.
                    CrashReporter.log("lubanImage fail ${sourceFile.absolutePath}")
                    val size = ImageCompressUtils.getImageSize(sourceFile)
                    compressListener(
                        CompressResult(
                            false,
                            sourceFile.absolutePath,
                            size[0],
                            size[1]
                        )
                    )
                }
            })
            .launch()


    }

    /**
     * 不压缩，直接返回原图及其尺寸
     * @param filePath 图片文件
     */
    @Deprecated("过期")
    fun originalImage(
        filePath: String
    ): Single<CompressResult> {
        return Single.create { emitter ->
            //原文件
            val sourceFile = File(filePath)
            // The size is read before the GIF check so both branches report the same dimensions.
            val size = ImageCompressUtils.getImageSize(sourceFile)
            if (FileUtils2.isGifFile(filePath)) {
                emitter.onSuccess(CompressResult(true, sourceFile.absolutePath, size[0], size[1]))
                return@create
            }
            emitter.onSuccess(CompressResult(false, sourceFile.absolutePath, size[0], size[1]))
        }
    }


    /**
     * 获取云提供商
     */
    private fun getProvider() = DownloadManager.getDownloadConfig().provider ?: "qiniu"

    /**
     * 获取存储空间
     */
    private fun getBucket(isPrivate: Boolean): String {
        // Order decides precedence: a debug build always gets TEST_BUCKET, even when isPrivate is
        // true.
        val defaultBucket = when {
            isDebug() -> TEST_BUCKET
            isPrivate -> CHAT_BUCKET
            else -> DEV_BUCKET
        }
        // A bucket set in the download config overrides every default above.
        return DownloadManager.getDownloadConfig().bucket ?: defaultBucket
    }

    fun hashUrl(url: String): String {
        // When the hash is null, the current time is returned, so the same url can give different
        // results on different calls.
        return UrlHashUtils.hash(url) ?: System.currentTimeMillis().toString()
    }

    /**
     * 请求七牛上传token
     * @param isPrivate Boolean 私密空间
     */
    private fun requestUploadToken(isPrivate: Boolean): Call<ApiResponse<String>> {
        val bucket = getBucket(isPrivate)
        val provider = getProvider()
        // The prefix is concatenated with the provider without a separator, e.g. prefix "im_" and
        // provider "qiniu" give "im_qiniu".
        val scene = DownloadManager.getDownloadConfig().prefix
        return ApiFactory.instance.getSecondaryService()
            .getQiNiuToken(scene + provider, bucket)
    }

    //根据文件路径生成上传文件名
    private fun buildObjectKey(filePath: String): String {
        val format = FileUtils2.getFileSuffix(filePath)

        // Image keys depend only on the path hash, so the same image path always maps to the same
        // key. Other files hash the path plus the current time, so each upload gets a new key.
        return if (FileUtils2.isImageFile(filePath)) {
            "android/app_" + UrlHashUtils.hashPath(filePath) + format
        } else "android/app_" + UrlHashUtils.hash(filePath + System.currentTimeMillis()) + format
    }


    /**
     * 返回七牛地址
     */
    private fun getBaseUrl(isPrivate: Boolean): String {
        // Same precedence as getBucket (debug first), but the configured bucket has no effect on
        // the base URL.
        return if (isDebug()) {
            TEST_BASE_URL
        } else if (isPrivate) {
            CHAT_BASE_URL
        }else {
            DEV_BASE_URL
        }
    }

    /**
     * Public entry point; it allows exactly one token refresh and retry.
     */
    fun uploadFileAsync(
        filePath: String,
        pFileName: String? = null,
        isPrivate: Boolean = true,
    ): Single<String> = uploadFileAsync(filePath, pFileName, isPrivate, true)

    /**
     * canRetry is false on the recursive call, which limits the chain to a single retry.
     */
    private fun uploadFileAsync(
        filePath: String,
        pFileName: String?,
        isPrivate: Boolean,
        canRetry: Boolean,
    ): Single<String> {
        // syncPut blocks, so the work runs on whichever thread subscribes to this Single.
        return Single.create<String> { emitter ->
            val fileName = pFileName ?: buildObjectKey(filePath)
            // The token is read once per subscription; a refresh is picked up only by the retry's
            // new subscription.
            val qiNiuToken = qiniuToken
            CrashReporter.log("qiniu qiNiuToken: ${qiNiuToken.isNotEmpty()}")
            var result = uploadManager.syncPut(
                    filePath,
                    fileName,
                    qiNiuToken,
                    null
            )
            if (result.isOK) {
                val url = getBaseUrl(isPrivate) + fileName
                CrashReporter.log("qiniu uploaded url: $url")
                // The reachability request runs only off the thread named "main" and only when the
                // config's enabled flag is true.
                if (Thread.currentThread().name != "main" && DownloadManager.getDownloadConfig().enabled) {
                    //非主线程并且配置验证开启时才需要执行网络请求
                    val urlReachable = ApiFactory.instance.isUrlReachable(url)
                    // This message does not start with a base URL, so flatMap turns it into an
                    // IOException.
                    if (!urlReachable) emitter.onSuccess("不是有效的链接")
                }
                emitter.onSuccess(url)
            } else {
                CrashReporter.log("qiniu uploaded url err: ${result.error}")
                // The error text is emitted as a normal value, and flatMap classifies it by
                // content.
                emitter.onSuccess(result.error)
            }
        }.flatMap {
            //结果含token时重新获取token后再次上传
            if (canRetry && it.contains("token") && !it.startsWith(getBaseUrl(isPrivate))){
                // This runs only when retry is allowed, the string mentions "token" and it is not
                // an uploaded URL. The Retrofit call is executed synchronously.
                val apiResult = requestUploadToken(isPrivate).execute().body()
                // A new token is accepted only when the body exists and its data is non-empty.
                if ((apiResult != null) and (apiResult?.data != null) and ((apiResult?.data?.length ?: 0) > 0)) {
                    CrashReporter.log("qiniu getQiNiuToken url : ***")
                    // The new token is stored on the shared object, so later uploads reuse it.
                    this.qiniuToken = apiResult?.data!!
                    uploadFileAsync(filePath, pFileName, isPrivate, false)
                } else {
                    // When the body is null, the exception message is null too.
                    Single.error(IOException(apiResult?.message))
                }
            } else if (it.startsWith(getBaseUrl(isPrivate))) {
                CrashReporter.log("qiniu startsWith url : $it")
                Single.just(it)
            } else {
                // This branch catches any other failure, including a token error on the retry
                // attempt.
                Single.error(IOException(it))
            }
        }
    }
}
