/*
 * Defines customer chat room types as integer constants from 0 to 5, read through the companion
 * object.
 */
package app.model

/**
 * 客户聊天室类型
 */

class RoomType {

    companion object {
        const val Ordinary = 0

        const val Official = 1

        const val UnitRoom = 2

        const val AreaRoom = 3

        const val FinanceRoom = 4

        const val BigRoom = 5
    }
}
