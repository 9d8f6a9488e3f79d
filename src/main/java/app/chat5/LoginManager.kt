/*
 * Keeps the logged-in user's AuthInfo in memory, backed by a JSON copy in preferences, and answers
 * identity questions from it. getLoginInfo() is the single read path: it serves the memory copy,
 * or parses the stored one and caches it, while saveAuthInfo() writes both. The accessors,
 * logout() and the comparison helpers all read through getLoginInfo(), so they see every save.
 * Being logged in means only that the id is above zero.
 */
package app.chat5

import app.chat6.UserProfile
import app.model.AuthInfo
import app.talk.ChatRules
import app.util2.GsonUtils
import app.util2.PreferenceStore

/**
 * description: 用户工具类
 */
object LoginManager {
    private const val loginInfoKey = "key_login_info"
    private const val firstLoginKey = "key_first_login"

    /**
     * Memory copy of the login; it is null until the first read or save.
     */
    private var cachedLoginInfo: AuthInfo? = null

    // Other spellings callers use for this object and its members; each hands on to the member it names.
    val instance: LoginManager
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): LoginManager = this

    fun instance(): LoginManager = this

    val userId: Long
        @JvmName("userIdValue") get() = getUserId()

    fun userId(): Long = getUserId()

    val loginInfo: AuthInfo
        @JvmName("loginInfoValue") get() = getLoginInfo()

    fun loginInfo(): AuthInfo = getLoginInfo()

    val userInfo: AuthInfo
        get() = getLoginInfo()

    val token2: String
        @JvmName("token2Value") get() = getToken2()

    fun saveLoginInfo(info: AuthInfo): Boolean = saveAuthInfo(info)

    fun isSpecialUser(userId: Long?): Boolean = ChatRules.isSpecialUser(userId)

    // The only caller passes an account id (100014): true when the logged-in user is that account.
    fun hasRole(id: Long): Boolean = isSelf(id)

    //保存登录信息，新信息缺少账号或手机号时沿用缓存中的值
    fun saveAuthInfo(info: AuthInfo): Boolean {
        // Example: the cache holds user_account "a" and the new info has none, so "a" is written
        // into info before saving. The caller's object is changed in place.
        if (!cachedLoginInfo?.user_account.isNullOrEmpty()) {
            if (info.user_account.isNullOrEmpty()) {
                info.user_account = cachedLoginInfo?.user_account
            }
        }
        if (!cachedLoginInfo?.ybs_phone.isNullOrEmpty()) {
            if (info.ybs_phone.isNullOrEmpty()) {
                info.ybs_phone = cachedLoginInfo?.ybs_phone
            }
        }
        cachedLoginInfo = info
        // Returns whatever PreferenceStore.putString2 reports; the memory copy is already replaced
        // by then.
        return PreferenceStore.putString2(loginInfoKey, GsonUtils.toJson2(cachedLoginInfo))
    }

    //获取登录后的当前用户id
    fun getUserId(): Long {
        return getLoginInfo().id
    }

    fun getToken2(): String {
        return LoginManager.getLoginInfo().token
    }

    fun getAccount2(): String {
        return LoginManager.getLoginInfo().account
    }

    fun getAvatar2(): String? {
        return LoginManager.getLoginInfo().avatar
    }

    fun logout(): Boolean {
        LoginManager.cachedLoginInfo?.token = ""
        // When a memory copy exists, getLoginInfo() returns that same object, so these edits and
        // the save act on it. user_account and ybs_phone stay, and isLoggedIn() turns false once
        // id is 0.
        LoginManager.getLoginInfo().apply {
            id = 0L
            token = ""
        }.run {
            return LoginManager.saveAuthInfo(this)
        }
    }

    fun getSign(): String? {
        return getLoginInfo().t_sign
    }

    fun mergeLoginInfo(
        mateInfo: UserProfile
    ): AuthInfo {
        // Round-trips the profile through JSON to fill a new AuthInfo, then takes the session
        // fields from the current login; nothing is saved. If parsing gives null, the current
        // login is returned.
        GsonUtils.parseObject(
            GsonUtils.toJson2(mateInfo),
            AuthInfo::class.java
        )?.apply {
            t_sign = getLoginInfo().t_sign
            token = getLoginInfo().token
            account = getLoginInfo().account
            t_pwd = getLoginInfo().t_pwd
            staffId = getLoginInfo().staffId
            verifyCode = getLoginInfo().verifyCode
            ali_user_id = getLoginInfo().ali_user_id
            auth_code = getLoginInfo().auth_code
            user_account = getLoginInfo().user_account
            ybs_phone = getLoginInfo().ybs_phone
        }?.run {
            return this
        } ?: let {
            return getLoginInfo()
        }
    }

    fun isTargetSelf(targetId: Long): Boolean {
        return getLoginInfo().id == targetId
    }

    fun isSelf(fromId: Long): Boolean {
        return getLoginInfo().id == fromId
    }


    fun isVerifyCodeLogin2(): Boolean {
        return LoginManager.getLoginInfo().isVerifyCodeLogin
    }

    //是否登录了,如果id > 0 则表示已经登录
    fun isLoggedIn(): Boolean {
        return getLoginInfo().id > 0
    }

    fun isSameUser(user_id: Long, staff_id: Long): Boolean {
        // A positive id takes part in the match and zero or less is ignored: (5, 0) checks only
        // the user id, (5, 8) needs both to match, and (0, 0) is false.
        return if (user_id > 0 && staff_id > 0) {
            user_id == getLoginInfo().id && staff_id == getLoginInfo().staff_id
        } else if (staff_id > 0) {
            staff_id == getLoginInfo().staff_id
        } else if (user_id > 0) {
            user_id == getLoginInfo().id
        } else {
            false
        }
    }

    //获取登录信息，优先使用内存缓存，否则从本地存储读取
    fun getLoginInfo(): AuthInfo {
        // The memory copy wins; storage is read only when it is null.
        val data = cachedLoginInfo ?: GsonUtils.parseObject(
            PreferenceStore.getString8(loginInfoKey, null),
            AuthInfo::class.java
        )
        if (data != null) {
            if (!cachedLoginInfo?.user_account.isNullOrEmpty()) {
                data.user_account = cachedLoginInfo?.user_account
            }
            if (!cachedLoginInfo?.ybs_phone.isNullOrEmpty()) {
                data.ybs_phone = cachedLoginInfo?.ybs_phone
            }
            cachedLoginInfo = data
        }
        // With nothing stored, a new empty AuthInfo comes back and is not cached, so edits to it
        // are lost unless it goes through saveAuthInfo().
        return data ?: AuthInfo()
    }
}
