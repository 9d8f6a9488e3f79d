/*
 * Returns a SelectInfo list; sendMsgOnH5 defaults to false when omitted.
 */
package app.event

import app.model.SelectInfo

class SendListResult(val retList: List<SelectInfo>, val sendMsgOnH5: Boolean = false)
