/*
 * Two read-only flags, pcIsOnline and stopMsgNotice, set together at construction.
 */
package app.event

class OnlineStatus(val pcIsOnline: Boolean, val stopMsgNotice: Boolean)
