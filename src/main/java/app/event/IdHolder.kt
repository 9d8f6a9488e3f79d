/*
 * Holds one read-only Long id, the same shape as IdEvent.
 */
package app.event

class IdHolder(val id: Long)
