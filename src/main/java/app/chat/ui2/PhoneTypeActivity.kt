/*
 * Holds the phone-call type choice for a settings screen. handleIntent reads the current type and
 * whether changing it is allowed. setPhoneType records a new choice and refreshes the view with a
 * flag telling whether it differs from the starting type. savePhoneType sends the choice to the
 * model; on success it posts a PhoneCallState event and closes the screen.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.event.PhoneCallState
import app.mine2.MineViewModel
import app.util2.RxBus
import view.PhoneSettingView

class PhoneTypeActivity : BasePresenter<PhoneSettingView, MineViewModel>() {
    private var settingAllowed = false
    /**
     * Both types default to 1 when the intent lacks the extra.
     */
    private var phoneType = 1
    private var phoneCanType = 1

    fun setPhoneType(phoneType: Int) {
        this.phoneType = phoneType
        getView().updatePhoneSetting(
            phoneType,
            settingAllowed,
            this.phoneType != phoneCanType
        )
    }

    fun savePhoneType() {
        getModel().loadPhoneCode(phoneType)
            .compose(transformer())
            .subscribe { data, error ->
                if (data != null && error == null) {
                    // Lets RxBus subscribers elsewhere learn the newly saved type.
                    RxBus.post(PhoneCallState(phoneType, true))
                    getView().onBackPressed()
                }
            }
    }

    override fun createModel(): MineViewModel {
        return MineViewModel()
    }

    override fun handleIntent(intent: Intent) {
        phoneCanType = intent.getIntExtra("key_phone_can_type", 1)
        settingAllowed = intent.getBooleanExtra("key_phone_can_setting", false)
        // Starting from the incoming type makes the changed flag false on first display.
        phoneType = phoneCanType
        getView().updatePhoneSetting(
            phoneCanType,
            settingAllowed,
            phoneType != phoneCanType
        )
    }

}
