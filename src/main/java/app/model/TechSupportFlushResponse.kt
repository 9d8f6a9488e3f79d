/*
 * Response envelope pairing a code and message with optional data.
 */
package app.model

data class TechSupportFlushResponse (
	val code : String,
	val message : String,
	val data : TechSupportFlushData?
)
