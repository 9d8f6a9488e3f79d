/*
 * Holds a mutable integer rebroadcastState, which starts at 1 when omitted.
 */
package app.event

class RebroadcastState(var rebroadcastState: Int = 1)
