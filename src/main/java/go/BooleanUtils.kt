/*
 * Interprets loose values as booleans: a fixed set of truthy tokens, or strings that parse to a
 * number above zero.
 */
package go

class BooleanUtils {
    companion object Checker {
        fun isTrueValue(value: Any?): Boolean {
            return value == "y" || value == 1 || value == "true" || value == "1"
        }

        fun isPositiveNumber(gold: String?): Boolean {
            val goldDouble = gold?.toDoubleOrNull() ?: 0.0
            return goldDouble > 0
        }
    }
}
