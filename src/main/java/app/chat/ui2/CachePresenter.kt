/*
 * Works out the size of the app's cache and data and shows it as a toast; codeSize is not counted.
 * handleIntent starts the calculation. The listener callback picks the text to show and remembers
 * the first formatted size above the threshold in cacheSizeText.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.device.CacheSizeCalculator
import app.mine2.PromiseRepository
import app.util2.FileUtils2
import com.fennoza.mine.R
import view.ToastView

class CachePresenter : BasePresenter<ToastView, PromiseRepository>() {

    var cacheSizeText: String = getString(R.string.m_zero)
    var firstCheck = true;

    override fun createModel(): PromiseRepository {
        // 创建数据仓库实例
        return PromiseRepository()
    }

    fun calculateCache() {
        val task = CacheSizeCalculator.getInstance()?.calculate(object: CacheSizeCalculator.Listener {
            override fun onCacheSize(
                cacheSize: Long,
                dataSize: Long,
                codeSize: Long
            ) {
                val total = cacheSize + dataSize
                // The threshold is 10,000,000 bytes of cache plus data. For example, a cacheSize
                // of 4,000,000 plus a dataSize of 5,000,000 gives the m_zero string, while a total
                // of 25,000,000 is formatted by FileUtils2.formatFileSize.
                if (total <= 10000000) {
                    getView().showToast(getString(R.string.m_zero))
                } else {
                    // firstCheck keeps cacheSizeText at the first result above the threshold.
                    // Later, larger results still toast, but they leave the field unchanged.
                    if (firstCheck) {
                        cacheSizeText = FileUtils2.formatFileSize(total)
                        firstCheck = false
                    }
                    getView().showToast(FileUtils2.formatFileSize(total))
                }
            }

        })
        task?.start(getAppContext())
    }

    override fun handleIntent(intent: Intent) {
        calculateCache()
    }
}
