/*
 * Runs downloads and uploads on coroutines. downloadFiles fires the start callback on the UI
 * thread and hands off to downloadAll, which registers a MainScope in taskMgr, fetches URLs in
 * parallel or in sequence, and reports the collected file names on the main thread. For uploads,
 * local files go to IO, images are compressed first, each file is uploaded, and the non-empty URLs
 * come back once every upload has answered.
 */
package com.fennoza.mall.lib.ud.ext

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fennoza.mall.lib.ud.DownloadBuilder
import app.download2.DownloadHelper
import app.util2.FileUtils2
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import util2.CrashReporter
import upload.QiniuUploader

/**
 * Maps each running downloadAll to its scope by builder; the entry is added at start and removed
 * after the final main-thread callbacks return.
 */
val taskMgr = hashMapOf<DownloadBuilder, CoroutineScope>()

private fun download(url: String, builder: DownloadBuilder, filePaths: MutableList<String>) {
    // Only completed files with a non-null name reach filePaths; each failed file triggers its own
    // failureCallback on the UI thread.
    DownloadHelper.download(url, builder) { status ->
        if (status.isComplete) {
            status.fileName?.let {
                filePaths.add(it)
            }

            CrashReporter.log("downloadAll item success = ${status.fileName}")
        } else if (status.isFailed) {
            CrashReporter.log("downloadAll item fail = ${status.fileName}  ${status.savePath}")
            runOnUiThread {
                builder.failureCallback?.invoke("下载失败：${status.url}   ${status.savePath}")
            }
        }
    }
}

fun downloadAll(builder: DownloadBuilder) {
    CrashReporter.log("downloadAll start source files = ${builder.urls}")
    // Blank URLs are dropped and the order reversed, so ["a", "", "b"] is fetched as ["b", "a"].
    val list = builder.urls.filter { it.isNotEmpty() }.reversed()

    CrashReporter.log("downloadAll start real files = $list")
    // Async downloads add from several IO threads at once.
    val filePaths = Collections.synchronizedList(mutableListOf<String>())

    val scope = MainScope()
    taskMgr[builder] = scope
    scope.launch(Dispatchers.IO) {
        val jobs = arrayListOf<Job>()
        list.forEachIndexed { _, url ->
            if (builder.async) {
                // Each async download is a child of the IO coroutine; safeLaunch swallows its
                // exception so one bad URL does not cancel its siblings.
                jobs.add(safeLaunch { download(url, builder, filePaths) })
            } else {
                download(url, builder, filePaths)
            }
        }

        if (builder.async && jobs.isNotEmpty()) {
            jobs.joinAll()
        }


        withContext(Dispatchers.Main) {
            CrashReporter.log("downloadAll all success = $filePaths")
            if (filePaths.isNotEmpty()) {
                builder.successCallback?.invoke(filePaths)
            } else {
                // With nothing collected, the failure message is sent and successCallback still
                // receives the empty list, so a caller listening only for success also hears back.
                builder.failureCallback?.invoke("下载失败")
                builder.successCallback?.invoke(filePaths)
            }
        }

        taskMgr.remove(builder)
    }
}

fun downloadFiles(builder: DownloadBuilder) {
    runOnUiThread {
        builder.startCallback?.invoke()

        downloadAll(builder)
    }
}

@Deprecated("use downloadFiles")
fun FragmentActivity.downloadImages(
    base64: List<String>,
    success: (() -> Unit)? = null,
    start: (() -> Unit)? = null,
    finish: (() -> Unit)? = null
) {
    runOnUiThread {
        // Tied to the activity's lifecycle; start runs on the main thread before the images are
        // saved, and success and finish run after.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                start?.invoke()
            }

            DownloadHelper.saveBase64Images(base64)

            withContext(Dispatchers.Main) {
                success?.invoke()
                finish?.invoke()
            }
        }
    }
}

fun CoroutineScope.safeLaunch(block: () -> Unit): Job {
    // Inherits the receiver's context, so inside downloadAll the block runs on Dispatchers.IO.
    return this.launch {
        try {
            block()
        } catch (e: Throwable) {
            //ignore
        }
    }
}

fun FragmentActivity.uploadFiles(files: List<String>,
                                 onResult: (List<String>) -> Unit,
                                 onStart: (() -> Unit)? = null,
                                 onFinish: (() -> Unit)? = null) {
    // Runs on the caller's thread; onFinish runs once uploadFilesOnWorkerThread returns, and that
    // function does not itself wait for the upload callbacks.
    onStart?.invoke()

    lifecycleScope.launch(Dispatchers.IO) {
        uploadFilesOnWorkerThread(files, onResult)

        withContext(Dispatchers.Main) {
            onFinish?.invoke()
        }
    }
}

@SuppressLint("CheckResult")
@WorkerThread
fun FragmentActivity.uploadFilesOnWorkerThread(files: List<String>, onResult: (List<String>) -> Unit) {
    try {
        val list = arrayListOf<File>()
        files.filter {
            !FileUtils2.isImageFile(it)
        }.forEach {
            list.add(File(it))
        }

        val images = files.filter { FileUtils2.isImageFile(it) }
        // Luban's get() compresses synchronously, hence the worker-thread requirement; compressed
        // images are queued after the non-image files.
        if (images.isNotEmpty()) {
            // compress the images into the download dir, GIFs are left as they are
            val compressImages = Luban.with(this)
                    .setTargetDir(FileUtils2.getDownloadDir().absolutePath)
                    .filter {
                        !FileUtils2.isGifFile(it)
                    }.load(images)
                    .get()

            compressImages?.let { list.addAll(it) }
        }

        // Results come in completion order; an empty string stands for a failed upload so the
        // count still reaches list.size. For three files where one returns no URL, onResult gets
        // two URLs. With no files, no upload starts and onResult is never called.
        val results = arrayListOf<String>()
        list.forEachIndexed { _, file ->
            QiniuUploader.uploadFileAsync(file.path, null).subscribe { url, _ ->
                if (url.isNotEmpty()) {
                    results.add(url)
                } else {
                    results.add("")
                }

                // every file has answered, report the non-empty urls
                if (results.size == list.size) {
                    runOnUiThread {
                        onResult(results.filter { it.isNotEmpty() })
                    }
                }
            }
        }
    } catch (e: Exception) {
        // After an exception, nothing is reported through onResult.
        e.printStackTrace()
    }
}
