/*
 * Holds a signature string with its timestamp and uuid, all required and non-null.
 */
package app.model

data class CloudMemoSignBean(val sign: String, val ts: Long, val uuid: String)
