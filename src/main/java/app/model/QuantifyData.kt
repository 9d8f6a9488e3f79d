package app.model

/**
 * One value of a room quantify table: the cell of column col_id. val is edited in place.
 */
data class QuantifyData(
    val id: Long,
    val col_id: Long,
    var `val`: String?
)
