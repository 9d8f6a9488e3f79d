/*
 * Mutable integer size that starts at 0 unless one is given.
 */
package app.event

class SizeCounter(var size: Int = 0)
