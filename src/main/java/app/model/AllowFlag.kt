/*
 * Int constants for an allow flag: 0 means not allowed, 1 allowed.
 */
package app.model

class AllowFlag {

    companion object {
        const val UnAllow = 0
        const val Allow = 1
    }
}
