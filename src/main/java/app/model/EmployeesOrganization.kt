/*
 * Pairs a numeric group_type code with an online flag; both properties stay mutable after
 * construction.
 */
package app.model

data class EmployeesOrganization(
    /**
     * 1=分组、2=主管、3=员工、4=房间、5=客服、6=顾客
     */
    var group_type: Int,
    var is_online: Boolean,
) {
    override fun toString(): String {
        return "EmployeesOrganization(group_type=$group_type, is_online=$is_online)"
    }
}
