package app.model.bean

/**
 * 组织下的员工。
 *
 * @property id 员工 ID
 * @property name 员工姓名
 */
data class EmployeesToOrganizationO(
    val id: Long = 0L,
    val name: String? = null,
)
