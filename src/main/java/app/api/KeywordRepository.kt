/*
 * Makes the same note calls as ItemRepository, except that the list request passes the caller's
 * keyword, so the list works as a search.
 */
package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.CloudMemoPage
import app.model.CloudMemoSignBean
import io.reactivex.Single

class KeywordRepository : StringProvider() {
    /**
     * Sends the id to the batch delete as a one-element array.
     */
    fun removeItem(id: Long): Single<Any> {
        val list = mutableListOf<Long>().apply { add(id) }
        return ServiceLocator.loginService.deleteNotes(list.toLongArray())
    }

    fun searchKeyword(page: Int, perPage: Int, keyword: String): Single<CloudMemoPage> {
        return ServiceLocator.loginService.getNoteList(page, perPage, keyword)
    }

    fun getItemByUuid(uuid: String): Single<CloudMemoSignBean> {
        return ServiceLocator.loginService.getNoteSign(uuid)
    }

}
