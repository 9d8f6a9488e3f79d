/*
 * Returns a PagedList from the message service's loadOfficialGif call, passing page, perPage and
 * type through unchanged.
 */
package app.chat7

import androidx.annotation.NonNull
import app.base.StringProvider
import app.core.ServiceLocator
import app.model.PagedList
import io.reactivex.Single

class TypedListApi : StringProvider() {

    @NonNull
    fun listByType(page: Int, perPage: Int, type: Int): Single<PagedList> {
        return ServiceLocator.getMessageService().loadOfficialGif(page, perPage, type)
    }

}
