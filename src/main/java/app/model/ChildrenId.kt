/*
 * Wraps a single mutable Long id and prints it as ChildrenId(id=…).
 */
package app.model

/**
 * 组织架构中child的id
 */
data class ChildrenId(var id: Long) {

    override fun toString(): String {
        return "ChildrenId(id=$id)"
    }
}
