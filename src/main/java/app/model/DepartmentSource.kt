/*
 * Integer codes telling locally created departments (1) from cloud-supplied ones (2).
 */
package app.model

class DepartmentSource {
    companion object {
        /**
         * 本端创建的部门
         */
        const val FromHandDepartment = 1

        /**
         * 云端之前给过的部门
         */
        const val FromCloudDepartment = 2
    }
}
