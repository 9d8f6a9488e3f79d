package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.PagedList
import io.reactivex.Single
import sx.NonNull

class TypedListApi : StringProvider() {

    @NonNull
    fun listByType(page: Int, perPage: Int, type: Int): Single<PagedList> {
        // page, perPage and type are passed on unchanged, with no bounds check.
        return ServiceLocator.getMessageService().loadOfficialGif(page, perPage, type)
    }

}
