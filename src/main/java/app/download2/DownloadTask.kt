/*
 * Tracks one download's sizes and reports progress. Setting downloadSize goes through an
 * observable delegate, which throttles callbacks on the UI thread. getProgress, getPercent and the
 * status flags are all derived from downloadSize and totalSize.
 */
package app.download2

import android.annotation.SuppressLint
import com.fennoza.mall.lib.ud.DownloadBuilder
import com.fennoza.mall.lib.ud.ext.runOnUiThread
import java.util.Locale
import kotlin.properties.Delegates

class DownloadTask {

    var url: String? = null
    var savePath: String? = null
    var fileName: String? = null
        get() = field?.trim()

    var builder: DownloadBuilder? = null

    var totalSize: Long = 0

    // Notifies only when the size grew by the builder's interval (percent of total), is unchanged or is complete
    private val downloadSizeDelegate =
            Delegates.observable(0L) { property, old, new ->
                val interval = (builder?.interval ?: 1) * 0.01f * totalSize
                // Example: with no builder the interval is 1%, so a totalSize of 1000 gives 10.
                // With downloaded at 0, setting 5 is skipped and setting 12 notifies and records
                // 12. Setting the same value again, or reaching totalSize, always notifies.
                if (old != new && new - downloaded < interval && new != totalSize) {
                    return@observable
                }
                downloaded = new
                runOnUiThread {
                    builder?.progressCallback?.invoke(this)
                }
            }

    var downloadSize: Long by downloadSizeDelegate

    /**
     * Last size that was reported, not the latest value set. The delegate compares against it, so
     * growth builds up across skipped updates.
     */
    private var downloaded = 0L

    @SuppressLint("DefaultLocale")
    fun getProgress(): Float {
        if (totalSize == 0L || downloadSize == 0L) {
            return 0f
        }
        // Locale.ROOT keeps the decimal point as ".", so toFloatOrNull can parse it. For example,
        // 1 of 3 becomes "33.33", then 33.33f.
        return String.format(Locale.ROOT, "%.2f", downloadSize * 1f / totalSize * 100).toFloatOrNull() ?: 0f
    }

    fun getPercent(): Int {
        if (totalSize == 0L || downloadSize == 0L) {
            return 0
        }
        // Adding 0.5 before truncating rounds to the nearest whole number. For example, 2 of 3
        // gives 66.67 + 0.5, which is 67.
        return (downloadSize * 1f / totalSize * 100 + 0.5f).toInt()
    }

    val isComplete: Boolean
        get() = downloadSize > 0L && downloadSize == totalSize

    /**
     * A negative size on either field marks failure.
     */
    val isFailed: Boolean
        get() = downloadSize < 0L || totalSize < 0L
}
