/*
 * Wraps loginService note calls: it deletes one note, lists notes page by page with an empty
 * keyword, and loads a note's sign data by uuid.
 */
package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.CloudMemoPage
import app.model.CloudMemoSignBean
import io.reactivex.Single

class ItemRepository : StringProvider() {
    /**
     * Wraps the single id in a one-element array for the batch delete call.
     */
    fun deleteItem(id: Long): Single<Any> {
        val list = mutableListOf<Long>().apply { add(id) }
        return ServiceLocator.loginService.deleteNotes(list.toLongArray())
    }

    fun getItems(page: Int, perPage: Int): Single<CloudMemoPage> {
        return ServiceLocator.loginService.getNoteList(page, perPage, "")
    }

    fun getItemByUuid(uuid: String): Single<CloudMemoSignBean> {
        return ServiceLocator.loginService.getNoteSign(uuid)
    }

}
