package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.PagedList
import sx.NonNull
import us.Observable2

class TypedListApi : StringProvider() {

    @NonNull
    fun listByType(page: Int, perPage: Int, type: Int): Observable2<PagedList> {
        // page, perPage and type are passed on unchanged, with no bounds check.
        return ServiceLocator.getMessageService().loadOfficialGif(page, perPage, type)
    }

}
