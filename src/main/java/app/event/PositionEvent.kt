/*
 * Wraps one read-only integer position as a payload.
 */
package app.event

class PositionEvent(val position: Int)
