/*
 * Integer constants 0 and -1 in a nested companion, with static accessors for Java callers.
 */
package geo

class Defaults {

    class Sentinel {

        companion object SENTINEL {
            const val ZERO = 0
            const val MINUS_ONE = -1

            @JvmStatic
            val zero: Int get() = ZERO

            @JvmStatic
            fun getMinusOne(): Int = MINUS_ONE
        }
    }
}
