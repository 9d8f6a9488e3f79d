/*
 * Keeps one cached AppSettings object for the signed-in user, loading it from the database and the
 * server's notice tab and writing edits back. loadUserSettingItem2 must assign the lateinit field
 * first. Otherwise the other two methods read it unassigned and throw.
 */
package app.mine2

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat6.AppSettings
import app.core.NetClient
import app.database.DbManager
import app.model.NoticeSetting
import io.reactivex.Single

class UserSettingViewModel : StringProvider() {

    private lateinit var userSettingItem: AppSettings

    /**
     * The default values read the cached item when the call is made, so any flag left out keeps
     * its current value.
     */
    fun applySettings(
        notify: Boolean = userSettingItem.notify,
        voice: Boolean = userSettingItem.voice,
        shake: Boolean = userSettingItem.shake,
        detail: Boolean = userSettingItem.detail,
        redPacket: Boolean = userSettingItem.redPacket
    ): Single<Boolean> {
        // The update and the save run only when the Single is subscribed, on the subscribing
        // thread.
        return Single.create { emitter ->
            userSettingItem.apply {
                this.notify = notify
                oldNotify = notify
                this.voice = voice
                this.shake = shake
                this.detail = detail
                this.redPacket = redPacket
            }
            DbManager.getSession().getUserSettingDao().insertOrReplace(userSettingItem)
            emitter.onSuccess(true)
        }
    }

    fun updateDetailNotice2(detail: Boolean): Single<AppSettings> {
        return NetClient.mineApi()
            .updateMobileNoticeTab("show_msg_content", detail)
            .flatMap { noticeSetting: NoticeSetting ->
                userSettingItem.detail = detail
                DbManager.getSession().getUserSettingDao().update(userSettingItem)
                Single.just(userSettingItem)
            }
            .onErrorReturn { userSettingItem }
    }

    fun loadUserSettingItem2(): Single<AppSettings> {
        return NetClient.mineApi().getMobileNoticeTab()
            .flatMap { noticeSetting: NoticeSetting ->
                userSettingItem = DbManager.getSession().getUserSettingDao().load(LoginManager.getUserId())
                    ?: AppSettings.createDefault()
                // Only the detail flag is taken from the server. The other flags keep their stored
                // or default values.
                userSettingItem.detail = noticeSetting.is_show_msg_content
                DbManager.getSession().getUserSettingDao().insertOrReplace(userSettingItem)
                Single.just(userSettingItem)
            }
            // On failure, fall back to the locally stored settings
            .onErrorReturn {
                userSettingItem = DbManager.getSession().getUserSettingDao().load(LoginManager.getUserId())
                    ?: AppSettings.createDefault()
                userSettingItem
            }
    }
}
