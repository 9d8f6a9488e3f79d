/*
 * Pairs a message id with its text, which may be null.
 */
package app.event

class MsgText(val msgId: Long, val text: String?)
