/*
 * Integer visibility flags: 0 hides everything, and 1 makes everything visible.
 */
package app.model

class ViewPermission {
    companion object {
        const val AllHide = 0//全部隐藏
        const val AllSee = 1//全部可见
    }
}
