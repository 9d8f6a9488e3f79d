/*
 * Links one employee id to one organization id, with an optional tree-level string.
 */
package app.model

data class EmployeeOrgPivot(val employees_id: Int, val organization_id: Int, val organization_tree_level:String?) {
    override fun toString(): String {
        return "Pivot(employees_id=$employees_id, organization_id=$organization_id, organization_tree_level=$organization_tree_level)"
    }
}
