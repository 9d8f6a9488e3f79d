/*
 * Runtime marker for bus handlers; code -1 means uncoded, threadMode picks the scheduler.
 */
package app.eventbus

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Subscribe(val code: Int = -1, val threadMode: ThreadMode = ThreadMode.CURRENT_THREAD)
