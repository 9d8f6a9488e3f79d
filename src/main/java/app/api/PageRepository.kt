/*
 * Fetches system notices one page at a time, always requesting 10 per page.
 */
package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.AnnouncePage
import io.reactivex.Single

class PageRepository : StringProvider() {
    fun getPage(currentPage: Int): Single<AnnouncePage> {
        return ServiceLocator.loginService.getNoticeSystem(currentPage, 10)
    }

}
