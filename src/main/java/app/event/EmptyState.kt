/*
 * Another marker class with no fields, told apart from others only by type.
 */
package app.event

class EmptyState
