/*
 * Turns video compose and upload events into loading-dialog updates and a result for a DSBridge
 * CompletionHandler. onReady opens the loading dialog, the start events clear its title, progress
 * writes a percentage into it, and onFinish closes it after 200 ms on the main handler. The
 * handler gets the uploaded path when an upload succeeds, and completes with no value when a
 * compose or upload fails.
 */
package app.room.callback

import androidx.fragment.app.FragmentActivity
import app.core.AppContext
import wendu.dsbridge.CompletionHandler
import app.popup.hideLoading
import app.popup.showLoading
import app.popup.updateLoadingTitle
import app.util2.ErrorToast
import com.fennoza.chat.model.ts.ComposeResult
import com.fennoza.chat.model.ts.VCLogger
import com.fennoza.chat.model.ts.VideoComposeListener

class VideoComposeCallback(val activity: FragmentActivity,
                           val handler: CompletionHandler<String>
) : VideoComposeListener() {

    override fun onComposeEnd(result: ComposeResult) {
        super.onComposeEnd(result)
        if (result.isSuccess) {
            updateLoadingTitle(activity, "视频合成完成")
        } else {
            // 根据错误码提示用户合屏失败；
            ErrorToast.showErrorToast(result.error)
            // A failed compose completes the bridge call with no value; after a successful
            // compose, completion waits for onUploadEnd.
            handler.complete()
        }
    }

    override fun onComposeStart() {
        super.onComposeStart()
        updateLoadingTitle(activity, "")
    }

    override fun onFinish() {
        super.onFinish()
        AppContext.MainHandler
            .getHandler()
            .postDelayed({ hideLoading(activity) }, 200)
    }


    // 合屏进度回调
    override fun onProgress(result: ComposeResult) {
        super.onProgress(result)
        // progress is a fraction, so 0.456 becomes 45.6, and toInt truncates that to 45, giving
        // desc followed by 45%.
        updateLoadingTitle(activity, "${result.desc}${(result.progress * 100).toInt()}%")
        // A failure here only shows a toast; this method never completes the handler.
        if (result.isFailure) {
            ErrorToast.showErrorToast(result.error)
        }
    }

    override fun onReady(result: ComposeResult) {
        super.onReady(result)
        showLoading(activity, "")
        VCLogger.logD("onReady")
    }

    override fun onUploadEnd(result: ComposeResult) {
        super.onUploadEnd(result)
        if (result.isSuccess) {
            // The handler is completed first, handing result.path back to the bridge caller,
            // before the title and toast are updated.
            handler.complete(result.path)
            updateLoadingTitle(activity, "视频上传完成")
            ErrorToast.showErrorToast("视频上传完成")
        } else {
            ErrorToast.showErrorToast(result.error)
            handler.complete()
        }
    }

    override fun onUploadStart() {
        super.onUploadStart()
        updateLoadingTitle(activity, "")
    }
}
