/*
 * Wraps a single read-only Long id as an event payload.
 */
package app.event

class IdEvent(val id: Long)
