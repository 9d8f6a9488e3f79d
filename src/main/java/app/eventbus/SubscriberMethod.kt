/*
 * Bundles a handler's target object, Method, event type, code and thread mode, and invokes the
 * method reflectively for RxEventBus.
 */
package app.eventbus

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class SubscriberMethod(// Object to which the method belongs
    var subscriber: Any,
    var method: Method,
    var eventType: Class<*>,
    var code: Int,
    var threadMode: ThreadMode
) {
    /**
     * Only one-parameter methods receive the event; handler exceptions arrive as
     * InvocationTargetException and are printed, not rethrown, so the subscription survives.
     */
    fun invokeMethod(o: Any) {
        try {
            val parameterTypes: Array<Class<*>> = method.parameterTypes
            if (parameterTypes.size == 1) {
                method.invoke(subscriber, o)
            } else if (parameterTypes.size == 0) {
                method.invoke(subscriber)
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}
