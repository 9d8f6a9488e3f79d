package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.AnnouncePage
import us.k0_2

class PageRepository : StringProvider() {
    /**
     * Page size is fixed at 10; currentPage is passed through unchanged.
     */
    fun getPage(currentPage: Int): k0_2<AnnouncePage> {
        return ServiceLocator.loginService.getNoticeSystem(currentPage, 10)
    }

}
