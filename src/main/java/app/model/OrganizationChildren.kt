/*
 * Describes one organization node: its id, its parent pid, its name, a tree string and employee
 * counts, plus each linked label given both as a DepLabel object and as an integer id. As a data
 * class, equals and hashCode cover every constructor property, select included. Toggling the
 * mutable select flag therefore changes equality and hash, so the node should not be changed while
 * it is a key in a hash-based collection.
 */
package app.model

data class OrganizationChildren(
    val amount: Int,
    val dept_label: DepLabel,
    val dept_label_id: Int,
    val employees_sum: Int,
    val first_child_id: Int,
    val id: Long,
    val key: String,
    val last_child_id: Int,
    val link_organization: DepLabel,
    val link_organization_id: Int,
    val management_label: DepLabel,
    val management_label_id: Int,
    val name: String,
    val now_organization_employees_sum: Int,
    val organization_tree: String,
    val pid: Long,
    val unit_label: DepLabel,
    val unit_label_id: Int,
    var select: Boolean
) {
    /**
     * Lists every constructor field, select included, so a logged node shows its current selection
     * state.
     */
    override fun toString(): String {
        return "OrganizationChildren(amount=$amount, dept_label=$dept_label, dept_label_id=$dept_label_id, employees_sum=$employees_sum, first_child_id=$first_child_id, id=$id, key=$key, last_child_id=$last_child_id, link_organization=$link_organization, link_organization_id=$link_organization_id, management_label=$management_label, management_label_id=$management_label_id, name=$name, now_organization_employees_sum=$now_organization_employees_sum, organization_tree=$organization_tree, pid=$pid, unit_label=$unit_label, unit_label_id=$unit_label_id, select=$select)"
    }
}
