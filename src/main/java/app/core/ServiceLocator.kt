/*
 * Gives app-wide access to API service objects held in one ServiceManager, which is created only
 * when container is first read. Each typed property asks the container again on every read, using
 * get, except lazyService, which uses find. Whether those calls return cached instances is decided
 * by ServiceManager. Alias members forward to these properties under other names, and showError
 * turns a failed request into an error toast.
 */
package app.core

import api.AccountApi
import api.AiSupportApi
import api.ChatApi
import api.ChatApi2
import api.ComplianceApi
import api.ComplianceApi2
import api.FileDownloadApi
import api.MiscApi
import api.TestApi
import api.WorkplaceApi
import app.network.ServiceManager
import app.util2.ErrorToast
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Object that allows access to application-wide singleton services.
 */
object ServiceLocator {
    /**
     * Lazily created service container.
     */
    private val serviceContainer = lazy { ServiceManager() }

    /**
     * Singleton for application-wide services
     */
    val container: ServiceManager
        get() = serviceContainer.value

    /**
     * Property names do not follow the interface types, for example userService returns
     * AccountApi. Choose by return type.
     */
    val userService: AccountApi
        get() = container.get(AccountApi::class.java)

    val authService: AiSupportApi
        get() = container.get(AiSupportApi::class.java)

    val cacheService: ChatApi
        get() = container.get(ChatApi::class.java)

    val messageService: ChatApi2
        get() = container.get(ChatApi2::class.java)

    val deviceService: FileDownloadApi
        get() = container.get(FileDownloadApi::class.java)

    val configService: ComplianceApi
        get() = container.get(ComplianceApi::class.java)

    val loginService: WorkplaceApi
        get() = container.get(WorkplaceApi::class.java)

    val settingsService: TestApi
        get() = container.get(TestApi::class.java)

    val profileService: MiscApi
        get() = container.get(MiscApi::class.java)

    /**
     * This is the only member that calls container.find instead of get.
     */
    val lazyService: ComplianceApi2
        get() = container.find(ComplianceApi2::class.java)

    // Other spellings callers use for this object and its services; each hands on to the member it names.
    val instance: ServiceLocator
        /**
         * The JvmName gives the Java getter a distinct name, so it does not clash with
         * getInstance() below, which has the same JVM signature.
         */
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): ServiceLocator = this

    /**
     * Each get-named function needs a JvmName ending in 2 because the property above already
     * compiles to getUserService(). Without it the two would clash in bytecode.
     */
    @JvmName("userService2")
    fun getUserService(): AccountApi = userService

    @JvmName("authService2")
    fun getAuthService(): AiSupportApi = authService

    @JvmName("cacheService2")
    fun getCacheService(): ChatApi = cacheService

    @JvmName("messageService2")
    fun getMessageService(): ChatApi2 = messageService

    @JvmName("loginService2")
    fun getLoginService(): WorkplaceApi = loginService

    @JvmName("profileService2")
    fun getProfileService(): MiscApi = profileService

    @JvmName("lazyService2")
    fun getLazyService(): ComplianceApi2 = lazyService

    /**
     * chatApi returns the ChatApi2 service, whereas contactApi below returns ChatApi.
     */
    val chatApi: ChatApi2
        get() = messageService

    fun contactApi(): ChatApi = cacheService

    fun restService(): WorkplaceApi = loginService

    /**
     * The nested object forwards to the outer cacheService, so callers can write
     * ServiceLocator.ApiClient.contactApi().
     */
    object ApiClient {
        fun contactApi(): ChatApi = cacheService
    }

    /**
     * 显示网络请求错误信息：HTTP 错误取错误响应体中的 message 字段，其余异常取其 message
     *
     * @param throwable 异常对象
     */
    fun showError(throwable: Throwable?) {
        // Only HttpException errors read the response body. A null throwable, or a null message, shows
        // nothing.
        if (throwable is HttpException) {
            // The body is read only when both the response and its error body exist. string()
            // consumes the body, so it can be read just once here.
            throwable.response()?.errorBody()?.run {
                // takeIf drops objects without a "message" key, so getString is never called on a
                // missing key. Example: {"code":1} shows nothing, and {"message":"Bad"} shows
                // "Bad".
                val jsonObject = JSONObject(string()).takeIf { it.has("message") }
                jsonObject?.getString("message")?.let { ErrorToast.showErrorToast(it) }
            }
        } else throwable?.message?.let { ErrorToast.showErrorToast(it) }
    }
}
