/*
 * Immutable record pairing a coordinate and integer radius with a rule_id and description.
 */
package app.model

data class Addresses(
    val id: Int,
    val rule_id: Long,
    val longitude: Double,
    val latitude: Double,
    val desc: String,
    val radius: Int)
