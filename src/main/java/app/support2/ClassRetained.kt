/*
 * Class marker kept in compiled binaries but not visible to reflection.
 */
package app.support2

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
internal annotation class ClassRetained
