/*
 * Integer constants, inlined at call sites, so changing them requires recompiling callers.
 */
package app.model

class ReminderKind {
    companion object {
        const val BirthDay = 0
        const val Annual = 1
    }
}
