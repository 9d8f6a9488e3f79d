package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.RedpackSendPage
import us.k0_2

class ChatPageRepository2 : StringProvider() {

    /**
     * Passes page and pagePer straight to the message service, with no checks here.
     */
    fun fetchPage(page: Int, pagePer: Int): k0_2<RedpackSendPage> {
        return ServiceLocator.getMessageService().loadSendPacket(
            page, pagePer
        )
    }

    fun fetchItemById(id: Long): k0_2<Any> {
        return ServiceLocator.getMessageService().sendRedpack(
            id
        )
    }

}
