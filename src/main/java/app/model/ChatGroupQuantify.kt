/*
 * Pairs an id and nullable title with optional column and data lists and staff strings; only id
 * and title lack defaults, so both must be passed.
 */
package app.model

data class ChatGroupQuantify(
    val chatroom_quantify_col: List<Column>? = null,
    val chatroom_quantify_data: List<QuantifyData>? = null,
    val id: Long,
    val title: String?,
    val staff_entity: String? = null,
    val staff_name: String? = null
)
