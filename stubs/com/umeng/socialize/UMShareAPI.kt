// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): a share leaves the app for the
// platform's own app, so it ends at the ACTION_SEND intent addressed to that app's package; whether the
// platform is installed is asked of the package manager. Only the members the app calls.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

interface UMShareListener {
    fun onStart(media: SHARE_MEDIA?)
    fun onResult(media: SHARE_MEDIA?)
    fun onError(media: SHARE_MEDIA?, throwable: Throwable?)
    fun onCancel(media: SHARE_MEDIA?)
}

class UMShareAPI private constructor() {

    fun isInstall(activity: Activity, media: SHARE_MEDIA): Boolean =
        activity.packageManager.getLaunchIntentForPackage(media.packageName) != null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun release() {}

    companion object {
        @JvmStatic
        fun get(context: Context?) = UMShareAPI()
    }
}

class ShareAction(private val activity: Activity) {
    private var platform: SHARE_MEDIA? = null
    private var web: UMWeb? = null
    private var callback: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }
    fun withMedia(web: UMWeb) = apply { this.web = web }
    fun setCallback(callback: UMShareListener) = apply { this.callback = callback }

    /** Hands the link to the platform's app; its answer cannot come back here. */
    fun share() {
        val media = platform ?: return
        callback?.onStart(media)
        val intent = Intent(Intent.ACTION_SEND).setPackage(media.packageName).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, web?.title).putExtra(Intent.EXTRA_TEXT, web?.url)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            callback?.onError(media, e)
        }
    }
}
