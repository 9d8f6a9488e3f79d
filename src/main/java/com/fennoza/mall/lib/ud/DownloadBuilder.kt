/*
 * Holds the settings for one batch download and starts it by passing itself to downloadFiles. The
 * chainable with and add methods only fill these fields, so they must be called before start. When
 * built with an activity, it observes that activity's lifecycle, clears the running flag and asks
 * DownloadManager to cancel the work tied to this builder when the activity is destroyed.
 */
package com.fennoza.mall.lib.ud

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.download.DownloadManager
import app.download2.DownloadTask
import com.fennoza.mall.lib.ud.ext.downloadFiles

class DownloadBuilder(activity: FragmentActivity? = null) : DefaultLifecycleObserver {

    val urls = mutableListOf<String>()
    var interval = 1
    var dirName: String? = null
    var successCallback: ((List<String>) -> Unit)? = null
    var failureCallback: ((String) -> Unit)? = null
    var progressCallback: ((DownloadTask) -> Unit)? = null
    var startCallback: (() -> Unit)? = null
    var rename: Boolean = false
    var cache: Boolean = false
    var insert: Boolean = true
    var async: Boolean = false
    /**
     * Set by start and cleared only in onDestroy, so a second start on the same builder is ignored
     * until then.
     */
    private var executing = false

    init {
        // With no activity there is no observer, and cancel must be called by hand.
        activity?.lifecycle?.addObserver(this)
    }

    fun cancel() {
        // The builder itself is the key handed to DownloadManager for cancelling.
        DownloadManager.cancelTask(this)
    }

    fun start() {
        if (executing) return
        downloadFiles(this)
        executing = true
    }

    fun withRename(rename: Boolean): DownloadBuilder {
        this.rename = rename
        return this
    }

    fun withDirName(dirName: String): DownloadBuilder {
        this.dirName = dirName
        return this
    }

    /**
     * The value is clamped to the range 1 to 100: 0 becomes 1 and 250 becomes 100.
     */
    fun withInterval(interval: Int): DownloadBuilder {
        // 必须大于等于1
        var limited = if (interval < 1) 1 else interval
        limited = if (limited > 100) 100 else limited
        this.interval = limited
        return this
    }

    fun addUrls(urls: MutableList<String>): DownloadBuilder {
        // URLs are appended to any added before, and duplicates are kept.
        this.urls.addAll(urls)
        return this
    }

    fun addUrls(vararg urls: String): DownloadBuilder {
        this.urls.addAll(urls.toMutableList())
        return this
    }

    fun withCache(cache: Boolean): DownloadBuilder {
        this.cache = cache
        return this
    }

    fun withInsert(insert: Boolean = true): DownloadBuilder {
        this.insert = insert
        return this
    }

    fun withSuccessCallback(callback: ((List<String>) -> Unit)? = null): DownloadBuilder {
        successCallback = callback
        return this
    }

    fun withFailureCallback(callback: ((String) -> Unit)? = null): DownloadBuilder {
        failureCallback = callback
        return this
    }

    fun withProgressCallback(callback: ((DownloadTask) -> Unit)? = null): DownloadBuilder {
        progressCallback = callback
        return this
    }

    fun withStartCallback(callback: (() -> Unit)? = null): DownloadBuilder {
        startCallback = callback
        return this
    }

    fun withAsync(async: Boolean): DownloadBuilder {
        this.async = async
        return this
    }

    /**
     * Resetting the flag before cancelling lets this builder be started again if it is still
     * referenced.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        executing = false
        cancel()
    }

}
