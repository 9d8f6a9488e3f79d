/*
 * Holds the role codes 0, 1 and 2 as compile-time constants, read through UserRole's companion
 * without an instance.
 */
package app.model

class UserRole {
    companion object {
        /**
         * 普通用户
         */
        const val Normal = 0

        /**
         * 群主
         */
        const val Owner = 1

        /**
         * 群管理员
         */
        const val Manager = 2
    }
}
