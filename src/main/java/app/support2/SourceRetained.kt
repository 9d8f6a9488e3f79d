/*
 * Property marker kept only in source and discarded when compiling.
 */
package app.support2

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceRetained
