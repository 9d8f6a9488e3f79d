package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.PagedList
import us.k0_2

class ChatNoticePageApi : StringProvider() {
    /**
     * page and perPage are passed unchanged. The result may be null.
     */
    fun getPage(page: Int, perPage: Int): k0_2<PagedList> {
        return ServiceLocator.getMessageService()
            .getEmojis(page, perPage)
    }
}
