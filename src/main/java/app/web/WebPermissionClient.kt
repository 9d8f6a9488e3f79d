/*
 * Answers web page permission requests for microphone capture by granting only the audio-capture
 * resource and asking for Android's RECORD_AUDIO permission when it is missing. A request that
 * must wait for the user is parked in pendingRequest, and the host activity has to forward its
 * permission result to onActivityPermissionResult to grant or deny it. Without an activity, audio
 * requests are granted with no runtime permission check.
 */
package app.web

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util2.DebugLog
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.WebChromeClient

/**
 * 语音权限申请
 */
open class WebPermissionClient(protected val activity: FragmentActivity?= null) : WebChromeClient() {
    /**
     * Holds at most one waiting request; a newer one replaces it.
     */
    private var pendingRequest: PermissionRequest? = null
    fun onActivityPermissionResult(requestCode: Int, grantResults: IntArray) {
        DebugLog.debug("onActivityPermissionResult: $requestCode")
        if (requestCode != REQUEST_RECORD_AUDIO) return
        // The slot is cleared before answering, so a repeated result for the same code finds null
        // and returns.
        val request: PermissionRequest? = pendingRequest
        pendingRequest = null
        if (request==null) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Grants only audio capture, the resource the microphone permission covers.
            request.grant(arrayOf("android.webkit.resource.AUDIO_CAPTURE"))
        } else {
            request.deny()
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val requestedResources = request.resources
        val permissionToGrant = "android.webkit.resource.AUDIO_CAPTURE"
        // True when the page asked for audio capture, not when the permission is held; any other
        // resources in the request are never granted.
        val micGranted = requestedResources.contains(permissionToGrant)
        val permissionName = android.Manifest.permission.RECORD_AUDIO
        DebugLog.debug("onPermissionRequest: ${request.resources} $micGranted")
        val activity = activity
        if (activity==null) {
            if (micGranted) {
                request.grant(arrayOf(permissionToGrant))
            } else {
                request.deny()
            }
            return
        }
        if (!micGranted) {
            request.deny()
            return
        }
        val checkPermission = ContextCompat.checkSelfPermission(activity, permissionName)
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            request.grant(arrayOf(permissionToGrant))
        } else {
            this.pendingRequest = request
            ActivityCompat.requestPermissions(activity, arrayOf(permissionName), REQUEST_RECORD_AUDIO)
        }
    }

    /**
     * Clearing the slot means a permission result that arrives later finds no request and does
     * nothing.
     */
    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        pendingRequest = null
    }

    companion object {
        /**
         * 客户端申请语音权限
         */
        const val REQUEST_RECORD_AUDIO = 1001
    }
}
