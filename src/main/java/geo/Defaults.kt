package geo

class Defaults {

    class Sentinel {

        companion object SentinelHolder {
            const val ZERO = 0
            const val MINUS_ONE = -1

            @JvmStatic
            fun getZero(): Int = ZERO

            @JvmStatic
            fun getMinusOne(): Int = MINUS_ONE
        }
    }
}
