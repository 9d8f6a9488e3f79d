/*
 * Declares a Retrofit contract for assorted profile, medal, phone-setting, notice-tab, version and
 * QR-code requests, each returning an Rx Single that sends its request on subscription. Two
 * methods take a whole @Url instead of a fixed path. Several PUT calls carry their data as query
 * parameters rather than as a form body.
 */
package api

import app.chat6.UserProfile
import app.model.AppVersionUpdate
import app.model.HideOrganizationBean2
import app.model.MedalInfo
import app.model.NoticeSetting
import app.model.OAAccount
import app.model.OaLoginBean
import app.model.PhoneState
import app.model.ValidateState
import app.model.VersionInfo
import app.model.WebViewPlatform
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MiscApi {
    @GET("entity/web")
    fun getWebEntity(): Single<HideOrganizationBean2>

    /**
     * The url is resolved against the Retrofit base URL as a relative reference, so an absolute
     * url replaces the base entirely.
     */
    @GET
    fun getResourceListByUrl(@Url url: String): Single<List<WebViewPlatform>>

    @GET("medal")
    fun getMedals(): Single<List<MedalInfo>>

    @PUT("user/medal/default")
    fun setMedalDefault(@Query("medal_id") id: Long?): Single<Any>

    /**
     * When called without an argument, the default absolute URL is used and the configured base
     * URL plays no part.
     */
    @GET
    fun checkFirVersion(@Url url: String = "http://api.bq04.com/apps/latest/YOUR_FIR_APP_ID?api_token=YOUR_FIR_API_TOKEN"): Single<AppVersionUpdate>

    @PUT("phone_setting")
    fun updatePhoneSetting(@Query("phone_can_type") phoneType: Int): Single<Any>

    @GET("phone_setting")
    fun getPhoneSetting(): Single<PhoneState>

    @FormUrlEncoded
    @POST("screen/qrcode/accept")
    fun acceptQrCodeScreen(@Field("qr_code") text: String): Single<ValidateState>


    /**
     * Every value travels in the query string of the PUT, and null values are skipped. gender
     * defaults to 0, so it is sent unless null is passed explicitly.
     */
    @PUT("user")
    fun updateMineInfo(
            @Query("nickname") nickName: String?,
            @Query("avatar") headPortraitUrl: String?,
            @Query("sign") personalSign: String?,
            @Query("gender") sex: Int? = 0): Single<UserProfile?>

    //pc那边登出(手机端)
    @POST("mobilenoticetab/pc/signout")
    fun signOutPc(): Single<Any?>

    @GET("mobilenoticetab")
    fun getMobileNoticeTab(): Single<NoticeSetting>

    /**
     * state is form-encoded as the text true or false next to the option name.
     */
    @FormUrlEncoded
    @POST("mobilenoticetab")
    fun updateMobileNoticeTab(@Field("option") opt: String, @Field("state") state: Boolean): Single<NoticeSetting>

    @GET("staff/employees/bind/list")
    fun getBoundEmployees(): Single<List<OAAccount>>

    /**
     * is_external is always present, as false unless the caller passes true.
     */
    @GET("version/android")
    fun checkVersion(@Query("is_external") isExternal: Boolean = false): Single<VersionInfo?>

    @GET("token/ybs")
    fun getYbsToken(): Single<Any>

    @PUT("staff/setting/host/account/{oa_staff_id}")
    fun resetStaffHostAccount(@Path("oa_staff_id") staffId: Long): Single<Any>

    @PUT("organizational")
    fun setOrganizationalOnline(@Query("is_online") onlineType: Boolean): Single<Any>

    @FormUrlEncoded
    @POST("achievement/plan")
    fun createAchievementPlan(@Field("amount") goal: String): Single<Any>

    @FormUrlEncoded
    @POST("oa/select/staff")
    fun selectOaStaff(@Field("oa_staff_id") staffId: Long, @Field("qrcode") qrcode: String): Single<Any>

    @GET("user/{id}/card")
    fun getUserCard(@Path("id") userId: Long): Single<UserProfile>

    @GET("oa/bing/staff/list")
    fun getBoundStaffList(@Query("qrcode") qrcode: String): Single<List<OaLoginBean>>
}
