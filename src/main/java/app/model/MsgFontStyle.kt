/*
 * Holds an immutable message font size and colour string, defaulting to 0 and null.
 */
package app.model

data class MsgFontStyle(
        val size: Int = 0,
        val colour: String? = null
) {

    override fun toString(): String {
        return "MsgFontStyle(size=$size, colour=$colour)"
    }
}
