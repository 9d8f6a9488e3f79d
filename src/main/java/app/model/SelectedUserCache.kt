package app.model

import app.chat6.UserInfoItem

object SelectedUserCache {

    private var retList: MutableList<UserInfoItem>? = null

    fun clearList() {
        retList?.clear()
        // Clearing first also empties any list a caller still holds; the next getRetList starts
        // fresh.
        retList = null
    }

    fun getRetList(): MutableList<UserInfoItem> {
        if (retList == null) {
            retList = mutableListOf()
        }
        return retList as MutableList<UserInfoItem>
    }

    fun updateRetList(info: UserInfoItem) {
        // Removing first keeps an item from being added twice; an unselected item stays removed.
        getRetList().remove(info)
        if (info.selected) {
            getRetList().add(info)
        }
    }
}
