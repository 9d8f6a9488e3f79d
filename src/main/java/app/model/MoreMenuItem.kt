/*
 * Mutable pair of an integer icon and a name, compared by value through hand-written equals and
 * hashCode.
 */
package app.model

class MoreMenuItem(
    @Suppress("unused") var icon: Int, var name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MoreMenuItem

        if (icon != other.icon) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Folds icon and then name with the multiplier 31, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + name.hashCode()
        return result
    }

}
