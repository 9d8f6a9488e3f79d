/*
 * Repeatable marker for classes and properties that exists only in source.
 */
package app.support2

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
internal annotation class RepeatableAnnotation
