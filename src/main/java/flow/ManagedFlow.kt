/*
 * Gives every RxJava stream type the same treatment: subscribe on the io scheduler, observe on the
 * Android main thread, and register the subscription in a shared CompositeDisposable. One instance
 * can be passed to compose on Single, Observable, Flowable, Maybe or Completable streams that
 * share the same bag.
 */
package flow

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Runs the upstream on the io scheduler, delivers on the main thread and puts the subscription
 * into [bag], so clearing the bag (the presenter's detach) cancels it.
 */
class ManagedFlow<T>(private val bag: CompositeDisposable) : SingleTransformer<T, T>, ObservableTransformer<T, T>,
    FlowableTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

    /**
     * doOnSubscribe runs once per subscriber, so each one adds its own entry. If the bag is
     * already disposed, add disposes the new entry at once, so a stream started after clearing is
     * cancelled immediately.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { bag.add(it) }

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { bag.add(it) }

    /**
     * Flowable hands over a Subscription rather than a Disposable, so it is wrapped to let
     * clearing the bag cancel it.
     */
    override fun apply(upstream: Flowable<T>): Publisher<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { bag.add(Disposables.fromSubscription(it)) }

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { bag.add(it) }

    /**
     * Completable carries no items, which is why its transformer takes no type argument.
     */
    override fun apply(upstream: Completable): CompletableSource =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { bag.add(it) }
}
