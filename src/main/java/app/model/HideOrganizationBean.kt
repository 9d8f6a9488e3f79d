/*
 * Organization entry with an optional ChildrenId list; select, isHead and isShow are mutable flags
 * defaulting to false.
 */
package app.model

data class HideOrganizationBean(
    val children: MutableList<ChildrenId>? = mutableListOf(),
    val entity_name: String,
    val type: Int,
    var id: Long, var select: Boolean = false, var isHead: Boolean = false, var isShow: Boolean = false
)
