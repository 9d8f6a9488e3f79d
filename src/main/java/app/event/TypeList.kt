/*
 * Carries a read-only List of integer types as a payload.
 */
package app.event

class TypeList(val typeList: List<Int>)
