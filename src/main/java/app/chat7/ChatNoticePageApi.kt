/*
 * Fetches one page of emojis from the message service, passing the page number and page size
 * straight through.
 */
package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.PagedList
import io.reactivex.Single

class ChatNoticePageApi : StringProvider() {
    fun getPage(page: Int, perPage: Int): Single<PagedList> {
        return ServiceLocator.getMessageService()
            .getEmojis(page, perPage)
    }
}
