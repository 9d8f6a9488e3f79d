/*
 * Holds one read-only boolean, showMask, set when the object is built.
 */
package app.event

class MaskVisibility(val showMask: Boolean)
