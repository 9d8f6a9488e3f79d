/*
 * Three integer constants, valued 1 to 3, in a singleton.
 */
package geo

object ModeConstants {
    const val KIND_ONE = 1
    const val KIND_TWO = 2
    const val KIND_THREE = 3
}
