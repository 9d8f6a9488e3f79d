/*
 * Marker annotation for constructors, classes and functions, kept in compiled binaries but
 * invisible to reflection.
 */
package app.http

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class InternalMarker
