/*
 * Groups nullable column and data lists under a required id and a nullable title, and prints every
 * field in toString.
 */
package app.model

data class GroupQuantify(
    val cols: List<Column>?,
    val data: List<QuantifyData>?,
    val id: Long,
    val title: String?
) {
    override fun toString(): String {
        return "GroupQuantify(cols=$cols, data=$data, id=$id, title=$title)"
    }
}
