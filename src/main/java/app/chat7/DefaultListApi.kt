/*
 * Returns a PagedList from the message service's getEmojis call, always with the fixed arguments 1
 * and 1000.
 */
package app.chat7

import androidx.annotation.NonNull
import app.base.StringProvider
import app.core.ServiceLocator
import app.model.PagedList
import io.reactivex.Single

class DefaultListApi : StringProvider() {

    @NonNull
    fun listDefault(): Single<PagedList> {
        return ServiceLocator.getMessageService().getEmojis(1, 1000)
    }

}
