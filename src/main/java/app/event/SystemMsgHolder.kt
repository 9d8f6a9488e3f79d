package app.event

import app.model.SystemMsgBean

/**
 * Carries a system message whose state changed.
 */
class SystemMsgHolder(val systemMsg: SystemMsgBean)
