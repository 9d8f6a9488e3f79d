/*
 * Keeps one shared, lazily created list of selected users, kept in step with each item's selected
 * flag.
 */
package app.model

import app.chat6.UserInfoItem

object SelectedUserCache {

    private var cachedList: MutableList<UserInfoItem>? = null

    val retList: MutableList<UserInfoItem>
        @JvmName("retListValue") get() = getRetList()

    fun clearList() {
        cachedList?.clear()
        // The next read of retList builds a new empty list.
        cachedList = null
    }

    fun getRetList(): MutableList<UserInfoItem> {
        if (cachedList == null) {
            cachedList = mutableListOf()
        }
        return cachedList as MutableList<UserInfoItem>
    }

    fun updateRetList(info: UserInfoItem) {
        // Removing first stops re-selection from adding a second copy; deselected items just drop
        // out.
        getRetList().remove(info)
        if (info.selected) {
            getRetList().add(info)
        }
    }
}
