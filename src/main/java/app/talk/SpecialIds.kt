/*
 * Groups three distinct Int ID constants for callers to compare IDs against.
 */
package app.talk

/**
 * 特殊ID常量
 */
object SpecialIds {
    const val ZERO_ID = 0
    const val ERROR_ID = -2
    const val NO_ID = -1
}
