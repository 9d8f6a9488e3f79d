/*
 * Pairs a mutable integer position with a mutable date string.
 */
package app.event

class DatePosition(var position: Int, var date: String)
