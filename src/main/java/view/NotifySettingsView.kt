/*
 * One callback that receives five notification flags together to refresh the screen.
 */
package view

import mvp.MvpView

interface NotifySettingsView : MvpView {
    fun updateNotifySettings(notify: Boolean, voice: Boolean, shake: Boolean, detail: Boolean, redPacket: Boolean)
}
