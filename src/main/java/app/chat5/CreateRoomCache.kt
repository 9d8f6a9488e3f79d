/*
 * Holds a search word and the selected room entries in memory, shared by all callers until
 * clear(). The list is made on first access, so getCreateRoomList() never returns null.
 */
package app.chat5

import app.model.CreateRoomInfo

/**
 * 单例模式实现
 */
object CreateRoomCache {
    private var searchWord: String? = null
    private var createRoomList: MutableList<CreateRoomInfo>? = null

    fun clear() {
        createRoomList?.run {
            clear()
        }
        createRoomList = null
    }

    fun getSearchWord(): String?{
        return searchWord
    }

    fun getCreateRoomList(): MutableList<CreateRoomInfo> {
        if (createRoomList == null) {
            createRoomList = mutableListOf()
        }
        return createRoomList!!
    }

    fun setSearchWord(searchWord: String?){
        this.searchWord = searchWord
    }

    /**
     * Removing first keeps one copy of each entry, and an entry that is still selected moves to
     * the end of the list.
     */
    fun updateSelection(it: CreateRoomInfo) {
        getCreateRoomList().remove(it)
        if (it.selected) {
            getCreateRoomList().add(it)
        }
    }


}
