/*
 * Holds two nullable lists of running and finished entries.
 */
package app.model

data class AchievePkNewData(
    val running: List<Any>?,
    val finished: List<Any>?,
)
