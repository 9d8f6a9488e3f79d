/*
 * Holds two integer work-state codes, 0 and 1, each with its meaning noted beside it.
 */
package app.model

class WorkStatus {
    companion object {
        const val GoToWork = 0//正常上班
        const val OffWork = 1//下班
    }
}
