/*
 * Maps staff title names to integer codes held as compile-time constants.
 */
package app.model

class StaffTitle {
    companion object {
        /**
         * Codes are consecutive, from 0 up to 9.
         */
        const val Ordinary = 0
        const val Manager = 1
        const val Head = 2
        const val Directory = 3
        const val Boss = 4
        const val Chairman = 5
        const val CEO = 6
        const val President = 7
        const val VicePresident = 8
        const val FinanceDirectory = 9
    }
}
