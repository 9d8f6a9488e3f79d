/*
 * Saves a group QR code bitmap through GroupQrCodeSaver and reports the outcome with a toast.
 * setQrBitmap must run before saveQrCode, because qrBitmap is lateinit and reading it earlier
 * throws. handleIntent only reads title and id from the intent.
 */
package app.chat

import android.content.Intent
import android.graphics.Bitmap
import app.base.BasePresenter
import app.chat7.GroupQrCodeSaver
import app.room.callback.EmptyView
import app.util2.ErrorToast
import core.AppContext
import download.DownloadListener
import download.DownloadStatus

class QrCodeFragment : BasePresenter<EmptyView, GroupQrCodeSaver>() {
    private var id: Long = 0
    private lateinit var qrBitmap: Bitmap
    var title = ""

    override fun createModel(): GroupQrCodeSaver = GroupQrCodeSaver()

    fun saveQrCode() {
        getModel().saveQrCode(qrBitmap, object : DownloadListener {
            // Only complete and failed statuses show a toast; any other progress status is
            // ignored.
            private fun showSaveResult(status: DownloadStatus) {
                when {
                    status.isComplete -> {
                        ErrorToast.show("保存成功")
                    }
                    status.isFailed -> {
                        ErrorToast.show("保存失败")
                    }
                }
            }

            override fun onProgress(status: DownloadStatus) {
                // Posting to the main handler keeps the toast on the main thread, whichever thread
                // reports progress.
                AppContext.mainHandler.post { showSaveResult(status) }
            }

        })
    }

    fun setQrBitmap(bitmap: Bitmap) {
        this.qrBitmap = bitmap
    }

    override fun handleIntent(intent: Intent) {
        title = intent.getStringExtra("key_title") ?: ""
        // Missing extras give an empty title and an id of 0.
        id = intent.getLongExtra("key_id", 0)
    }
}
