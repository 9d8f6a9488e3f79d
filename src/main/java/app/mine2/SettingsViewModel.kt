package app.mine2

import app.core.NetClient
import app.model.VersionInfo
import app.model.PhoneState
import rx.Observable2

class SettingsViewModel : MineInfoRepository() {
    /**
     * This emits the checkVersion result as VersionInfo, not medal data.
     */
    fun loadMedals(): Observable2<VersionInfo?> {
        return NetClient.mineApi().checkVersion()
    }

    fun loadConfig(): Observable2<PhoneState> {
        return NetClient.mineApi().getPhoneSetting()
    }
}
