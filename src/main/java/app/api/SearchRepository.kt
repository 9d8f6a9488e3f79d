/*
 * Searches and batch-deletes notes through loginService, and marks one chosen note as selected in
 * each page it returns.
 */
package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.CloudMemoBean
import app.model.CloudMemoPage
import io.reactivex.Single
import java.util.LinkedList

class SearchRepository : StringProvider() {
    /**
     * Sends all ids in one delete request; an empty list sends an empty array.
     */
    fun deleteItems(list: LinkedList<CloudMemoBean>): Single<Any> {
        val ids = mutableListOf<Long>()
        list.forEach {
            ids.add(it.id)
        }
        return ServiceLocator.loginService.deleteNotes(ids.toLongArray())
    }

    fun searchItems(
        page: Int,
        perPage: Int,
        selectFirstId: Long,
        keyword: String
    ): Single<CloudMemoPage> {
        return ServiceLocator.loginService.getNoteList(page, perPage, keyword)
            .doOnSuccess {
                // Runs before subscribers see the page, so the note whose id equals selectFirstId
                // already has is_select set; a null data list marks nothing.
                it.data?.let { its ->
                    its.forEach { cloudMemoBean ->
                        if (cloudMemoBean.id == selectFirstId) {
                            cloudMemoBean.is_select = true
                        }
                    }
                }

            }

    }

}
