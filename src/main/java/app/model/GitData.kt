/*
 * Item with id, remark, URL, width and height, plus mutable selection flags; equality and hash use
 * only the id, so flipping the flags never changes either.
 */
package app.model

data class GitData(
    val id: Long,
    val remark: String?,
    val url: String?,
    val width: Int,
    val height: Int,
    var select: Boolean = false,
    var selectVisible: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (other is GitData) {
            return other.id == this.id
        }
        // Any value that is not a GitData falls back to identity comparison, which is always false
        // here.
        return super.equals(other)
    }

    // Must agree with equals, which compares only the id
    override fun hashCode(): Int = id.hashCode()

}
