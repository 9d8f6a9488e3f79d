package app.core

import android.annotation.SuppressLint
import app.util2.ErrorToast
import hv.b_2
import us.k0_2
import xs.a_2

/**
 * Applies c1 and H0 before subscribing. Both outcomes reach the callback wrapped in Result, and
 * nothing is passed to ErrorToast here.
 */
fun <T> k0_2<T>.subscribeResult(callback: (Result<T>) -> Unit) {
    this.c1(b_2.d())
        .H0(a_2.c())
        .Y0(ConsumerAdapterB<T, Throwable?> { result, exception ->
            if (exception == null) {
                callback(Result.success(result))
            } else {
                callback(Result.failure(exception))
            }
        })
}

/**
 * CheckResult is suppressed because the value returned by Y0 is discarded.
 */
@SuppressLint("CheckResult")
fun <T> k0_2<T>.subscribeCallback(callback: (T?) -> Unit) {
    this.Y0(ConsumerAdapterB<T?, Throwable?> { result, exception ->
        if (result != null && exception == null) {
            callback(result)
        } else {
            callback(null)
            ErrorToast.extractErrorMessage(exception!!)
        }
    })
}

/**
 * Handles null the same way as subscribeCallback, but applies c1 and H0 before subscribing.
 */
fun <T> k0_2<T>.subscribeOnMainThread(callback: (T?) -> Unit) {
    this.c1(b_2.d())
        .H0(a_2.c())
        .Y0(ConsumerAdapterB<T?, Throwable?> { result, exception ->
            if (result != null && exception == null) {
                callback(result)
            } else {
                callback(null)
                ErrorToast.extractErrorMessage(exception!!)
            }
        })
}
