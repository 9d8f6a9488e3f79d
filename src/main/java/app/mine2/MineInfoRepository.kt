/*
 * Wraps the profile, online-status and token endpoints. Each successful response also refreshes
 * LoginManager's saved login info and the user info table. Profile fetches and edits also post a
 * UserInfoHolder on RxBus for listeners. The online toggle saves without posting anything.
 */
package app.mine2

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat6.UserProfile
import app.core.NetClient
import app.database.DbManager
import app.event.UserInfoHolder
import app.model.LoginInfo
import app.util2.RxBus
import io.reactivex.Single

open class MineInfoRepository : StringProvider() {

    fun fetchLoginInfo(): Single<UserProfile?> {
        return NetClient.loginApi()
            .getUserInfo(LoginManager.getUserId())
            .doOnSuccess { userProfile: UserProfile? ->
                DbManager.getSession().getUserInfoDao().insertOrReplace(userProfile)
                // The server profile is merged into the existing login info rather than replacing
                // it, and the merged result is saved.
                LoginManager.saveLoginInfo(LoginManager.mergeLoginInfo(userProfile!!))
                RxBus.post(UserInfoHolder(userProfile))
            }
    }

    fun updateMineInfo(
        nickName: String?,
        avatar: String?,
        sign: String?,
        gender: Int? = 0
    ): Single<UserProfile?> {
        return NetClient.mineApi()
            .updateMineInfo(nickName, avatar, sign, gender)
            .doOnSuccess { userProfile: UserProfile? ->
                val loginInfo: LoginInfo = LoginManager.getLoginInfo()
                // Local login info takes the values that were sent, not the response; a null
                // argument overwrites with null, except gender, which keeps its stored value.
                loginInfo.nickname = nickName
                loginInfo.avatar = avatar
                loginInfo.sign = sign
                // Because gender defaults to 0, a caller that omits it writes 0. Only an explicit
                // null keeps the stored value.
                loginInfo.gender = gender ?: loginInfo.gender
                LoginManager.saveLoginInfo(loginInfo)
                // The table stores the server response, while the posted event carries the locally
                // edited login info.
                DbManager.getSession().getUserInfoDao().insertOrReplace(userProfile)
                RxBus.post(UserInfoHolder(loginInfo))
            }
    }

    fun updateOnlineType(onlineType: Boolean): Single<Any> {
        return NetClient.mineApi().setOrganizationalOnline(onlineType).doOnSuccess { o: Any? ->
            val loginInfo: LoginInfo = LoginManager.getLoginInfo()
            // Local state changes only after the server accepts, so a failed call leaves is_online
            // as it was.
            loginInfo.organizational.is_online = onlineType
            LoginManager.saveLoginInfo(loginInfo)
            DbManager.getSession().getUserInfoDao().insertOrReplace(loginInfo)
        }
    }

    fun fetchTokenUrl(): Single<String> {
        return NetClient.tokenApi().fetchText("https://im-api.example/token/ybs")
    }
}
