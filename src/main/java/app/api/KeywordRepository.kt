package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.CloudMemoPage
import app.model.CloudMemoSignBean
import us.k0_2

class KeywordRepository : StringProvider() {
    fun removeItem(id: Long): k0_2<Any> {
        // The single id is wrapped into a one-element array for deleteNotes.
        val list = mutableListOf<Long>().apply { add(id) }
        return ServiceLocator.loginService.deleteNotes(list.toLongArray())
    }

    fun searchKeyword(page: Int, perPage: Int, keyword: String): k0_2<CloudMemoPage> {
        // keyword is forwarded unchanged; paging is left to the caller.
        return ServiceLocator.loginService.getNoteList(page, perPage, keyword)
    }

    fun getItemByUuid(uuid: String): k0_2<CloudMemoSignBean> {
        return ServiceLocator.loginService.getNoteSign(uuid)
    }

}
