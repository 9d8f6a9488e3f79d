/*
 * Exposes two server calls, a version check and the phone-setting load, each returned as a Single
 * without subscribing.
 */
package app.mine2

import app.core.NetClient
import app.model.VersionInfo
import app.model.PhoneState
import io.reactivex.Single

class SettingsViewModel : MineInfoRepository() {
    fun loadMedals(): Single<VersionInfo?> {
        return NetClient.mineApi().checkVersion()
    }

    fun loadConfig(): Single<PhoneState> {
        return NetClient.mineApi().getPhoneSetting()
    }
}
