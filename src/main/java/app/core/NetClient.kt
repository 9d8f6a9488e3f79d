/*
 * Connects RxJava Singles to plain Kotlin callbacks and collects the network service accessors.
 * The three extensions differ in threading and in how failure reaches the caller. subscribeResult
 * wraps either outcome in Result. subscribeCallback and subscribeOnMainThread pass null and hand
 * the throwable to ErrorToast. NetClient holds no state of its own, and each accessor reads a
 * ServiceLocator property on every call, so several names lead to the same property.
 */
package app.core

import android.annotation.SuppressLint
import api.AccountApi
import api.ChatApi
import api.ChatApi2
import api.MiscApi
import api.WorkplaceApi
import app.util2.ErrorToast
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Applies subscribeOn and observeOn before subscribing. Both outcomes reach the callback wrapped in Result, and
 * nothing is passed to ErrorToast here.
 */
fun <T> Single<T>.subscribeResult(callback: (Result<T>) -> Unit) {
    // Subscription runs on the RxJava io scheduler and the callback runs on the Android main
    // thread, so the callback may update views.
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ConsumerAdapterB<T, Throwable?> { result, exception ->
            if (exception == null) {
                // On success RxJava's BiConsumer gets the value and a null throwable, and on error
                // a null value and the throwable.
                callback(Result.success(result))
            } else {
                callback(Result.failure(exception))
            }
        })
}

/**
 * CheckResult is suppressed because the value returned by subscribe is discarded.
 */
@SuppressLint("CheckResult")
fun <T> Single<T>.subscribeCallback(callback: (T?) -> Unit) {
    // No schedulers are applied, so subscription and the callback happen on whatever threads the
    // Single already uses.
    this.subscribe(ConsumerAdapterB<T?, Throwable?> { result, exception ->
        if (result != null && exception == null) {
            callback(result)
        } else {
            // Failure reaches the callback only as null; the throwable itself goes to ErrorToast
            // rather than to the caller.
            callback(null)
            ErrorToast.extractErrorMessage(exception!!)
        }
    })
}

/**
 * Handles null the same way as subscribeCallback, but applies subscribeOn and observeOn before subscribing.
 */
fun <T> Single<T>.subscribeOnMainThread(callback: (T?) -> Unit) {
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ConsumerAdapterB<T?, Throwable?> { result, exception ->
            if (result != null && exception == null) {
                callback(result)
            } else {
                callback(null)
                ErrorToast.extractErrorMessage(exception!!)
            }
        })
}

/**
 * 按业务取网络接口；与 ServiceLocator 取到的是同一批服务。
 */
object NetClient {
    /**
     * messageApi, chatApi and appApi all read ServiceLocator.messageService and differ only by
     * name.
     */
    fun messageApi(): ChatApi2 = ServiceLocator.messageService

    fun chatApi(): ChatApi2 = ServiceLocator.messageService

    fun appApi(): ChatApi2 = ServiceLocator.messageService

    /**
     * contactApi reads ServiceLocator.cacheService.
     */
    fun contactApi(): ChatApi = ServiceLocator.cacheService

    /**
     * workApi and tokenApi both read ServiceLocator.loginService.
     */
    fun workApi(): WorkplaceApi = ServiceLocator.loginService

    fun tokenApi(): WorkplaceApi = ServiceLocator.loginService

    fun mineApi(): MiscApi = ServiceLocator.profileService

    fun loginApi(): AccountApi = ServiceLocator.userService

    /**
     * This property and the function below read the same ServiceLocator.messageService as
     * messageApi.
     */
    val messageService: ChatApi2
        get() = ServiceLocator.messageService

    /**
     * The messageService property's getter already compiles to getMessageService, so JvmName gives
     * this function a different JVM name to avoid a clash.
     */
    @JvmName("messageService2")
    fun getMessageService(): ChatApi2 = ServiceLocator.messageService

    val loginService: WorkplaceApi
        get() = ServiceLocator.loginService
}
