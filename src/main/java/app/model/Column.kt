/*
 * Table column with its position, type and an assessment value that can be replaced later.
 */
package app.model

data class Column constructor(
    val id: Long,
    val index: Long,
    val name: String?,
    val type: Long,
    var quantifyData: QuantifyData?,
) {
    //type 0--普通，1--考核
    //quantifyData 考核项目值
    override fun toString(): String {
        return "Col(id=$id, index=$index, name=$name, type=$type, quantifyData=$quantifyData)"
    }

}
