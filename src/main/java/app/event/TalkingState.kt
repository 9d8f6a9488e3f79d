/*
 * Holds one read-only talking flag, fixed at construction.
 */
package app.event

class TalkingState(val talking: Boolean)
