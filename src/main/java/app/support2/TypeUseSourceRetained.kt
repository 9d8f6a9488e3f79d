/*
 * Type-use marker kept only in source and gone after compilation.
 */
package app.support2

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
internal annotation class TypeUseSourceRetained
