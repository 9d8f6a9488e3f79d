package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.DingListPage
import us.k0_2

class ListApi: StringProvider() {
    fun loadPage(type: Int, currentPage: Int): k0_2<DingListPage> {
        return ServiceLocator.getMessageService().getDingMsgList(type, currentPage)
    }
    /**
     * This marks the item with this id as read on the server.
     */
    fun fetchItem(id: Long): k0_2<Any> {
        return ServiceLocator.getMessageService().markDingRead(id)
    }

    /**
     * Deletion takes a list, so the single id is wrapped in a one-element list.
     */
    fun removeItem(id: Long): k0_2<Any> {
        return ServiceLocator.getMessageService().deleteDings(listOf(id))
    }
}
