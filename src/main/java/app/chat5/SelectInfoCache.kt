/*
 * Holds a search word and the selected SelectInfo entries in memory until clear(). The list is
 * made on first access, so neither getSelectedList() nor selectedList ever gives null. The
 * selectedList getter is renamed for the JVM so it does not clash with getSelectedList().
 */
package app.chat5

import app.model.SelectInfo

object SelectInfoCache {
    private var searchWord: String? = null
    private var cachedList: MutableList<SelectInfo>? = null

    // Other spellings callers use for this object and for getSelectedList().
    val instance: SelectInfoCache
        @JvmName("instanceRef") get() = this

    val selectedList: MutableList<SelectInfo>
        @JvmName("selectedListValue") get() = getSelectedList()

    fun clear() {
        cachedList?.run {
            clear()
        }
        cachedList = null
    }

    fun getSearchWord(): String? {
        return searchWord
    }

    fun getSelectedList(): MutableList<SelectInfo> {
        if (cachedList == null) {
            cachedList = mutableListOf()
        }
        return cachedList!!
    }

    fun setSearchWord(searchWord: String?) {
        this.searchWord = searchWord
    }

    fun updateSelection(it: SelectInfo) {
        getSelectedList().remove(it)
        // Here selected is an int flag, and only 1 keeps the entry, which moves to the end of the
        // list.
        if (it.selected == 1) {
            getSelectedList().add(it)
        }
    }


}
