/*
 * Routes events through one shared serialized subject to handler methods found by reflection.
 * register turns each annotated method into a SubscriberMethod and records it in the lookup maps.
 * It then subscribes a filtered Flowable, moved to the handler's scheduler, whose items pass
 * through deliver before reflective invocation. Uncoded handlers receive objects sent with post,
 * matched by type. Coded handlers receive only EventWrapper objects from postCode or postWithCode
 * whose code and payload type match. unregister disposes one instance's subscriptions and clears
 * its map entries.
 */
package app.eventbus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * An event bus built on a serialized subject. Subscribers are found by reflection on
 * methods annotated with [Subscribe].
 *
 * ```
 * val bus = RxEventBus()
 *
 * // receive a series of `String` events
 * bus.observeEvents(String::class.java)
 *     .subscribe {
 *         System.out.println(it)
 *     }
 *
 * // post a series of `String` events
 * bus.post("event 1")
 * bus.post("event 2")
 * bus.post("event 3")
 *
 * // post something which isn't a `String`
 * bus.post(1)
 * bus.post(2)
 * bus.post(3)
 * ```
 */
class RxEventBus {
    /**
     * Lazily created shared bus; the public constructor still permits separate buses with their
     * own subject and maps.
     */
    companion object{
        private val lazyInstance = lazy { RxEventBus() }
        val instance by lazyInstance

    }

    /**
     * Disposables keyed by subscriber class, as filled by subscribe, so one key covers every
     * instance of that class.
     */
    private val subscriptions: MutableMap<Class<*>, MutableList<Disposable>> = HashMap<Class<*>, MutableList<Disposable>>()
    /**
     * Event types per subscriber instance; a key here is what isRegistered reports, and unregister
     * walks this list.
     */
    private val subscriberEvents: MutableMap<Any, MutableList<Class<*>>> = HashMap<Any, MutableList<Class<*>>>()
    private val eventSubscribers: MutableMap<Class<*>, MutableList<SubscriberMethod>> = HashMap<Class<*>, MutableList<SubscriberMethod>>()
    /**
     * Subscriptions keyed by the subscriber instance itself.
     */
    private val instanceSubscriptions: MutableMap<Any, MutableList<Disposable>> = HashMap<Any, MutableList<Disposable>>()


    /**
     * A PublishSubject passes events only to current subscribers, so anything posted before
     * register is lost; toSerialized allows posting from several threads.
     */
    private val subject: Subject<Any> = PublishSubject.create<Any>()
        .toSerialized()

    @Synchronized
    fun isRegistered(subscriber: Any): Boolean {
        return subscriberEvents.containsKey(subscriber)
    }

    fun post(o: Any){
        subject.onNext(o)
    }

    /**
     * CURRENT_THREAD maps to the trampoline scheduler, which runs the handler on the emitting
     * thread instead of switching threads; MAIN and NEW_THREAD move delivery to the Android main
     * thread or a fresh thread.
     */
    private fun applyThreadMode(observable: Flowable<*>, subscriberMethod: SubscriberMethod): Flowable<*> {
        val scheduler: Scheduler
        when {
            subscriberMethod.threadMode === ThreadMode.MAIN -> {
                scheduler = AndroidSchedulers.mainThread()
            }
            subscriberMethod.threadMode === ThreadMode.NEW_THREAD -> {
                scheduler = Schedulers.newThread()
            }
            subscriberMethod.threadMode === ThreadMode.CURRENT_THREAD -> {
                scheduler = Schedulers.trampoline()
            }
            else -> throw IllegalStateException("Unknown thread mode: " + subscriberMethod.threadMode)
        }
        return observable.observeOn(scheduler)
    }

    /**
     * declaredMethods lists only methods declared on the subscriber's own class, not inherited
     * ones, and annotated methods with two or more parameters are skipped. Each accepted method
     * gets its own subscription and disposable.
     */
    fun register(subscriber: Any) {
        val methods = subscriber.javaClass.declaredMethods

        for (method in methods) {
            if (method.isAnnotationPresent(Subscribe::class.java)) {
                val parameterTypes: Array<Class<*>> = method.parameterTypes
                if (parameterTypes.size == 1) {
                    val eventType = parameterTypes[0]
                    registerEventType(subscriber, eventType)
                    val subAnnotation: Subscribe = method.getAnnotation(Subscribe::class.java)
                    val code = subAnnotation.code
                    val threadMode = subAnnotation.threadMode

                    val subscriberMethod = SubscriberMethod(subscriber, method, eventType, code, threadMode)

                    addEventSubscriber(eventType, subscriberMethod)
                    subscribe(subscriberMethod)
                } else if (parameterTypes.size == 0) {
                    // Parameterless handlers listen for StatusEvent, so they fire on postCode, or
                    // on any posted StatusEvent when their code is -1.
                    val eventType = StatusEvent::class.java
                    registerEventType(subscriber, eventType)
                    val subAnnotation: Subscribe = method.getAnnotation(Subscribe::class.java)
                    val code = subAnnotation.code
                    val threadMode: ThreadMode = subAnnotation.threadMode
                    val subscriberMethod = SubscriberMethod(subscriber, method, eventType, code, threadMode)

                    addEventSubscriber(eventType, subscriberMethod)
                    subscribe(subscriberMethod)
                }
            }
        }

    }

    fun subscribe(subscriberMethod: SubscriberMethod) {
        // Code -1, the annotation default, selects the unwrapped stream, and any other value
        // selects the coded one. Example: @Subscribe(code = 5) on a parameterless method matches
        // postCode(5), since the wrapper's StatusEvent payload passes the isInstance check, while
        // postCode(6) is filtered out.
        val observable: Flowable<*> = if (subscriberMethod.code == -1) {
            observeEvents(subscriberMethod.eventType)
        } else {
            observeCodedEvents(subscriberMethod.code, subscriberMethod.eventType)
        }

        val disposable = applyThreadMode(observable, subscriberMethod)
            .subscribe { o: Any -> deliver(subscriberMethod, o) }
            .also {
                addSubscription(subscriberMethod.subscriber.javaClass, it)
                instanceSubscriptions.getOrPut(subscriberMethod.subscriber) { ArrayList<Disposable>() }.add(it)
            }
    }

    fun addSubscription(eventType: Class<*>, disposable: Disposable) {
        var disposables = subscriptions[eventType]
        if (disposables == null) {
            disposables = ArrayList<Disposable>()
            subscriptions[eventType] = disposables
        }
        if (!disposables.contains(disposable))
            disposables.add(disposable)
    }

    fun addEventSubscriber(eventType: Class<*>,subscriberMethod: SubscriberMethod) {
        var subscribers = eventSubscribers[eventType]
        if (subscribers == null) {
            subscribers = ArrayList<SubscriberMethod>()
            eventSubscribers[eventType]=subscribers
        }
        if (!subscribers.contains(subscriberMethod))
            subscribers.add(subscriberMethod)
    }

    /**
     * Runs once per subscription per event. It scans the handlers registered for the declared type
     * and invokes only entries whose annotation code, subscriber and Method equal the
     * subscription's, so another instance of the same class is not called. Iterating a toList copy
     * lets a handler call register or unregister without disturbing the loop.
     */
    fun deliver(subscriberMethod: SubscriberMethod, obj: Any) {
        // The lookup uses the handler's declared event type, so a payload of a subclass still
        // finds its handlers.
        val subscribers: MutableList<SubscriberMethod>? = eventSubscribers[subscriberMethod.eventType]
        if (subscribers != null) {
            if (subscribers.size > 0) {
                for (method in subscribers.toList()) {
                    //check for equality
                    if (method.method.getAnnotation(Subscribe::class.java).code == subscriberMethod.code) {
                        if ((subscriberMethod.subscriber == method.subscriber) and
                            (subscriberMethod.method == method.method))
                        method.invokeMethod(obj)
                    }
                }
            }
        }
    }

    fun postCode(code:Int){
        // The StatusEvent has its lateinit id and status unset, so a one-parameter handler that
        // reads them throws.
        subject.onNext(EventWrapper(code,StatusEvent()))
    }

    /**
     * The object reaches only coded handlers whose parameter type accepts it; uncoded handlers
     * typed for its class miss it because the stream carries the wrapper.
     */
    fun postWithCode(code:Int, o:Any){
        subject.onNext(EventWrapper(code, o))
    }


    /**
     * Keeps only EventWrapper items with the given code and a payload of eventType, then unwraps
     * them; a wrapper from the no-arg constructor has a null payload, which isInstance rejects.
     * BUFFER queues events without bound while a slower observeOn consumer catches up.
     */
    fun <T:Any> observeCodedEvents(code: Int, eventType: Class<T>): Flowable<T>{
        return subject
            .toFlowable(BackpressureStrategy.BUFFER)
            .ofType(EventWrapper::class.java)
            .filter{it.code == code && eventType.isInstance(it.payload)}
            .map {it.payload }
            .cast(eventType)
    }

    fun <T:Any> observeEvents(eventType: Class<T>): Flowable<T>{
        return subject
            .toFlowable(BackpressureStrategy.BUFFER)
            .ofType(eventType)
    }

    fun registerEventType(subscriber: Any, eventType: Class<*>) {
        var eventTypes: MutableList<Class<*>>? = subscriberEvents[subscriber]
        if (eventTypes == null) {
            eventTypes = ArrayList<Class<*>>()
            subscriberEvents[subscriber] = eventTypes
        }
        if (!eventTypes.contains(eventType)) {
            eventTypes.add(eventType)
        }
    }

    /**
     * Does nothing for an instance that is not registered; lookups use the subscriber's equals and
     * hashCode, so equal objects share one registration.
     */
    fun unregister(subscriber: Any) {
        val eventTypes: MutableList<Class<*>>? = subscriberEvents[subscriber]
        if (eventTypes != null) {
            // Only this instance's subscriptions are disposed; other instances of the class keep theirs.
            val disposables: MutableList<Disposable>? = instanceSubscriptions.remove(subscriber)
            if (disposables != null) {
                for (disposable in disposables) {
                    disposable.dispose()
                }
                subscriptions[subscriber.javaClass]?.removeAll(disposables)
            }
            for (eventType in eventTypes) {
                removeEventSubscribers(subscriber, eventType)
            }
            subscriberEvents.remove(subscriber)
        }
    }

    /**
     * Disposes and drops each live disposable under the class key; already-disposed entries stay,
     * and the subscriber and handler maps are untouched, so isRegistered still returns true.
     */
    fun disposeSubscriptions(eventType: Class<*>) {
        // Retrieve and perform disposal of regular event subscriptions
        val disposable: MutableList<Disposable>? = subscriptions[eventType]
        if (disposable != null) {
            val iterator: MutableIterator<Disposable> = disposable.iterator()

            while (iterator.hasNext()) {
                val subscription: Disposable? = iterator.next()
                if (subscription != null && ! subscription.isDisposed()) {
                    subscription.dispose()
                    iterator.remove()
                }

            }
        }
    }

    /**
     * Removal goes through the iterator so entries can be dropped while walking the list without a
     * ConcurrentModificationException.
     */
    fun removeEventSubscribers(subscriber: Any, eventType: Class<*>) {
        val eventmethods: MutableList<SubscriberMethod>? = eventSubscribers[eventType]
        if (eventmethods != null) {
            val iterator: MutableIterator<SubscriberMethod> = eventmethods.iterator()

            while (iterator.hasNext()) {
                val eventmethod: SubscriberMethod = iterator.next()
                if (eventmethod.subscriber == subscriber) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Inner class, so each wrapper keeps a reference to its bus; the no-arg constructor leaves
     * code 0 and payload null.
     */
    inner class EventWrapper {
        var code: Int = 0
        var payload: Any? = null

        constructor()

        constructor(code: Int, payload: Any) {
            this.code = code
            this.payload = payload;
        }
    }
}
