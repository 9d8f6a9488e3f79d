/*
 * When permission is granted, the chat activity's presenter opens the file picker; when denied,
 * the permission prompt is toasted.
 */
package com.fennoza.chat

class OpenFilePermissionCallback(val activity: SingleChatActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            SingleChatActivity.presenterOf(activity).openFilePicker()
        } else {
            activity.toastMsg(activity.getString(R.string.permission_prompt))
        }
    }
}
