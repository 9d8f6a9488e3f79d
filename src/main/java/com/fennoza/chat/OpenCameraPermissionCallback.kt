/*
 * When permission is granted, the chat activity's presenter opens video shooting; on denial, the
 * permission-prompt string is toasted instead.
 */
package com.fennoza.chat

class OpenCameraPermissionCallback(val activity: SingleChatActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            SingleChatActivity.presenterOf(activity).openShootVideo()
        } else {
            activity.toastMsg(activity.getString(R.string.permission_prompt))
        }
    }
}
