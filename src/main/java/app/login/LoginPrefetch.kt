/*
 * Wraps the login check and the local cache wipe in RxJava Singles. getLoginInfo runs nothing
 * until it is subscribed, and then runs on the subscribing thread. clearCachesAsync schedules its
 * own work on the io scheduler and only logs the outcome.
 */
package app.login

import app.base.StringProvider
import app.chat5.LoginManager
import app.database.DbManager
import app.model.AuthInfo
import app.util2.DebugLog
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class LoginPrefetch : StringProvider() {

    fun getLoginInfo(): Single<AuthInfo> {
        return Single.create {
            val manager = LoginManager
            // Without a login, the manager is logged out and the Single fails with an IOException,
            // so subscribers receive no AuthInfo.
            if (!manager.isLoggedIn()) {
                manager.logout()
                it.onError(IOException("login==null"))
            } else {
                // The database is switched to this user id before onSuccess, so subscribers act
                // after the switch.
                DbManager.switchUser(LoginManager.getUserId())
                it.onSuccess(manager.getLoginInfo())
            }
        }
    }

    fun clearCachesAsync() {
        Single.create<Boolean> {
            DbManager.getSession().userDao.clearAll()
            DbManager.getSession().messageDao.clearAll()
            DbManager.getSession().groupDao.clearAll()
            DbManager.getSession().contactDao.clearAll()
            // Single.create sends a thrown exception to onError, so if one clearAll throws, the
            // later tables stay uncleared and "fail" is logged.
            it.onSuccess(true)
        }.subscribeOn(Schedulers.io())
                .subscribe { result, throwable ->
                    if (result != null && throwable == null) {
                        DebugLog.debug("hotPrepare success")
                    } else {
                        DebugLog.debug("hotPrepare fail")
                    }
                }
    }
}
