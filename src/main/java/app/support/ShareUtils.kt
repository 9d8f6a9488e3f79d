/*
 * Sends shares through the Umeng social SDK to one of four platforms. Each call builds a new
 * ShareAction bound to the given activity and sets the platform. It reports the outcome through
 * one shared listener that shows a toast.
 */
package app.support

import android.app.Activity
import app.util2.ErrorToast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareUtils {
    /**
     * Stateless singleton used as the callback by every share method. onStart does nothing.
     * Result, cancel and error each show a toast, and the error toast appends the throwable's
     * message, which prints as null when no throwable is given.
     */
    object ShareListener : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onResult(media: SHARE_MEDIA?) {
            ErrorToast.showErrorToast("分享成功")
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            ErrorToast.showErrorToast("取消分享")
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            ErrorToast.showErrorToast("分享失败:${throwable?.message}")
        }
    }

    /**
     * The four shareTo methods differ only in the SHARE_MEDIA constant. Each sends the fixed text
     * shown and returns right after share() is called, so the outcome arrives later through
     * ShareListener.
     */
    fun shareToDingTalk(activity: Activity, url: String, title: String) {
        ShareAction(activity).setPlatform(SHARE_MEDIA.DINGTALK)
            .withText("hello")
            .setCallback(ShareListener).share()
    }

    fun shareToWeixin(activity: Activity, url: String, title: String) {
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
            .withText("hello")
            .setCallback(ShareListener).share()
    }

    fun shareToQq(activity: Activity, url: String, title: String) {
        ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
            .withText("hello")
            .setCallback(ShareListener).share()
    }

    fun shareToSina(activity: Activity, url: String, title: String) {
        ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
            .withText("hello")
            .setCallback(ShareListener).share()
    }


}
