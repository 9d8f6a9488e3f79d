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
                    // A failed or empty load closes the screen rather than showing stale switches.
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
                }
            }
    }

    fun setShake(shakeOn: Boolean) {
        // The result is ignored here, so the view is not re-synced with the server.
        model.applySettings(shake = shakeOn).compose(createFlow())
            .subscribe { _, _ -> }
    }

    fun setVoice(voiceOn: Boolean) {
        model.applySettings(voice = voiceOn).compose(createFlow())
            .subscribe { _, _ -> }
    }

    /**
     * The master switch sets notify, voice and shake together. Detail and red packet are always
     * forced on, whatever onOff is.
     */
    fun setNotifyAndVoiceShake(onOff: Boolean) {
        model.applySettings(
            notify = onOff,
            voice = onOff,
            shake = onOff,
            detail = true,
            redPacket = true
        ).compose(createFlow())
            .subscribe { _, _ -> }
    }

    fun setRedPacket(redPacketOn: Boolean) {
        model.applySettings(redPacket = redPacketOn).compose(createFlow())
            .subscribe { _, _ -> }
    }

    override fun createModel(): UserSettingViewModel {
        return UserSettingViewModel()
    }
}
