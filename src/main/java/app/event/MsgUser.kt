/*
 * Pairs a message id with a non-null UserProfile fixed at construction.
 */
package app.event

import app.chat6.UserProfile

class MsgUser(val msgId: Long, val user: UserProfile)
