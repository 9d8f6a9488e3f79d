/*
 * Wraps an integer source tag; companion factories build the two defined values.
 */
package app.event

class SourceInfo(val source: Int) {
    companion object {
        const val SOURCE_FIRST: Int = 0
        const val SOURCE_SECOND: Int = 1

        fun ofFirst(): SourceInfo = SourceInfo(SOURCE_FIRST)

        fun ofSecond(): SourceInfo = SourceInfo(SOURCE_SECOND)

        /**
         * Background yields SOURCE_FIRST (0); foreground yields SOURCE_SECOND (1).
         */
        fun fromBackground(): SourceInfo = ofFirst()

        fun fromForeground(): SourceInfo = ofSecond()
    }
}
