/*
 * Thin Single wrappers over the message service that load a page of dings by type, mark one ding
 * read and delete one.
 */
package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.DingListPage
import io.reactivex.Single

class ListApi: StringProvider() {
    fun loadPage(type: Int, currentPage: Int): Single<DingListPage> {
        return ServiceLocator.getMessageService().getDingMsgList(type, currentPage)
    }
    fun fetchItem(id: Long): Single<Any> {
        return ServiceLocator.getMessageService().markDingRead(id)
    }

    /**
     * Wraps the single id in a one-element list for the bulk delete call.
     */
    fun removeItem(id: Long): Single<Any> {
        return ServiceLocator.getMessageService().deleteDings(listOf(id))
    }
}
