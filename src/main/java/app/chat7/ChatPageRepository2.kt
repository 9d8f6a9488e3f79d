/*
 * Passes the paging arguments and the id straight to the message service from ServiceLocator and
 * returns its Single results unchanged, with no caching or mapping.
 */
package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.RedpackSendPage
import io.reactivex.Single

class ChatPageRepository2 : StringProvider() {

    fun fetchPage(page: Int, pagePer: Int): Single<RedpackSendPage> {
        return ServiceLocator.getMessageService().loadSendPacket(
            page, pagePer
        )
    }

    fun fetchItemById(id: Long): Single<Any> {
        return ServiceLocator.getMessageService().sendRedpack(
            id
        )
    }

}
