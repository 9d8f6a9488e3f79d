/*
 * Loads the user's notification switches from UserSettingViewModel into NotifySettingsView and
 * writes changes back, one switch or several at a time. Any write that fails triggers a fresh load
 * through resyncOnError, so the view's switches match the stored values again. setNotify is
 * different: it gets the updated settings back and shows them directly.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.mine2.UserSettingViewModel
import view.NotifySettingsView

class NotifySettingsPresenter : BasePresenter<NotifySettingsView, UserSettingViewModel>() {
    override fun handleIntent(intent: Intent) {
        model.loadUserSettingItem2().compose(createFlow())
            .subscribe { r, t ->
                if (r != null && t == null) {
                    requireView().updateNotifySettings(
                        r.notify, r.voice, r.shake, r.detail, r.redPacket
                    )
                } else {
                    requireView().onBackPressed()
                }
            }
    }

    fun setNotify(notifyOn: Boolean) {
        model.updateDetailNotice2(notifyOn).compose(createFlow())
            .subscribe { r, t ->
                if (r != null) {
                    requireView().updateNotifySettings(
                        r.notify, r.voice, r.shake, r.detail, r.redPacket
                    )
                } else {
                    // With no result, the error path reloads the settings instead of showing them.
                    resyncOnError(t)
                }
            }
    }

    fun setShake(shakeOn: Boolean) {
        model.applySettings(shake = shakeOn).compose(createFlow())
            .subscribe { _, t -> resyncOnError(t) }
    }

    /**
     * On failure the switches are reloaded so the view is re-synced with the server.
     */
    private fun resyncOnError(t: Throwable?) {
        // When there is no error there is nothing to re-sync, so callers can pass t from every
        // outcome.
        if (t == null) return
        model.loadUserSettingItem2().compose(createFlow())
            .subscribe { r, e ->
                if (r != null && e == null) {
                    requireView().updateNotifySettings(
                        r.notify, r.voice, r.shake, r.detail, r.redPacket
                    )
                }
            }
    }

    fun setVoice(voiceOn: Boolean) {
        model.applySettings(voice = voiceOn).compose(createFlow())
            .subscribe { _, t -> resyncOnError(t) }
    }

    fun setNotifyAndVoiceShake(onOff: Boolean) {
        // One switch drives notify, voice and shake together, while detail and redPacket are
        // always sent as true, whatever onOff is.
        model.applySettings(
            notify = onOff,
            voice = onOff,
            shake = onOff,
            detail = true,
            redPacket = true
        ).compose(createFlow())
            .subscribe { _, t -> resyncOnError(t) }
    }

    fun setRedPacket(redPacketOn: Boolean) {
        model.applySettings(redPacket = redPacketOn).compose(createFlow())
            .subscribe { _, t -> resyncOnError(t) }
    }

    override fun createModel(): UserSettingViewModel {
        return UserSettingViewModel()
    }
}
