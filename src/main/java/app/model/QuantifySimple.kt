/*
 * Holds an immutable id with an optional title and content, and equality uses all three fields.
 */
package app.model

data class QuantifySimple(
        val id: Long,
        val title: String? = null,
        val content: String? = null) {

    override fun toString(): String {
        return "QuantifySimple(id=$id, title=$title, content=$content)"
    }
}
