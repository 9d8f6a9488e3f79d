package app.chat5

import app.model.SelectInfo

object SelectInfoCache {
    private var searchWord: String? = null
    private var selectedList: MutableList<SelectInfo>? = null

    fun clear() {
        selectedList?.run {
            clear()
        }
        selectedList = null
    }

    fun getSearchWord(): String? {
        return searchWord
    }

    fun getSelectedList(): MutableList<SelectInfo> {
        if (selectedList == null) {
            selectedList = mutableListOf()
        }
        return selectedList!!
    }

    fun setSearchWord(searchWord: String?) {
        this.searchWord = searchWord
    }

    fun updateSelection(it: SelectInfo) {
        getSelectedList().remove(it)
        // Only selected == 1 counts as selected. Any other value removes the entry, which is
        // matched by equals.
        if (it.selected == 1) {
            getSelectedList().add(it)
        }
    }


}
