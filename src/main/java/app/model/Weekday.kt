/*
 * Maps weekday names to integer constants 0 through 6, counting from Sunday as 0.
 */
package app.model

class Weekday {
    companion object {
        public const val Sunday = 0
        public const val Monday = 1
        public const val Tuesday = 2
        public const val Wednesday = 3
        public const val Thursday = 4
        public const val Friday = 5
        public const val Saturday = 6
    }
}
