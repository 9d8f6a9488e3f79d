/*
 * Passes a possibly null error message to the fragment held in a shared reference, casting it to
 * RedPacketDialog on every call.
 */
package com.fennoza.chat

import androidx.fragment.app.Fragment
import app.chat.ui.RedPacketDialog
import kotlin.jvm.internal.Ref

class RedPacketErrorCallback(val fragment: Ref.ObjectRef<Fragment>) : (String?) -> Unit {
    override fun invoke(error: String?) {
        (fragment.element as RedPacketDialog).showError(error)
    }
}
