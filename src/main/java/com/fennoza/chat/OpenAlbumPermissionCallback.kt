/*
 * When permission is granted, the chat activity's presenter shows its popup; otherwise the
 * permission prompt is toasted.
 */
package com.fennoza.chat

class OpenAlbumPermissionCallback(val activity: SingleChatActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            SingleChatActivity.presenterOf(activity).showPopup()
        } else {
            activity.toastMsg(activity.getString(R.string.permission_prompt))
        }
    }
}
