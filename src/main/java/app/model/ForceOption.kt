/*
 * Names the two force-operation codes, 1 for must and 0 for cancel.
 */
package app.model

/**
 * Has no instance members; only the companion constants are used.
 */
class ForceOption {

    companion object {
        /**
         * 强制操作类型 必须
         */
        const val Force_Must = 1
        /**
         * 强制操作类型 取消
         */
        const val Force_cancel = 0
    }
}
