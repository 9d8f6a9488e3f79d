/*
 * Downloads remote, local-path or base64 content into app storage and reports progress to callers
 * through DownloadTask objects. Entry points first pick a target file name and check with
 * isInsideDir that it stays inside the target directory. They then reuse or delete an existing
 * copy and hand off to a worker routine that copies or streams the bytes, calling the listener
 * after each chunk. Failures are reported by setting totalSize and downloadSize to -1. The shared
 * downloadingUrls list marks URLs in progress: callers add a URL with addIfAbsent before starting,
 * and downloadFile removes it in its finally block.
 */
package app.download2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.fennoza.mall.lib.ud.DownloadBuilder
import com.fennoza.mall.lib.ud.ext.copyToAlbum
import com.fennoza.mall.lib.ud.ext.runOnUiThread
import app.util2.FileUtils2
import io.closeQuietly
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import files.saveBitmap
import androidx.annotation.WorkerThread
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList
import app.download.DownloadManager
import net.ApiFactory
import upload.QiniuUploader
import util2.CrashReporter
import util2.UrlHashUtils
import app.core.AppUrls

object DownloadHelper {

    /**
     * Folder name used when a DownloadBuilder gives no dirName, by downloadReuse and
     * downloadImageFile, and as the album folder and saveBitmap directory for saved media; it is
     * mutable, so changing it redirects later calls.
     */
    var defaultDir = "ydj"

    /**
     * Shared across threads, so it is a CopyOnWriteArrayList; addIfAbsent is atomic and acts as a
     * per-URL claim, so the second of two concurrent claims for the same URL returns false.
     */
    val downloadingUrls: CopyOnWriteArrayList<String> by lazy {
        CopyOnWriteArrayList()
    }

    fun getHttpClient() = ApiFactory.getDownloadApi()

    /**
     * Two forms count as base64: a data URI carrying "base64," and a bare string that decodes to
     * non-empty text.
     */
    fun isBase64Url(string: String?): Boolean {
        if (string.isNullOrEmpty()) return false
        if (string.startsWith("data:") && string.contains("base64,")) {
            return true
        }
        // 避免网络本地文件地址干扰识别
        if (!AppUrls.isHttpUrl(string) && !string.startsWith("/")) {
            // http URLs and absolute paths are excluded first, because a bare path or URL might
            // otherwise decode as base64 and be taken for inline data.
            return decodeBase64Text(string).isNotEmpty()
        }
        return false
    }

    /**
     * Keeps only the text after the first comma, so a data-URI header is dropped while bare base64
     * is used whole. Base64.decode throws IllegalArgumentException on malformed input, and this is
     * not caught here; BitmapFactory returns null when the bytes are not a decodable image.
     */
    fun decodeBase64Bitmap(base64: String): Bitmap? {
        val decodedBytes = Base64.decode(
            if (base64.contains(",")) base64.split(",")[1] else base64,
            Base64.DEFAULT
        )
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /**
     * Returns the decoded text, or an empty string when every attempt fails, which isBase64Url
     * treats as not base64.
     */
    fun decodeBase64Text(string: String): String {
        var content = ""
        try {
            // 先尝试第一种 base64 解码
            var finalString = if (string.contains(",")) {
                string.split(",")[1]
            } else {
                string
            }
            // Pads to a multiple of four characters before decoding. For example, a 6-character
            // payload has remainder 2, so two "=" are appended, giving 8.
            if (finalString.length % 4 != 0) {
                val padding = "="
                val remainder = finalString.length % 4
                for (i in 0 until 4 - remainder) {
                    finalString += padding
                }
            }

            // If the padded payload decodes to nothing, the whole original string, header
            // included, is decoded as a second try.
            content = String(Base64.decode(finalString.encodeToByteArray(), Base64.DEFAULT))
            // 如果第一种解码结果为空，再尝试第二种
            if (content.isEmpty()) {
                content = String(Base64.decode(string.encodeToByteArray(), Base64.DEFAULT))
            }

        } catch (e: Exception) {
            // Reached when decoding throws. This retries with the comma-split payload left
            // unpadded, or with the whole string when there is no comma.
            try {
                var finalString =
                    string.split(",").getOrNull(1) ?: string
                content = String(Base64.decode(finalString.encodeToByteArray(), Base64.DEFAULT))
            } catch (e: Exception) {
                // 第二种也失败，返回空字符串
                content = ""
            }
        }
        return content
    }

    /**
     * 缓存下载
     */
    @Deprecated("过期", ReplaceWith("DownloadBuilder.download"))
    fun downloadToCache(url: String, fileName: String? = null, isPrivate: Boolean = false): String? {
        // Without a fileName, the cache name comes from QiniuUploader.hashUrl, so repeated calls
        // for one URL write to the same file. Returns the absolute path on success; on any
        // exception it deletes the partial file and returns null.
        val saveName = fileName ?: QiniuUploader.hashUrl(url)
        var input: InputStream? = null
        val file = File(FileUtils2.getDownloadCacheDir(), saveName)
        var output: OutputStream? = null
        try {
            val body = getHttpClient().download(url).execute().body() ?: return null
            val inputStream = body.byteStream() ?: return null
            input = inputStream
            val realOutput = FileOutputStream(file)
            output = realOutput
            val buffer = ByteArray(2 * 1024)
            var len: Int
            while ((inputStream.read(buffer).also { len = it }) != -1) {
                realOutput.write(buffer, 0, len)
            }
            realOutput.flush()
            return file.absolutePath
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            FileUtils2.deleteRecursively(file)
        } finally {
            input?.closeQuietly()
            output?.closeQuietly()
        }
        return null
    }

    /**
     * 下载文件
     * @param url 地址
     * @param fileName 目录内的次级路径 如：path/xx.jpg
     */
    fun downloadFile(
        url: String,
        fileName: String,
        dir: File = FileUtils2.getDownloadDir(),
        builder: DownloadBuilder? = null,
        listener: (DownloadTask) -> Unit
    ) {
        // fileName may contain subfolders and is resolved against dir. The task carries the
        // absolute path, so listeners see where the data landed.
        var file = File(dir, fileName)
        val downloadTask = DownloadTask().apply {
            this.url = url
            this.fileName = file.absolutePath
            this.builder = builder
        }
        // Rejects names that resolve outside dir, such as "../x", before anything is written. The
        // listener gets the -1 failure sizes, and the URL claim is released.
        if (!isInsideDir(dir, file)) {
            downloadTask.apply {
                totalSize = -1
                downloadSize = -1
            }
            listener(downloadTask)
            downloadingUrls.remove(url)
            return
        }
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // Non-http input is either inline base64, saved as an image through saveBase64Image,
            // or treated as a local file path and copied to the target.
            if (!AppUrls.isHttpUrl(url)) {
                if (isBase64Url(url)) {
                    // Base64 data is saved only when there is no builder or its task is still
                    // running. A stopped task gets no callback at all.
                    if (builder == null || DownloadManager.isTaskRunning(builder)) {
                        val pair = saveBase64Image(url)
                        downloadTask.apply {
                            // Reports 100/100 on success, since inline data has no byte stream to
                            // count. On success fileName is replaced by the path saveBitmap
                            // returned, which differs from the computed target file.
                            totalSize = if (pair.first) 100 else -1
                            downloadSize = totalSize
                            if (pair.first) this.fileName = pair.second
                        }
                        listener(downloadTask)
                    }
                } else {
                    FileUtils2.copyFile(File(url), file)
                    downloadTask.apply {
                        totalSize = file.length()
                        downloadSize = totalSize
                    }
                    listener(downloadTask)
                }
            } else {
                val body = getHttpClient().downloadIdentity(url).execute().body()
                if (body != null) {
                    val fileExists = FileUtils2.isExistingFile(file.absolutePath)
                    // An extension is added only for a new file whose name has none. For example,
                    // "photo" served as image/png becomes "photo.png".
                    if (!fileExists && FileUtils2.getUrlExtension(fileName)
                            .isEmpty()
                    ) { // 无扩展名时按响应类型补上
                        file = File(dir, "$fileName.${body.contentType()?.subtype}")
                        downloadTask.fileName = file.absolutePath
                    }
                    inputStream = body.byteStream()
                    downloadTask.totalSize = body.contentLength()
                    outputStream = FileOutputStream(file)
                    val buffer = ByteArray(8 * 1024) // 8k 缓冲区
                    var readLength = inputStream.read(buffer)
                    // Each chunk first re-checks DownloadManager.isTaskRunning. Once the task
                    // stops, the loop breaks with no further callback, and the bytes already
                    // written stay on disk.
                    while (readLength != -1) {
                        // 停止下载
                        if (builder == null || DownloadManager.isTaskRunning(builder)) {
                            outputStream.write(buffer, 0, readLength)
                            downloadTask.downloadSize += readLength.toLong()
                            readLength = inputStream.read(buffer)
                            if (readLength == -1) {
                                outputStream.flush()
                            }
                            // The album copy runs at most once per download, on the chunk where
                            // the task reports completion, and only when the builder asks for
                            // insertion.
                            if (downloadTask.isComplete && builder?.insert == true) {
                                downloadTask.fileName?.let { path ->
                                    path.copyToAlbum(FileUtils2.getApplication()!!, null)
                                }
                            }
                            listener(downloadTask)
                        } else break
                    }
                } else {
                    throw IOException("body == null")
                }
            }
        } catch (e: Exception) {
            // Any error, including a null body, deletes the target, reports -1 sizes and puts the
            // exception message in savePath for the listener.
            e.printStackTrace()
            FileUtils2.deleteRecursively(file)
            downloadTask.apply {
                totalSize = -1
                downloadSize = -1
                savePath = e.message
            }
            listener(downloadTask)
        } finally {
            inputStream?.closeQuietly()
            outputStream?.closeQuietly()
            // Always releases the URL claim, even after failure or cancellation, so the next
            // request for this URL can start.
            downloadingUrls.remove(url)
        }
    }

    /**
     * 下载文件
     */
    @WorkerThread
    fun download(url: String, builder: DownloadBuilder, listener: (DownloadTask) -> Unit) {
        // A call for a URL that is already claimed does not download. It removes the claim and
        // returns, so the following call for that URL can proceed.
        if (downloadingUrls.contains(url)) {
            downloadingUrls.remove(url)
            return
        }
        val dir = FileUtils2.getFilesSubDir((builder.dirName ?: defaultDir).trim())
        // The first matching branch wins: base64, then rename, video, gif, image, then the name
        // taken from the URL. For example, ".../a.png" with rename off gives
        // "ydj_image_<millis>.png", and an image URL without an extension gets ".jpg".
        val fileName = when {
            isBase64Url(url) -> "ydj_${System.currentTimeMillis()}${guessImageExtension(url)}"
            builder.rename -> UrlHashUtils.hash(url) + FileUtils2.getUrlExtension(url)
            FileUtils2.isVideoFile(url) -> "ydj_video_${System.currentTimeMillis()}.mp4"
            FileUtils2.isGifFile(url) -> "ydj_gif_${System.currentTimeMillis()}.gif"
            FileUtils2.isImageFile(url) -> {
                var ext = FileUtils2.getUrlExtension(url)
                if (ext.isEmpty()) {
                    ext = ".jpg"
                }
                "ydj_image_${System.currentTimeMillis()}$ext"
            }
            else -> FileUtils2.getFileName(url)
        }

        val file = File(dir, fileName)
        // Same containment check as downloadFile, because names from getFileName or
        // getUrlExtension come from the URL and could contain path segments.
        if (!isInsideDir(dir, file)) {
            val downloadTask = DownloadTask().apply {
                totalSize = -1
                downloadSize = -1
                this.builder = builder
            }
            listener(downloadTask)
            downloadingUrls.remove(url)
            return
        }
        // Names carrying the current time differ between calls made in different milliseconds, so
        // in practice only the rename and plain-name branches can find an earlier file here. With
        // cache on, that file is reported as 100/100; otherwise it is deleted before downloading
        // again.
        if (FileUtils2.isNonEmptyFile(file)) {
            if (builder.cache) {
                val downloadTask = DownloadTask().apply {
                    totalSize = 100
                    downloadSize = 100
                    this.fileName = file.path
                    this.builder = builder
                }
                listener(downloadTask)
                downloadingUrls.remove(url)
                return
            } else {
                FileUtils2.deleteRecursively(file)
            }
        }
        // 下载中
        if (!downloadingUrls.addIfAbsent(url)) return
        // Reached only after addIfAbsent succeeded, so only one thread runs downloadFile for this
        // URL. downloadFile releases the claim when it finishes.
        downloadFile(url, fileName.trim(), dir, builder, listener)
    }

    @Deprecated("过期", ReplaceWith("DownloadBuilder.download"))
    fun downloadAsync(
        url: String,
        saveName: String,
        parent: File? = FileUtils2.getDownloadDir(),
        listener: DownloadListener?
    ) {
        // downloadToFile always calls onSuccess, so doOnError only sees exceptions that escape it.
        // In that case the failure is logged and the listener still receives the -1 sizes.
        Single.create<Boolean> {
            downloadToFile(parent, saveName, url, listener, it)
        }.subscribeOn(Schedulers.io()).doOnError {
            CrashReporter.log("downloadAll error: ${it.message}")
            val downloadTask = DownloadTask().apply {
                downloadSize = -1
                totalSize = -1
            }
            listener?.onStatusChanged(downloadTask)
        }.subscribe()
    }

    /**
     * 缓存复用
     * @param isReuse 是否检查缓存
     */
    @Deprecated("过期")
    fun downloadReuse(url: String, isReuse: Boolean = true, listener: (DownloadTask) -> Unit) {
        // Same rule for an already claimed URL as in download: the claim is removed and nothing is
        // fetched.
        if (downloadingUrls.contains(url)) {
            downloadingUrls.remove(url)
            return
        }
        // 由 url 生成唯一文件名
        val dir = FileUtils2.getFilesSubDir(defaultDir)
        // The name is a hash of the URL plus its extension, so the same URL always maps to the
        // same file. With isReuse true, an existing non-empty file is reported immediately instead
        // of being fetched again.
        val fileName = UrlHashUtils.hash(url) + FileUtils2.getUrlExtension(url)
        val file = File(dir, fileName)
        if (isReuse && FileUtils2.isNonEmptyFile(file)) {
            // 文件已存在
            val downloadTask = DownloadTask().apply {
                totalSize = 100
                downloadSize = 100
                this.fileName = file.path
            }
            listener(downloadTask)
            downloadingUrls.remove(url)
            return
        } else {
            // 删除旧文件
            if (!isReuse && FileUtils2.isNonEmptyFile(file)) FileUtils2.deleteRecursively(file)
        }
        // 下载中
        if (!downloadingUrls.addIfAbsent(url)) return
        downloadFile(url, fileName, dir, listener = listener)
    }

    /**
     * 下载图片视频文件
     * @param isReuse 是否检查缓存
     */
    @Deprecated("过期", ReplaceWith("DownloadBuilder.download"))
    fun downloadImageFile(url: String, isReuse: Boolean = true, listener: DownloadListener?) {
        if (downloadingUrls.contains(url)) {
            runOnUiThread { downloadingUrls.remove(url) }
            return
        }
        // 文件名带时间戳
        val dir = FileUtils2.getFilesSubDir(defaultDir)
        // A millisecond timestamp is prepended to the hashed name, so each call normally targets a
        // new file.
        val fileName = "${System.currentTimeMillis()}${UrlHashUtils.hash(url)}${
            FileUtils2.getUrlExtension(url)
        }"
        val file = File(dir, fileName)
        if (isReuse && FileUtils2.isNonEmptyFile(file)) {
            // 文件已存在
            runOnUiThread {
                val downloadTask = DownloadTask().apply {
                    totalSize = 100
                    downloadSize = 100
                    this.fileName = file.path
                }
                listener?.onStatusChanged(downloadTask)
            }
            downloadingUrls.remove(url)
            return
        } else {
            // 删除旧文件
            if (!isReuse && FileUtils2.isNonEmptyFile(file)) FileUtils2.deleteRecursively(file)
        }
        // 下载中
        if (!downloadingUrls.addIfAbsent(url)) return
        // Wraps the caller's listener. Failure and completion release the claim, and completion
        // also copies the file to the album under defaultDir. Only those two outcomes are
        // forwarded to the caller, on the UI thread; progress updates are just logged.
        downloadAsync(url, fileName, dir, object : DownloadListener {
            override fun onStatusChanged(status: DownloadTask) {
                if (status.isFailed) {
                    downloadingUrls.remove(url)
                    CrashReporter.log("downloadImgFile fail")
                    runOnUiThread { listener?.onStatusChanged(status) }
                } else if (status.isComplete) {
                    downloadingUrls.remove(url)
                    CrashReporter.log("downloadImgFile success")
                    status.fileName?.let { fileName ->
                        fileName.copyToAlbum(FileUtils2.getApplication()!!, defaultDir)
                    }
                    runOnUiThread { listener?.onStatusChanged(status) }
                } else {
                    CrashReporter.log("downloadImgFile ing...")
                }
            }

        })
    }

    /**
     * 断点下载文件
     * @param range 开始下载的位置
     * * DownloadTask
     * t.totalSize 文件总大小
     * t.downloadSize 下载成功的总值
     *
     */
    @Deprecated("过期", ReplaceWith("DownloadBuilder.download"))
    fun resumeDownloadAsync(
        url: String,
        range: Long,
        saveName: String,
        listener: DownloadListener?,
        isPrivate: Boolean
    ) {
        // Runs resumeDownload on the io scheduler. The emitter always receives true, so the Single
        // carries no failure; outcomes reach the caller only through the listener.
        Single.create<Boolean> {
            resumeDownload(saveName, url, range, listener, it)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun resumeDownload(
        saveName: String,
        url: String,
        range: Long,
        listener: DownloadListener?,
        e: SingleEmitter<Boolean>,
    ) {
        val baseDir = FileUtils2.getDownloadDir()
        val file = File(baseDir, saveName)
        val downloadTask = DownloadTask().apply {
            this.url = url
            fileName = file.absolutePath
        }
        if (!isInsideDir(baseDir, file)) {
            downloadTask.apply {
                totalSize = -1
                downloadSize = -1
            }
            listener?.onStatusChanged(downloadTask)
            e.onSuccess(true)
            return
        }
        var inputStream: InputStream? = null
        var accessFile: RandomAccessFile? = null
        try {
            if (!AppUrls.isHttpUrl(url)) {
                FileUtils2.copyFile(File(url), file)
                downloadTask.apply {
                    totalSize = file.length()
                    downloadSize = totalSize
                }
                listener?.onStatusChanged(downloadTask)
            } else {
                // Builds the Range header value. For example, range 1000 with no existing file
                // sends "bytes=1000-", asking for everything from byte 1000 on.
                var bytes = "$range-"
                // 文件已存在，继续追加
                if (FileUtils2.isNonEmptyFile(file) && file.length() > 0) {
                    bytes += file.length()
                }
                val body = getHttpClient().downloadRange(url, "bytes=$bytes").execute().body()
                if (body != null) {
                    val contentLength = body.contentLength()
                    inputStream = body.byteStream() ?: throw IOException("inputStream == null")
                    // The response body holds only the remaining bytes, so the total is the offset
                    // plus its length. For example, offset 1000 and a 4000-byte body give 5000,
                    // with progress starting at 1000.
                    downloadTask.apply {
                        downloadSize = range
                        totalSize = range + contentLength
                    }
                    // "rwd" mode writes every content update to storage synchronously. When
                    // starting from zero with a known length, the file is first sized to the full
                    // total, and seek then puts writes at the resume offset.
                    accessFile = RandomAccessFile(file, "rwd")
                    // 初始化临时文件长度
                    if (range == 0L && contentLength >= 0) accessFile.setLength(downloadTask.totalSize)
                    accessFile.seek(range)
                    val buffer = ByteArray(8 * 1024) // 8k 缓冲区
                    var readLength = inputStream.read(buffer)
                    // With a null listener the loop runs until the stream ends.
                    while (listener?.stopDownload() != true && readLength != -1) {
                        // The loop ends when the stream runs out or when the listener's
                        // stopDownload returns true, which allows pausing. The listener is told
                        // after each chunk.
                        accessFile.write(buffer, 0, readLength)
                        downloadTask.downloadSize += readLength.toLong()
                        readLength = inputStream.read(buffer)
                        listener?.onStatusChanged(downloadTask)
                    }
                } else {
                    throw IOException("body == null")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The file is deleted on error only when it was a local copy; bytes already written by
            // an http transfer stay in place for a later resume.
            if (!AppUrls.isHttpUrl(url)) FileUtils2.deleteRecursively(file)
            downloadTask.apply {
                totalSize = -1
                downloadSize = -1
            }
            listener?.onStatusChanged(downloadTask)
        } finally {
            inputStream?.closeQuietly()
            accessFile?.closeQuietly()
        }
        // Signals the Single in every path, success or failure, so the subscription always
        // completes.
        e.onSuccess(true)
    }

    /**
     * The streaming counterpart of downloadFile used by downloadAsync. It has no builder and no
     * cancellation check, and it signals the emitter once at the end.
     */
    private fun downloadToFile(
        parent: File?,
        saveName: String,
        url: String,
        listener: DownloadListener?,
        emitter: SingleEmitter<Boolean>,
    ) {
        val targetFile = File(parent, saveName)
        val downloadTask = DownloadTask().apply {
            this.url = url
            fileName = targetFile.absolutePath
        }
        if (!isInsideDir(parent, targetFile)) {
            downloadTask.apply {
                totalSize = -1
                downloadSize = -1
            }
            listener?.onStatusChanged(downloadTask)
            emitter.onSuccess(true)
            return
        }
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // Non-http input is handled as in downloadFile: base64 through saveBase64Image,
            // anything else copied as a local file.
            if (!AppUrls.isHttpUrl(url)) {
                if (isBase64Url(url)) {
                    val pair = saveBase64Image(url)
                    downloadTask.apply {
                        totalSize = 100
                        downloadSize = totalSize
                        if (pair.first) fileName = pair.second
                    }
                    listener?.onStatusChanged(downloadTask)
                } else {
                    FileUtils2.copyFile(File(url), targetFile)
                    downloadTask.apply {
                        totalSize = targetFile.length()
                        downloadSize = totalSize
                    }
                    listener?.onStatusChanged(downloadTask)
                }
            } else {
                // A missing body or stream throws, which sends control to the catch block, so
                // failure always goes through the same delete-and-report path.
                val body = getHttpClient().downloadIdentity(url).execute().body() ?: throw IOException("body == null")
                inputStream = body.byteStream() ?: throw IOException("inputStream == null")
                outputStream = FileOutputStream(targetFile)
                downloadTask.totalSize = body.contentLength()
                val buffer = ByteArray(8 * 1024) // 8k 缓冲区
                var readLength = inputStream.read(buffer)
                while (readLength != -1) {
                    outputStream.write(buffer, 0, readLength)
                    downloadTask.downloadSize += readLength.toLong()
                    readLength = inputStream.read(buffer)
                    if (readLength == -1) {
                        outputStream.flush()
                    }
                    listener?.onStatusChanged(downloadTask)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure here deletes the partial file and reports -1 sizes to the listener.
            FileUtils2.deleteRecursively(targetFile)
            downloadTask.apply {
                totalSize = -1
                downloadSize = -1
            }
            listener?.onStatusChanged(downloadTask)
        } finally {
            inputStream?.closeQuietly()
            outputStream?.closeQuietly()
        }
        emitter.onSuccess(true)
    }

    @WorkerThread
    @Throws(IOException::class)
    fun saveBase64Images(base64Urls: List<String>) {
        // Saves each string in turn; an exception from one item stops the rest of the list.
        base64Urls.forEach { saveBase64Image(it) }
    }

    @WorkerThread
    @Throws(IOException::class)
    fun saveBase64Image(base64: String): Pair<Boolean, String?> {
        // Returns (true, saved path) when the data decodes to a bitmap and saveBitmap returns a
        // location, and (false, null) otherwise. The file name uses the current time plus an
        // extension guessed from the data-URI header.
        var result = false
        var path: String? = null
        decodeBase64Bitmap(base64)?.let { bitmap ->
            val application = FileUtils2.getApplication()!!
            val fileName = "ydj_media_${System.currentTimeMillis()}${guessImageExtension(base64)}"
            saveBitmap(bitmap, application, fileName, defaultDir)?.let { url ->
                result = true
                path = url.toString()
            }
        }
        CrashReporter.log("result: $result, path: $path")
        return result to path
    }

    /**
     * Takes the extension from the MIME type in a data-URI header. For example,
     * "data:image/png;base64,..." gives the header "data:image/png;base64", the text between ':'
     * and ';' is "image/png", and its subtype yields ".png".
     */
    fun guessImageExtension(url: String): String {
        var ext = ""
        val suffix = url.split(",")[0]
        if (url.contains(",") && suffix.contains(":") && suffix.contains("/") && suffix.contains(";")) {
            ext = ".${suffix.substring(suffix.indexOf(":") + 1, suffix.indexOf(";")).substringAfter("/")}"
            // A result containing a path separator is dropped, so the header cannot add
            // directories to the name. Anything that yields no extension falls back to ".jpg".
            if (ext.contains("/") || ext.contains("\\")) {
                ext = ""
            }
        }
        return ext.ifEmpty {
            ".jpg"
        }
    }

    private fun isInsideDir(dir: File?, file: File): Boolean {
        return try {
            // Both paths are canonicalized, so ".." and symbolic links are resolved before
            // comparing. A null dir falls back to File(""), which resolves to the working
            // directory.
            val base = (dir ?: File("")).canonicalFile
            val target = file.canonicalFile
            // The trailing separator stops sibling folders from matching. For example, with base
            // "/a/ydj", the target "/a/ydj2/f" fails the "/a/ydj/" prefix while "/a/ydj/f" passes.
            // If canonicalization throws IOException, the file is rejected.
            val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
            target.path.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }
}
