/*
 * Marker class with no fields; receivers can tell it apart only by its type.
 */
package app.event

class EmptyEvent
