/*
 * Type-use marker kept in compiled output but not readable by reflection.
 */
package app.support2

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
internal annotation class TypeUseRetained
