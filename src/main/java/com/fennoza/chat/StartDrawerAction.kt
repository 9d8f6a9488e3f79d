/*
 * When invoked, calls d with Gravity.START on the chat activity's drawer layout.
 */
package com.fennoza.chat

import android.view.Gravity

class StartDrawerAction(val activity: SingleChatActivity) : () -> Unit {
    override fun invoke() {
        SingleChatActivity.bindingOf(activity).drawerLayout.d(Gravity.START)
    }
}
