/*
 * Fetches remote files through a lazily built Retrofit API and writes them to local files; a url
 * that is not http is copied from the local path instead. download and resume run their work on
 * the IO scheduler inside a Single and report progress to a DownloadListener by filling a
 * DownloadStatus. On an exception, the partial file is deleted and both sizes are set to -1.
 * downloadSync blocks the caller and returns the saved path or null. All calls share the single
 * cached api field.
 */
package download

import api.FileDownloadApi
import app.core.AppUrls
import app.payment.FileUploader
import app.util2.FileUtils2
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object Downloader {
    /**
     * Built on first use by getApi, then reused for every later request.
     */
    private var api: FileDownloadApi? = null

    /** The spelling some callers use for this object. */
    val instance: Downloader get() = this


    //Download file without breakpoint support.
    //@param url         file url
    //@param saveName    filename for save.
    //@param parent      save path
    //@param listener    callback
    fun download(url:String,saveName: String,parent:File?=FileUtils2.getDownloadCacheDir(),listener:DownloadListener?): Unit {
        // Nothing observes this Single's result, and the emitter always receives true. The caller
        // learns the outcome only through listener callbacks.
        Single.create<Boolean> {emitter->
            downloadToFile(parent,saveName,url,listener,emitter)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun downloadToFile(
        parent: File?,
        saveName: String,
        url: String,
        listener: DownloadListener?,
        emitter: SingleEmitter<Boolean>
    ) {
        val file = File(parent,saveName)
        val status=DownloadStatus()
        status.url=url
        status.filePath=file.absolutePath
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try{
            // The url is treated as a local path here: it is copied and reported once, already
            // complete.
            if(!AppUrls.isHttpUrl(url)){
                FileUtils2.copyFile(File(url),file)
                status.totalSize=file.length()
                status.downloadedSize=status.totalSize
                listener?.onProgress(status)
            }else{
                // execute() blocks, which is acceptable because this code runs on the IO
                // scheduler.
                val response=getApi().downloadFile(url).execute()
                val body= response.body()?: throw IOException("body == null")
                inputStream = body.byteStream() ?: throw IOException("inputStream == null")
                fos = FileOutputStream(file)
                // This is -1 when the server gives no length.
                status.totalSize= body.contentLength()
                var len: Int = 0
                val buffer = ByteArray(4 * 2048)
                // Reading one chunk ahead lets the loop know, after each write, whether that write
                // was the last one.
                len = inputStream.read(buffer)
                while (len != -1) {
                    fos.write(buffer, 0, len)
                    status.downloadedSize  += len
                    len = inputStream.read(buffer)
                    if(len==-1){
                        fos.flush()
                        // With an unknown length, the total becomes the bytes received, so
                        // isComplete holds at the end.
                        if(status.totalSize<0){
                            status.totalSize=status.downloadedSize
                        }
                    }
                    // With a known length, every chunk is reported. With an unknown one, only the
                    // final state is reported, for example one callback after three chunks.
                    if(len==-1 || status.totalSize>=0){
                        listener?.onProgress(status)
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            // The partial file is removed. Sizes of -1 make isFailed true for the listener.
            FileUtils2.deleteRecursively(file)
            status.totalSize=-1
            status.downloadedSize=-1
            listener?.onProgress(status)
        }finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is signalled on success and on failure alike.
        emitter.onSuccess(true)

    }

    //Download from startPos on, writing into the cached file at that offset
    private fun downloadRange(saveName: String, url: String, startPos: Long, listener: DownloadListener?,emitter: SingleEmitter<Boolean>){
        // The target is always in the download cache dir, unlike download, which takes a parent.
        val file = File(FileUtils2.getDownloadCacheDir(),saveName)
        var downloadStatus=DownloadStatus()
        downloadStatus.url=url
        downloadStatus.filePath=file.absolutePath

        var inputStream: InputStream? = null
        var raf: RandomAccessFile? = null
        try {
            if(!AppUrls.isHttpUrl(url)){
                FileUtils2.copyFile(File(url),file)
                downloadStatus.totalSize=file.length()
                downloadStatus.downloadedSize=downloadStatus.totalSize
                listener?.onProgress(downloadStatus)
            }else{
                // The header starts as "bytes=startPos-". With startPos 1000 and a 5000-byte
                // cached file, the header sent is "bytes=1000-5000".
                val range = StringBuffer("").append("$startPos-")
                if (FileUtils2.isNonEmpty(file) && file.length() > 0) {
                    range.append(file.length())
                }
                val response = getApi().downloadFileRange(url, "bytes=$range").execute()
                val body = response.body() ?: throw IOException("body == null")
                val contentLength = body.contentLength()
                inputStream = body.byteStream() ?: throw IOException("inputStream == null")
                // With startPos 1000 and 4000 bytes left, totalSize is 5000, so percent counts
                // from what is already on disk.
                downloadStatus.downloadedSize = startPos
                downloadStatus.totalSize = contentLength + startPos
                // In "rwd" mode, each content write goes synchronously to storage.
                raf = RandomAccessFile(file, "rwd")
                // Preallocates the full size only on a fresh start with a known length; a resumed
                // file keeps its existing bytes.
                if (startPos == 0L && contentLength >= 0) {
                    raf.setLength(downloadStatus.totalSize!!)
                }
                // New bytes land just after the portion already held.
                raf.seek(startPos)
                var len: Int = 0
                val buffer = ByteArray(4 * 2048)
                len = inputStream.read(buffer)
                // The loop writes only while a listener exists and its stopDownload returns false.
                // Stopping keeps the partial file and reports no failure.
                while (listener?.stopDownload() == false && len != -1) {
                    raf.write(buffer, 0, len)
                    downloadStatus.downloadedSize=downloadStatus.downloadedSize+len
                    len = inputStream.read(buffer)
                    // An unknown length (-1) is reported only at the end, as the size received.
                    if (contentLength < 0 && len == -1) downloadStatus.totalSize = downloadStatus.downloadedSize
                    if (contentLength >= 0 || len == -1) listener?.onProgress(downloadStatus)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            // The whole cached file is deleted here, including bytes from earlier attempts.
            FileUtils2.deleteRecursively(file)
            downloadStatus.totalSize=-1
            downloadStatus.downloadedSize=-1
            listener?.onProgress(downloadStatus)
        }finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                raf?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        emitter.onSuccess(true)

    }




    /**
     * Creates the API on first call; later calls return the same instance.
     */
    fun getApi(): FileDownloadApi {
        if (api == null) {
            api = createClient().create(FileDownloadApi::class.java)
        }
        return api as FileDownloadApi
    }

    fun createClient(): Retrofit {
        // Both timeouts are 30 seconds, and retries on connection failure are enabled.
        val client = error.HttpClientFactory.pointAtServer(okhttp3.OkHttpClient.Builder())
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
                .build()
        // Retrofit needs a base url. AppUrls.chooseChatBaseUrl(false) supplies it.
        val cr: Retrofit = retrofit2.Retrofit.Builder().client(client)
            .baseUrl(AppUrls.chooseChatBaseUrl(false))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return cr
    }


    //Download file synchronously into the audio cache; returns its path, or null on failure.
    fun downloadSync(url:String,fileName:String?=null): String? {
        // The file name is fileName if given, otherwise the key FileUploader.urlToKey derives from
        // the url.
        val file = File(
            FileUtils2.getAudioCacheDir(),
            fileName ?: FileUploader.urlToKey(url)
        )
        var fos: FileOutputStream? = null
        var `is`: InputStream? = null
        try {
            val response=getApi().downloadStream(url).execute()
            // These early returns happen before the output file is opened, so there is nothing to
            // delete.
            val body=response.body()?:return null
            `is`= body.byteStream()?:return null
            fos = FileOutputStream(file)
            var len: Int = 0
            val buffer = ByteArray(1 * 2048)
            len = `is`.read(buffer)
            while (len != -1) {
                fos.write(buffer, 0, len)
                len = `is`.read(buffer)
            }
            fos.flush()
            // Returning from inside try still runs finally, which closes both streams.
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partial file, then falls through to return null.
            FileUtils2.deleteRecursively(file)
        } finally {
            try {
                `is`?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * range is the byte offset to resume from. downloadRange runs on the IO scheduler, and the
     * result arrives through listener.
     */
    fun resume(url:String,range: Long,saveName: String, listener: DownloadListener?): Unit {
        Single.create<Boolean> {emitter->
            downloadRange(saveName,url, range,listener,emitter)
        }.subscribeOn(Schedulers.io()).subscribe()
    }


}
