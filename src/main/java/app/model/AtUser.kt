/*
 * Holds a mentioned user's id, name, value and time in mutable fields.
 */
package app.model

/**
 * 这是@时的对象
 */
data class AtUser(
        var id: Long = 0,
        var name: String? = null,
        var value: Int? = 0,
        var time: Long = 0
) {

    /**
     * Only id counts, so entries that differ in name, value or time compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AtUser && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "AtUser(id=$id, name=$name, value=$value, time=$time)"
    }
}
