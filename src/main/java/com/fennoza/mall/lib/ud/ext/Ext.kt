/*
 * Small helpers for the download code: running an Rx Single on the IO scheduler with its result
 * delivered on the main thread, running a block on the UI thread, copying an image or video file
 * to the album, and reading the debug flag from DownloadManager.
 */
package com.fennoza.mall.lib.ud.ext

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.download.DownloadManager
import app.file.config.FileNotifier
import app.util2.FileUtils2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

@SuppressLint("CheckResult")
fun <T> Single<T>.subscribeOnMain(block: (kotlin.Result<T?>) -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { value, error ->
            if (error == null) {
                block(kotlin.Result.success(value))
            } else {
                block(kotlin.Result.failure(error))
            }
        }
}

val mainHandler: Handler = Handler(Looper.getMainLooper())

fun runOnUiThread(block: () -> Unit) {
    // The main thread is recognised by its thread name. Any other thread posts the block to
    // mainHandler, which runs it later on the main looper.
    if (Thread.currentThread().name == "main") {
        block()
    } else {
        mainHandler.post { block() }
    }
}

fun String?.isVideoOrImage(): Boolean {
    return FileUtils2.isImageFile(this) || FileUtils2.isVideoFile(this)
}

fun String?.copyToAlbum(context: Context, relativePath: String?) {
    // Null or empty paths do nothing, and only paths that FileUtils2 treats as an image or a video
    // are saved.
    if (this.isNullOrEmpty()) return
    if (isVideoOrImage()) {
        FileNotifier.saveToAlbum(File(this), context, relativePath)
    }
}

fun isDebug(): Boolean {
    return DownloadManager.debugMode
}
