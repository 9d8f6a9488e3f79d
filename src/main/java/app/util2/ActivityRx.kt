/*
 * Extension helpers that register RxJava subscriptions with RxBus under a key, so a later
 * RxBus.unbind(key) disposes them together. They also wrap a subscription so items are dropped
 * once an activity is finishing or destroyed.
 */
package app.util2

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

fun Disposable.bindDisposable(key: Any){
    RxBus.bind(key, this)
}

fun Disposable.registerToBus(key: Any) = bindDisposable(key)

/** The same, with the subscription passed first. */
@JvmName("bindDisposableTo")
fun bindDisposable(disposable: Disposable, key: Any) = disposable.bindDisposable(key)

fun <T : Any> Observable<T>.subscribeWhileActive(activity: Activity? = null, callback: Consumer<in T>): Disposable {
    return subscribe {
        // A null activity also drops every item, because the null test sits inside the negation.
        // The callback therefore runs only when a live activity is passed in.
        if(!(activity == null || activity.isFinishing || activity.isDestroyed)){
            callback.accept(it)
        }
    }
}
