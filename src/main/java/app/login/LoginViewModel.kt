/*
 * Backs the login screens. It checks account and phone input, showing one error toast and
 * returning false on the first missing or malformed field. It also wraps user-service and
 * profile-service calls as RxJava Singles. Phone sign-in copies the submitted credentials onto the
 * returned AuthInfo, saves it through LoginManager, then switches the database to that user before
 * writing it. requestUserData2 runs three cache fetches in a fixed order, and each one replaces
 * its local data as a side effect on success.
 */
package app.login

import android.text.TextUtils
import app.base.StringProvider
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.fennoza.yim.R
import core.AppContext
import app.core.ServiceLocator
import app.database.DbManager
import app.chat6.ChatRoomItem
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import java.io.IOException
import app.chat5.LoginManager
import app.chat5.RoomManager
import app.model.AppVersionUpdate
import app.model.AuthInfo
import app.model.CaptchaConfig
import app.model.LoginSecret
import app.model.RegisterResponse
import app.model.StaffAccount
import app.model.VerifyCode
import app.model.VersionInfo
import io.reactivex.Single
import app.util2.DeviceInfo
import app.util2.ErrorToast
import go.MacAddressUtil
import app.util2.PreferenceStore

class LoginViewModel : StringProvider() {
    companion object {
        /**
         * TYPE_ and STATUS_ reuse the numbers 0 and 1, so a bare value only has meaning once it is
         * known which set it belongs to.
         */
        const val TYPE_ACCOUNT = 0
        const val TYPE_PHONE = 1
        const val STATUS_FAILED = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_PENDING = 2
    }
    fun loadSession(keyword: String): Single<String> {
        // Single.create defers the preference read until subscription. A null or empty stored
        // value is treated as absent and reported as an IOException, so subscribers receive only
        // non-empty strings.
        return Single.create<String> { emitter ->
            val store = PreferenceStore.getString8(keyword, "")
            if (store != null && store.length > 0) {
                emitter.onSuccess(store)
            }
            else {
                emitter.onError(IOException("query dao LoginSessionItemDao fail"))
            }
        }
    }

    fun getAppConfig(): Single<RegisterResponse> {
        val userService = ServiceLocator.getUserService()
        val deviceInfo = DeviceInfo
        val os = deviceInfo.getOsName()
        val v = deviceInfo.getOsVersion()
        // OS name and version, a fixed version string, the MAC address, the model and a device id
        // go to registerDevice, and its Single is returned unchanged.
        return userService.registerDevice(os, v, "1.50.0", MacAddressUtil.getMacAddress(), deviceInfo.getDeviceModel(), deviceInfo.getDeviceId2())
    }

    fun requestUserData2(): Single<List<UserProfile>> {
        // Runs chat rooms, then friend groups, then friends. Each flatMap drops the previous
        // result, so only the friend list reaches the subscriber, and an error at any step skips
        // the steps after it.
        return fetchStaffList().flatMap {
            fetchAllFriends()
                    .flatMap { fetchFriendList() }
        }
    }

    fun searchStaffByName(name: String): Single<MutableList<StaffAccount>> {
        return ServiceLocator.getUserService()
                .getOaAccountsByName(name)
                .map { it.toMutableList() }
    }

    fun validateAccountInput(phone: String?,
                             pwd: String?): Boolean {
        // Checks stop at the first failure, so at most one toast is shown per call.
        if (TextUtils.isEmpty(phone)) {
            ErrorToast.showErrorToast(getString(R.string.hint_please_input_account))
            return false
        }
        if (TextUtils.isEmpty(pwd)) {
            ErrorToast.showErrorToast(getString(R.string.hint_please_input_pwd))
            return false
        }
        return true
    }

    fun validatePhoneInput(phone: String?,
                           code: String? = "",
                           isGetCode: Boolean = true): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ErrorToast.showErrorToast(getString(R.string.hint_please_input_phone))
            return false
        }
        // Only the length is checked, and it must be exactly 11 characters. The explicit null test
        // lets the compiler smart-cast phone before reading length.
        if (phone == null || phone.length != 11) {
            ErrorToast.showErrorToast(getString(R.string.hint_please_input_valid_phone))
            return false
        }
        // A code is required only when isGetCode is false. With the defaults, only the phone
        // number is checked.
        if (!isGetCode && TextUtils.isEmpty(code)) {
            ErrorToast.showErrorToast(getString(R.string.hint_please_input_phone_code))
            return false
        }
        return true
    }

    fun getDefaultValue(): String {
        return ""
    }

    fun getUserConfig(): Single<AppVersionUpdate> {
        return ServiceLocator.getProfileService()
                .checkFirVersion()
    }

    fun getOrgConfig(): Single<VersionInfo?> {
        return ServiceLocator.getProfileService()
                .checkVersion()
    }

    fun fetchLoginInfo(): Single<CaptchaConfig> {
        return ServiceLocator.getUserService()
                .getCaptchaAppId()
                .doOnError { ErrorToast.extractErrorMessage(it) }
    }

    private fun fetchFriendList(): Single<List<UserProfile>> {
        return ServiceLocator.getCacheService()
                .getFriends()
                .doOnSuccess { contacts ->
                    try {
                        // The delete and the insert have separate try blocks, so a failed delete
                        // does not stop the insert. Both failures are printed and swallowed, so
                        // the Single still emits the fetched list even if nothing was stored.
                        DbManager.getSession().getUserDao().deleteAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        DbManager.getSession().getUserDao().insertOrReplaceInTx(contacts)
                        // The logged-in user's own record is written after the friend rows, so it
                        // is present in the user table after the earlier deleteAll.
                        DbManager.getSession().getUserDao().insertOrReplace(LoginManager.getLoginInfo())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    private fun fetchAllFriends(): Single<List<FriendGroupItem>> {
        return ServiceLocator.getCacheService()
                .getFriendCates()
                .doOnSuccess { allContacts ->
                    try {
                        // Same delete-then-insert pattern as the friend list, applied to the
                        // friend group table.
                        DbManager.getSession().getFriendGroupDao().deleteAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        DbManager.getSession().getFriendGroupDao().insertOrReplaceInTx(allContacts)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    private fun fetchStaffList(): Single<List<ChatRoomItem>> {
        return ServiceLocator.getCacheService()
                .getChatrooms()
                .doOnSuccess { staffList ->
                    try {
                        // Unlike the other two fetches, no deleteAll is called on the chat room
                        // table here. Rows are written through insertOrReplaceInTx only.
                        RoomManager.clearCaches()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        DbManager.getSession().getChatRoomDao().insertOrReplaceInTx(staffList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    fun loginByAccount(account: String,
                       password: String?,
                       sign: String,
                       app_version: String,
                       captcha_app_id: Long,
                       captcha_ticket: String?,
                       captcha_randstr: String?,
                       verify_code: String? = ""): Single<LoginSecret> {
        val userService = ServiceLocator.getUserService()
        // A null device id is sent as an empty string.
        return userService.getLoginSecret(account, password, sign, app_version, captcha_app_id, captcha_ticket, captcha_randstr, verify_code, DeviceConfig.getDeviceId(AppContext.getContext()) ?: "")
    }

    fun submitPhoneLogin(phone: String?,
                         pwd: String?,
                         sign: String?,
                         verifyCode: String?,
                         staffId: String?,
                         secret: String?,
                         captcha_app_id: Long,
                         act_sign: String? = "",
                         device: String? = "",
                         captcha_ticket: String? = "",
                         captcha_randstr: String? = ""): Single<AuthInfo> {
        // The flag after the version is left at its default, so the rest goes by name
        return ServiceLocator.getUserService()
                .staffSignin(phone, pwd, sign, "1.50.0", verifyCode = verifyCode, staffId = staffId,
                        secret = secret, sign = act_sign, device = device, captchaTicket = captcha_ticket,
                        captchaRandstr = captcha_randstr, captchaAppId = captcha_app_id)
                .doOnSuccess { authInfo ->
                    authInfo.t_sign = sign
                    // The positional sign value is stored as t_sign, while act_sign is what goes
                    // to the service as its named sign argument.
                    authInfo.account = phone
                    authInfo.t_pwd = pwd
                    authInfo.staffId = staffId
                    authInfo.verifyCode = verifyCode
                    authInfo.captcha_app_id = captcha_app_id
                    authInfo.secret = secret
                    // A null or empty act_sign leaves whatever value the server returned in
                    // authInfo.act_sign.
                    if (act_sign != null && act_sign.length != 0) {
                        authInfo.act_sign = act_sign
                    }
                    // saveLoginInfo runs before switchUser, which takes its id from
                    // LoginManager.getUserId(), and the insert uses the session obtained after the
                    // switch. These writes are not wrapped in try, so an exception here turns the
                    // Single into an error for the subscriber.
                    LoginManager.saveLoginInfo(authInfo)
                    DbManager.switchUser(LoginManager.getUserId())
                    DbManager.getSession().getUserDao().insertOrReplace(authInfo)
                }
    }

    fun sendVerifyCode(
        phone: String,
        captcha_app_id: Long = 0,
        captcha_ticket: String? = "",
        captcha_randstr: String? = ""): Single<VerifyCode> {
        // Without captcha data, the app id defaults to 0 and the ticket and random string default
        // to empty strings.
        return ServiceLocator.getUserService()
                .loginVerifyCode(phone, captcha_app_id, captcha_ticket, captcha_randstr)
    }
}
