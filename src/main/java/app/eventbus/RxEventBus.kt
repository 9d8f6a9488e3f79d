package app.eventbus

import us.b_2
import us.j0_2
import us.l_2
import xs.a_2
import zs.c_2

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
    companion object{
        private val lazyInstance = lazy { RxEventBus() }
        val instance by lazyInstance

    }

    /**
     * Keyed by the subscriber's class, not by event type, because subscribe() passes
     * subscriber.javaClass.
     */
    private val subscriptions: MutableMap<Class<*>, MutableList<c_2>> = HashMap<Class<*>, MutableList<c_2>>()
    /**
     * A subscriber counts as registered exactly while it has an entry here.
     */
    private val subscriberEvents: MutableMap<Any, MutableList<Class<*>>> = HashMap<Any, MutableList<Class<*>>>()
    /**
     * Maps an event class to its handler methods; deliver() looks entries up here by the posted
     * object's class.
     */
    private val eventSubscribers: MutableMap<Class<*>, MutableList<SubscriberMethod>> = HashMap<Class<*>, MutableList<SubscriberMethod>>()
    /**
     * Subscriptions keyed by the subscriber instance itself.
     */
    private val instanceSubscriptions: MutableMap<Any, MutableList<c_2>> = HashMap<Any, MutableList<c_2>>()


    /**
     * This single stream carries every post and feeds every subscription.
     */
    private val subject: iv.i_2<Any> = iv.e_2.create<Any>()
        .toSerialized()

    @Synchronized
    fun isRegistered(subscriber: Any): Boolean {
        return subscriberEvents.containsKey(subscriber)
    }

    fun post(o: Any){
        subject.onNext(o)
    }

    private fun applyThreadMode(observable: l_2<*>, subscriberMethod: SubscriberMethod): l_2<*> {
        val scheduler: j0_2
        when {
            subscriberMethod.threadMode === ThreadMode.MAIN -> {
                scheduler = a_2.c()
            }
            subscriberMethod.threadMode === ThreadMode.NEW_THREAD -> {
                scheduler = hv.b_2.e()
            }
            subscriberMethod.threadMode === ThreadMode.CURRENT_THREAD -> {
                scheduler = hv.b_2.i()
            }
            else -> throw IllegalStateException("Unknown thread mode: " + subscriberMethod.threadMode)
        }
        return observable.observeOn(scheduler)
    }

    fun register(subscriber: Any) {
        // declaredMethods returns only methods declared on the subscriber's own class, so
        // inherited handlers are not found.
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
        // For example, a handler with code 5 and a String parameter gets postWithCode(5, "x") but
        // not post("x").
        val observable: l_2<*> = if (subscriberMethod.code == -1) {
            observeEvents(subscriberMethod.eventType)
        } else {
            observeCodedEvents(subscriberMethod.code, subscriberMethod.eventType)
        }

        // The returned handle is kept so that unregister can dispose it later.
        val disposable = applyThreadMode(observable, subscriberMethod)
            .subscribe { o: Any -> deliver(subscriberMethod, o) }
            .also {
                addSubscription(subscriberMethod.subscriber.javaClass, it)
                instanceSubscriptions.getOrPut(subscriberMethod.subscriber) { ArrayList<c_2>() }.add(it)
            }
    }

    fun addSubscription(eventType: Class<*>, disposable: c_2) {
        var disposables = subscriptions[eventType]
        if (disposables == null) {
            disposables = ArrayList<c_2>()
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
        // The StatusEvent is created with both fields unset, so handlers must not read them.
        subject.onNext(EventWrapper(code,StatusEvent()))
    }

    fun postWithCode(code:Int, o:Any){
        subject.onNext(EventWrapper(code, o))
    }


    /**
     * Only wrapped posts pass this filter: the code must match and the payload must be an instance
     * of eventType.
     */
    fun <T:Any> observeCodedEvents(code: Int, eventType: Class<T>): l_2<T>{
        return subject
            .toFlowable(b_2.BUFFER)
            .ofType(EventWrapper::class.java)
            .filter{it.code == code && eventType.isInstance(it.payload)}
            .map {it.payload }
            .cast(eventType)
    }

    /**
     * Wrapped posts do not reach this stream unless eventType is EventWrapper.
     */
    fun <T:Any> observeEvents(eventType: Class<T>): l_2<T>{
        return subject
            .toFlowable(b_2.BUFFER)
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
     * Does nothing for a subscriber that was never registered.
     */
    fun unregister(subscriber: Any) {
        val eventTypes: MutableList<Class<*>>? = subscriberEvents[subscriber]
        if (eventTypes != null) {
            // Only this instance's subscriptions are disposed; other instances of the class keep theirs.
            val disposables: MutableList<c_2>? = instanceSubscriptions.remove(subscriber)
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

    fun disposeSubscriptions(eventType: Class<*>) {
        // Retrieve and perform disposal of regular event subscriptions
        val disposable: MutableList<c_2>? = subscriptions[eventType]
        if (disposable != null) {
            val iterator: MutableIterator<c_2> = disposable.iterator()

            while (iterator.hasNext()) {
                val subscription: c_2? = iterator.next()
                // Only entries that are not yet disposed are disposed and removed from the list.
                if (subscription != null && ! subscription.isDisposed()) {
                    subscription.dispose()
                    iterator.remove()
                }

            }
        }
    }

    fun removeEventSubscribers(subscriber: Any, eventType: Class<*>) {
        val eventmethods: MutableList<SubscriberMethod>? = eventSubscribers[eventType]
        if (eventmethods != null) {
            val iterator: MutableIterator<SubscriberMethod> = eventmethods.iterator()

            while (iterator.hasNext()) {
                val eventmethod: SubscriberMethod = iterator.next()
                // Matching is by subscriber instance, so handlers of other instances of the same
                // class stay.
                if (eventmethod.subscriber == subscriber) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Each wrapper is an inner class, so it holds a reference to the bus that created it.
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
