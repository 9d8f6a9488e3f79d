/*
 * Requests the install-packages permission and forwards the overall granted flag from the lambda
 * passed to t into the caller's callback.
 */
package app.upgrade

import android.Manifest
import android.app.Activity
import bj.o0_2

/**
 * 在安装APK之前检查是否受到安装权限
 *
 * @param granted 是否已授予安装权限的回调
 */
fun Activity.checkInstallPermission(granted: (Boolean) -> Unit) {
    o0_2.b0(this)
        .p(Manifest.permission.REQUEST_INSTALL_PACKAGES)
        .g(PermissionRationale())
        .t { _, allGranted ->
            granted.invoke(allGranted)
        }
}
