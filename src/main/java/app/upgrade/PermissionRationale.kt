/*
 * Decides whether to show a confirmation popup before permissions are requested. The popup is
 * skipped only in portrait when no special permission is both ungranted and applicable. On
 * confirm, it requests the full list through PermissionRequester, passing itself as rationale
 * handler. On cancel, it reports the denied subset to the callback.
 */
package app.upgrade

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import bj.PermissionCallback
import bj.PermissionRequester
import bj.PermissionUtils
import bj.RationaleHandler
import com.fennoza.library.upgrade.view.ConfirmPopView

class PermissionRationale: RationaleHandler {
    override fun showRationale(activity: Activity, allPermissions: List<String>, callback: PermissionCallback?) {
        // Captured before the popup, so a cancel reports the permissions that were denied when the
        // rationale was first shown.
        val deniedPermissions = PermissionUtils.getDeniedPermissions(activity, allPermissions)
        val root = activity.window.decorView as ViewGroup
        val isActivityVertical = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // The prompt is skipped only in portrait when no ungranted special permission is requested
        var skipDialog = isActivityVertical
        for (permission in allPermissions) {
            if (!PermissionUtils.isSpecialPermission(permission) || PermissionUtils.isGranted(activity, permission)) {
                continue
            }
            // Below Android R, all-files storage access is ignored, so on its own it never forces
            // the popup.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    continue
                }
            }
            skipDialog = false
            break
        }
        if (skipDialog) {
            return
        }
        val message = "使用此功能需要先授予安装权限"
        ConfirmPopView.showConfirmPopup(activity, "权限提示", message,
            confirmText = "授予",
            onCancel = { v ->
                callback?.onDenied(deniedPermissions, false)
            },
            onConfirm = { v ->
                PermissionRequester.request(activity, ArrayList(allPermissions), this, callback)
            },
            cancelOnTouchOutside = false
        )
    }


}
