/*
 * Wraps a mutable Long time value that holders may overwrite.
 */
package app.event

class TimeEvent(var time: Long)
