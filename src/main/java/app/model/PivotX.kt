/*
 * Holds an employees id paired with an entity id.
 */
package app.model

data class PivotX(
    val employees_id: Int,
    val entity_id: Int
)
