/*
 * Carries a single ding_id that defaults to 0L when omitted.
 */
package app.model

data class MsgCommon(val ding_id: Long = 0L)
