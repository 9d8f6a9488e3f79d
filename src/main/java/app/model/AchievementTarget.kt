/*
 * Holds an optional target amount and the amount reached so far.
 */
package app.model

data class AchievementTarget(
    val target_amount: Float?,
    val amount: Float?
)
