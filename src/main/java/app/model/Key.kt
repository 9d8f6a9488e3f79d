/*
 * Holds a nullable signature with its timestamp, usable with Java serialization.
 */
package app.model

import java.io.Serializable

data class Key(
    val signature: String?,
    val timestamp: Long
) : Serializable
