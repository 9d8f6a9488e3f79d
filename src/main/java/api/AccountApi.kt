/*
 * Declares the Retrofit HTTP contract for phone login, sign-in, user and staff lookup, device
 * registration and upload-token requests; each method maps its arguments to a path, query or form
 * field. Most methods return an Rx Single that sends its request when subscribed, and a new
 * subscription sends it again. The two Call methods hand back a request the caller must execute or
 * enqueue and may cancel.
 */
package api

import android.os.Build
import app.chat6.UserProfile
import app.model.AppInit
import app.model.AuthInfo
import app.model.CaptchaConfig
import app.model.FontStyle
import app.model.LoginSecret
import app.model.RegisterResponse
import app.model.StaffAccount
import app.model.VerifyCode
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 账户与用户信息相关的API
 */
interface AccountApi {
    /**
     * Retrofit drops any form field whose value is null, so a null ticket or randstr leaves that
     * field out of the body. Kotlin evaluates the device_name default at each call site, e.g.
     * manufacturer "Acme" and model "X1" give "Acme X1".
     */
    @FormUrlEncoded
    @POST("users/login/phone/verifyCode") //发送验证码
    fun loginVerifyCode(@Field("phone") phone: String,
                        @Field("captcha_app_id") captchaAppId: Long,
                        @Field("captcha_ticket") captchaTicket: String?,
                        @Field("captcha_randstr") captchaRandstr: String?,
                        @Field("device_name") deviceName: String = Build.MANUFACTURER + " " + Build.MODEL
    ): Single<VerifyCode>

    /**
     * A null password is left out of the form, while verify_code and device default to empty
     * strings and so are still sent. The deviceId argument goes out as sign, and mac goes out as
     * device.
     */
    @FormUrlEncoded
    @POST("users/login/secret")
    fun getLoginSecret(@Field("account") account: String,
                       @Field("password") password: String?,
                       @Field("sign") deviceId: String,
                       @Field("app_version") appVersion: String,
                       @Field("captcha_app_id") captchaAppId: Long,
                       @Field("captcha_ticket") captchaTicket: String?,
                       @Field("captcha_randstr") captchaRandstr: String?,
                       @Field("verify_code") code: String? = "",
                       @Field("device") mac: String? = "",
                       @Field("device_name") deviceName: String = Build.MANUFACTURER + " " + Build.MODEL
    ): Single<LoginSecret>

    // 员工信息
    @GET("oa/staff/{id}")
    fun getOaStaffById(@Path("id") id: Long): Single<UserProfile>
    /**
     * Returns through a Single, so the request runs only on subscription.
     */
    @GET("user/{id}")
    fun getUserInfo(@Path("id") userId: Long): Single<UserProfile>

    /**
     * This is the same request as getUserInfo; only the returned type differs.
     */
    @GET("user/{id}")
    fun observeUserById(@Path("id") userId: Long): Call<UserProfile>

    /**
     * Each list element becomes its own repeated query parameter, e.g. [1, 2] gives ids=1&ids=2.
     * Null elements are skipped, and an empty list adds no ids parameter.
     */
    @GET("user")
    fun getUsersByIds(@Query("ids") userIds: List<Long?>) : Single<List<UserProfile>>

    /**
     * Sends the same query as getUsersByIds, but the caller decides between execute and enqueue.
     */
    @GET("user")
    fun observeUsersByIds(@Query("ids") userIds: List<Long?>) : Call<List<UserProfile>>

    @GET("staff/{id}")
    fun fetchStaffInfo(@Path("id") userId: Long): Single<UserProfile>

    /**
     * Parameter names and field names differ: osVersion is sent as os_name, deviceName as
     * os_version and phoneModule as model. Arguments must therefore be passed by the field each
     * one lands in.
     */
    @FormUrlEncoded
    @POST("device/register")
    fun registerDevice(
            @Field("os_name") osVersion: String, @Field("os_version") deviceName: String,
            @Field("app_version") appVersion: String, @Field("mac_address") mac: String,
            @Field("model") phoneModule: String, @Field("imei") imei: String
    ): Single<RegisterResponse>

    /**
     * The account value goes out under the phone field and deviceId under sign; any null argument
     * is omitted from the form.
     */
    @FormUrlEncoded
    @POST("user/signin")
    fun userSignin(@Field("phone") userName: String?,
                   @Field("password") userPass: String?,
                   @Field("sign") deviceId: String?,
                   @Field("app_version") appVersion: String?
    ): Single<AuthInfo>

    /**
     * captchaAppId has no default but follows defaulted parameters, so a Kotlin caller that skips
     * any of those must pass it by name. isExternal is encoded as true or false, the sign argument
     * is sent as act_sign, and deviceId is sent as sign.
     */
    @FormUrlEncoded
    @POST("staff/signin")
    fun staffSignin(@Field("account") oaNum: String?,
                    @Field("password") staffPass: String?, @Field("sign") deviceId: String?,
                    @Field("app_version") appVersion: String?, @Field("is_external") isExternal: Boolean = false,
                    @Field("verify_code") verifyCode: String? = "", @Field("staff_id") staffId: String? = "",
                    @Field("secret") secret: String? = "", @Field("act_sign") sign: String? = "",
                    @Field("device") device: String? = "",
                    @Field("captcha_ticket") captchaTicket: String? = "",
                    @Field("captcha_randstr") captchaRandstr: String? = "",
                    @Field("captcha_app_id") captchaAppId: Long,
                    @Field("device_name") deviceName: String = Build.MANUFACTURER + " " + Build.MODEL
    ): Single<AuthInfo>

    /**
     * A null userId leaves the form body without its only field.
     */
    @FormUrlEncoded
    @POST("staff/signout")
    fun signOutStaff(@Field("id") userId: Long?): Single<Any>

    /**
     * All four token methods call the same endpoint and differ only in their default bucket. A
     * null key omits the key query parameter, and the response body is converted to a String.
     */
    @GET("qiniu")
    fun getQiNiuDebugToken(@Query("bucket") drive: String = "ydj-test-bucket", @Query("key") s: String? = null): Single<String>

    @GET("qiniu")
    fun getQiNiuPrivateToken(@Query("bucket") drive: String = "yim-chat", @Query("key") s: String? = null): Single<String>

    @GET("qiniu")
    fun getQiNiuPublicToken(@Query("bucket") drive: String = "yim-dev", @Query("key") s: String? = null): Single<String>
    @GET("qiniu")
    fun getQiNiuCloudToken(@Query("bucket") drive: String = "yim-userdata", @Query("key") s: String? =null): Single<String>

    /**
     * A null app version or token is dropped from the PUT form body rather than sent empty.
     */
    @FormUrlEncoded
    @PUT("device")
    fun updateDevice(@Field("app_version") appversion: String?, @Field("umeng_token") token: String?): Single<Any>

    @GET("user/meta")
    fun getUserMeta(): Single<FontStyle>

    @FormUrlEncoded
    @PUT("staff/password")
    fun changePassword(@Field("old_password") oldPwd: String?, @Field("new_password") newPwd: String?): Single<Any>

    @GET("users/captcha/app/id")
    fun getCaptchaAppId(): Single<CaptchaConfig>

    @GET("app/init")
    fun getAppInit(): Single<AppInit>

    /**
     * Retrofit URL-encodes the name before placing it in the path, so a slash inside it is encoded
     * and does not add a path segment.
     */
    @GET("users/name/{name}/oa/accounts")
    fun getOaAccountsByName(@Path("name") name: String): Single<List<StaffAccount>>

}
